/*
 * Gson-mapped home sections: JSON key "item" fills a list of ItemBean, each a PageBean holding one
 * section's channel id, display counts and flags, its videos and two banner ad lists. Two helpers
 * turn the page style string and the sub count into display choices.
 */
package com.prirovio.o147.module.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;

import java.util.List;

public class RegionBean extends BaseBean {

    @SerializedName("item")
    public List<ItemBean> items;


    public static class ItemBean extends PageBean {
        @SerializedName("cid")
        public int channelId;

        @SerializedName("show_type")
        public int showType;

        @SerializedName("show_num")
        public int showNum;

        @SerializedName("list")
        public List<VideoBean> videos;

        @SerializedName("banner_list")
        public List<AdBean> bannerList;

        @SerializedName("banner_inner")
        public List<AdBean> innerBannerList;

        @SerializedName("name")
        public String sectionName;

        @SerializedName("is_title")
        public int isTitle;

        @SerializedName("is_more")
        public int isMore;

        @SerializedName("is_change")
        public int isChange;

        @SerializedName("show_sub_num")
        public int showSubNum;

        @SerializedName("btn_more_place")
        public int btnMorePlace; //显示更多位置

        @SerializedName("show_page_style")
        public String showPageStyle;

        /**
         * True only for the exact string "2"; a missing show_page_style gives false.
         */
        public boolean isPageStyleTwo() {
            return TextUtils.equals("2", showPageStyle);
        }

        /**
         * Values below 2, including the 0 left when the JSON omits show_sub_num, fall back to 6:
         * showSubNum 4 gives 4, while 1 gives 6.
         */
        public int getVisibleSubCount() {
            return showSubNum >= 2 ? showSubNum : 6;
        }
    }
}
