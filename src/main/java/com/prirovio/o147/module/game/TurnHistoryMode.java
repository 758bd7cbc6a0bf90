/*
 * Model for one row of a spin-history list: time, prize, status and three reward amounts, all kept
 * as strings. getNameStr returns the first nonzero reward among vip, spCoin and qpCoin as text.
 */
package com.prirovio.o147.module.game;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

@Keep
public final class TurnHistoryMode {

    public TurnHistoryMode(@NotNull String ctime, @NotNull String prize, @NotNull String vip, @NotNull String spCoin, @NotNull String qpCoin, @NotNull String status) {
        this.ctime = ctime;
        this.prize = prize;
        this.vip = vip;
        this.spCoin = spCoin;
        this.qpCoin = qpCoin;
        this.status = status;
    }

    @SerializedName("ctime")
    public final String ctime;

    @SerializedName("prize")
    public final String prize;

    @SerializedName("vip")
    public final String vip;

    @SerializedName("sp_coin")
    public final String spCoin;

    @SerializedName("qp_coin")
    public final String qpCoin;

    @SerializedName("status")
    public final String status;

    @NotNull

    public final String getCtime() {
        return this.ctime;
    }

    public final String getNameStr() {
        String appPrice = "";
        // vip must be an integer string and the coin fields float strings; non-numeric or null
        // values throw instead of falling through.
        int parseInt = Integer.parseInt(vip);
        if (parseInt != 0) {
            // vip is checked first and wins over both coins: vip "0" with spCoin "2.5" returns
            // "2.5", and all three zero returns the empty string.
            return appPrice + parseInt;
        }
        float parseFloat = Float.parseFloat(spCoin);
        // Float text form is returned, so spCoin "3" comes back as "3.0".
        if (parseFloat != 0.0F) {
            return appPrice + parseFloat;
        }
        parseFloat = Float.parseFloat(qpCoin);
        if (parseFloat != 0.0F) {
            return appPrice + parseFloat;
        }
        return "";
    }

    @NotNull

    public final String getPrize() {
        return this.prize;
    }

    @NotNull

    public final String getQpCoin() {
        return this.qpCoin;
    }

    @NotNull

    public final String getSpCoin() {
        return this.spCoin;
    }

    @NotNull

    public final String getStateStr() {
        return TextUtils.equals("1", status) ? "" : "";
    }

    @NotNull

    public final String getStatus() {
        return this.status;
    }

    public final String getTimeStr() {
        return getCtime();
    }

    @NotNull

    public final String getVip() {
        return this.vip;
    }

}
