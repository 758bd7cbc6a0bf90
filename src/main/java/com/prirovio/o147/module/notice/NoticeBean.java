/*
 * Gson model for a notice response holding a list of items. Each item has a title, body, header
 * image, an optional button with its url, an app page target, and a flag that says whether the
 * notice may be dismissed.
 */
package com.prirovio.o147.module.notice;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

public class NoticeBean extends BaseBean {

    @SerializedName("list")
    public List<ItemBean> list;

    public static class ItemBean extends BaseBean {

        @SerializedName("title")
        public String title;

        @SerializedName("content")
        public String content;

        @SerializedName("header_img")
        public String headerImg;

        @SerializedName("btn_name")
        public String btnName;

        @SerializedName("btn_url")
        public String btnUrl;

        @SerializedName("app_page_name")
        public String appPageName;

        @SerializedName("app_page_url")
        public String appPageUrl;

        @SerializedName("close_permit")
        public String closePermit;

        /**
         * Only the exact string "1" allows closing. Because TextUtils.equals handles null, null,
         * empty, "0" or any other text all return false.
         */
        public boolean isClosePermitted() {
            return TextUtils.equals("1", closePermit);
        }
    }
}
