/*
 * Immutable gift record that Gson fills from keys such as effect_name and price, with plain
 * getters.
 */
package com.prirovio.o147.module.alive;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class ALiveGift {
    @SerializedName("effect_name")
    public final String effectName;
    @SerializedName("icon")
    public final String icon;
    @SerializedName("id")
    public final String id;
    @SerializedName("name")
    public final String name;
    /**
     * Price is kept as the server's text, so callers parse it before doing any arithmetic.
     */
    @SerializedName("price")
    public final String price;

    /**
     * The arguments run id, name, price, icon, effectName, which differs from the field order;
     * swapping two strings here would still compile.
     */
    public ALiveGift(String id, String name, String price, String icon, String effectName) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.icon = icon;
        this.effectName = effectName;
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getEffectName() {
        return this.effectName;
    }
}
