/*
 * Page wrapper that adds a generic item list to the paging fields inherited from PageBean; the
 * list is read from either the items or the list JSON key.
 */
package com.prirovio.o147.module.game;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * 列表Paging数据
 */
@Keep
public final class ModeWrap<T> extends PageBean {

    @SerializedName(
            value = "items",
            alternate = {"list"}
    )
    public final List<T> items;

    public ModeWrap(@NotNull List<? extends T> list) {
        super();
        // Stores the caller's list by reference through an unchecked cast, so later changes the
        // caller makes to it show up here.
        this.items = (List<T>) list;
    }

    public final List<T> getItems() {
        return this.items;
    }
}
