/*
 * Gson paging wrapper: "page" maps to totalPage and currentPage, both 0 by default. The field
 * starts as an empty item rather than null.
 */
package com.prirovio.o147.app.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class PageBean extends BaseBean {
    @SerializedName("page")
    public PageItemBean page = new PageItemBean();
    public static class PageItemBean extends BaseBean {
        @SerializedName("totalPage")
        public int totalPage = 0;
        @SerializedName("currentPage")
        public int currentPage = 0;
    }
}
