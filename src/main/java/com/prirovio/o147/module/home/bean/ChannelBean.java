/*
 * Gson-mapped channel list whose ItemBean turns raw string codes from the JSON into layout choices
 * and never hands out a null king district config list.
 */
package com.prirovio.o147.module.home.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.ConfigBtn;

import java.util.ArrayList;
import java.util.List;

public class ChannelBean extends BaseBean {
    @SerializedName("list")
    public List<ItemBean> items;

    public static class ItemBean extends BaseBean {
        @SerializedName("cid")
        public int channelId;

        @SerializedName("name")
        public String channelName;

        @SerializedName("page_style")
        public int pageStyle;
        @SerializedName("show_type")
        public String showType;
        @SerializedName("show_banners") //1,显示  其他不显示
        public String showBanners;
        @SerializedName("area_type") //  10: 分三列 其他分2列
        public String areaType;
        @SerializedName("king_district_conf")
        public List<ConfigBtn> kingDistrictConfigs;

        /**
         * Returns a new empty list when the JSON omitted king_district_conf, so callers need no
         * null check; anything added to that empty list is not kept.
         */
        public List<ConfigBtn> getKingDistrictConfigs(){
            return kingDistrictConfigs == null ? new ArrayList<>() : kingDistrictConfigs;
        }

        /**
         * Only an areaType of exactly "10" gives three columns; "8", null or any other value gives
         * two.
         */
        public int getSpanCount() {
            if (TextUtils.equals("10", areaType)) {
                return 3;
            }
            return 2;
        }

        /**
         * These flag checks compare with TextUtils.equals, so a missing (null) field counts as
         * false instead of throwing.
         */
        public boolean isShowTypeTwo() {
            return TextUtils.equals("2", showType);
        }

        public boolean isShowBanners() {
            return TextUtils.equals("1", showBanners);
        }

        public boolean isAreaTypeEight() {
            return TextUtils.equals("8", areaType);
        }
    }
}
