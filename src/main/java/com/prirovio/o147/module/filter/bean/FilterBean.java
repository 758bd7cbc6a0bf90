/*
 * Gson-mapped filter options: four named groups (sort, tag, area, video_code), each holding a list
 * of id/value items, plus client-side fields on each group that record which request parameter it
 * fills and which item is chosen.
 */
package com.prirovio.o147.module.filter.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

public class FilterBean extends BaseBean {

    @SerializedName("sort")
    public ItemsBean sort;
    @SerializedName("tag")
    public ItemsBean tag;
    @SerializedName("area")
    public ItemsBean area;
    @SerializedName("video_code")
    public ItemsBean videoCode;

    public static class ItemsBean extends BaseBean {
        @SerializedName(value = "id")
        public Integer id;
        public String title;
        @SerializedName(value = "item")
        public List<ItemBean> items;
        /**
         * The request parameter this group fills ("sort", "tag", ...), set when the group is read.
         */
        public String key;
        /**
         * Starts at 0, so the first item of a group counts as chosen until another index is set.
         */
        public Integer selectedIndex = 0;
    }

    public static class ItemBean extends BaseBean {
        @SerializedName(value = "id")
        public String itemId;
        @SerializedName(value = "value")
        public String itemValue;
    }
}
