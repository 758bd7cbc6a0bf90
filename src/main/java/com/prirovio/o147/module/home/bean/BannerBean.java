/*
 * Gson-mapped banner list: JSON key "list" fills items, and each ItemBean carries one banner's
 * numeric bid and gid plus its title, image URL and link URL strings.
 */
package com.prirovio.o147.module.home.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

public class BannerBean extends BaseBean {
    @SerializedName("list")
    public List<ItemBean> items;

    public static class ItemBean extends BaseBean {
        @SerializedName("bid")
        public int bannerId;

        @SerializedName("gid")
        public int groupId;

        @SerializedName("title")
        public String title;

        @SerializedName("img")
        public String imageUrl;

        @SerializedName("link")
        public String linkUrl;

    }
}
