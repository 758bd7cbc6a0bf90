/*
 * Gson model of a search response: the JSON "list" array becomes items, each carrying its
 * search_name text as searchName.
 */
package com.prirovio.o147.module.search.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

public class SearchBean extends BaseBean {
    @SerializedName("list")
    public List<ItemBean> items;

    public static class ItemBean extends BaseBean {

        @SerializedName("search_name")
        public String searchName;
    }
}
