/*
 * Model for one prize entry of a spin result: id, image, info text, remark and log id, all
 * immutable strings exposed through plain getters.
 */
package com.prirovio.o147.module.game;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Keep
public final class TurnOpenId {
    /**
     * All five values are required and set once; there are no setters.
     */
    public TurnOpenId(@NotNull String id, @NotNull String img, @NotNull String info,
                      @NotNull String remark, @NotNull String logId) {
        this.id = id;
        this.img = img;
        this.info = info;
        this.remark = remark;
        this.logId = logId;
    }

    @SerializedName("id")
    public final String id;

    @SerializedName("img")
    public final String img;

    @SerializedName("info")
    public final String info;

    @SerializedName(value = "remark")
    public final String remark;

    /**
     * Maps the JSON key log_id; id, img, info and remark use their own names as keys.
     */
    @SerializedName(value = "log_id")
    public final String logId;

    @NotNull

    public String getId() {
        return this.id;
    }

    @NotNull

    public String getImg() {
        return this.img;
    }

    @NotNull

    public String getInfo() {
        return this.info;
    }

    @NotNull

    public String getLogId() {
        return this.logId;
    }

    @NotNull

    public String getRemark() {
        return this.remark;
    }

}
