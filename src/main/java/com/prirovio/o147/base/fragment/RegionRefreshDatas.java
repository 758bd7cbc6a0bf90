/*
 * Gson-mapped bean whose items list is read from the JSON key "items". @Keep stops code shrinking
 * from removing or renaming it, which reflection-based mapping relies on.
 */
package com.prirovio.o147.base.fragment;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

@Keep
public final class RegionRefreshDatas extends BaseBean {
    @SerializedName("items")
    public final List<RegionRefreshData> items;

    public RegionRefreshDatas(List<RegionRefreshData> items) {
        super();
        this.items = items;
    }

    public final List<RegionRefreshData> getItems() {
        return this.items;
    }
}
