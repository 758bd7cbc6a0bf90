/*
 * Gson-mapped page of live entries: a main list, a recommended list and paging data, read only
 * through getters.
 */
package com.prirovio.o147.module.alive;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@Keep
public final class ALiveDataWrap {
    @SerializedName("list")
    public final List<ALiveData> list;
    @SerializedName("page")
    public final Page page;
    @SerializedName("recommend")
    public final List<ALiveData> recommends;

    /**
     * The constructor takes recommends before page, unlike the field order, so positional calls
     * must follow this signature.
     */
    public ALiveDataWrap(List<ALiveData> list, List<ALiveData> recommends, Page page) {
        this.list = list;
        this.recommends = recommends;
        this.page = page;
    }

    public final List<ALiveData> getList() {
        return this.list;
    }

    public final List<ALiveData> getRecommends() {
        return this.recommends;
    }

    public final Page getPage() {
        return this.page;
    }
}
