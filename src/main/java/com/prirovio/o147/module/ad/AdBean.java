/*
 * Gson model of one ad: ids, title, image and link URLs, and display settings. AdService counts
 * down from showTime in seconds, and an ad with an empty imageUrl is never loaded.
 */
package com.prirovio.o147.module.ad;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class AdBean extends BaseBean {
    @SerializedName("gid") public String groupId; // group id
    @SerializedName("bid") public String bidId;
    @SerializedName("title") public String title; // 标题
    @SerializedName("img") public String imageUrl;  // 图片地址
    @SerializedName("link") public String linkUrl; // Link
    @SerializedName("show_time") public Integer showTime; // Show time sec
    @SerializedName("show_num") public Integer showNum;
}
