/*
 * Maps the server's configuration response, whose payload sits under the JSON key item, onto one
 * flat Config object. Gson fills each field by its SerializedName, so the JSON key, not the Java
 * name, is the contract with the server. Config has no explicit constructor, so Gson builds it
 * with the implicit no-arg constructor and runs the field initializers first. Any key missing from
 * the JSON therefore keeps its initializer value or the Java default. Switches arrive in mixed
 * types: some are ints and others are strings, so callers must compare each one in its own type.
 */
package com.prirovio.o147.module.config;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseInfo;

public class ConfigObj {
    /**
     * Null when the response has no item object, so readers must check it before use.
     */
    @SerializedName(value = "item")
    public Config config;
    /**
     * All fields are public and mutable, so any reader can change the shared values after parsing.
     */
    public static class Config extends BaseInfo {

        @SerializedName(value = "guest_watch_type")
        public int guestWatchType;

        @SerializedName(value = "shop_page_game_entrance")
        public String shopPageGameEntrance;

        @SerializedName(value = "advertise_web_title")
        public String advertiseWebTitle;

        /**
         * Count-type fields such as this one stay 0 when the key is absent, because the
         * initializer runs before Gson fills the object.
         */
        @SerializedName(value = "guest_video_times")
        public int guestVideoTimes = 0;

        @SerializedName(value = "guest_short_video_times")
        public int guestShortVideoTimes = 0;

        @SerializedName(value = "user_video_times")
        public int userVideoTimes = 0;

        /**
         * Stored exactly as sent; nothing here parses or checks these strings.
         */
        @SerializedName(value = "aliyun_key")
        public String aliyunKey;

        @SerializedName(value = "aliyun_time")
        public String aliyunTime;

        @SerializedName(value = "player_refer")
        public String playerRefer;

        @SerializedName(value = "user_share_vip_days")
        public int userShareVipDays;

        @SerializedName(value = "telegram_group")
        public String telegramGroup;


        @SerializedName(value = "chess_package_name")
        public String chessPackageName;

        @SerializedName(value = "chess_scheme")
        public String chessScheme;

        @SerializedName(value = "chess_dwload_url")
        public String chessDwloadUrl;

        @SerializedName(value = "chess_dwload_android_url")
        public String chessDwloadAndroidUrl;

        @SerializedName(value = "app_key")
        public String appKey;

        @SerializedName("chess_tab_image")
        public String chessTabImage;

        @SerializedName("user_short_video_times")
        public int userShortVideoTimes = 0;

        @SerializedName(value = "short_free_duration")
        public int shortFreeDuration = 0;

        @SerializedName(value = "long_free_duration")
        public int longFreeDuration = 0;

        @SerializedName(value = "promotion_switch")
        public int promotionSwitch = 0;

        @SerializedName(value = "promotion_model")
        public int promotionModel = 0;

        /**
         * Starts as an empty string, so a missing key gives empty rather than null; other String
         * fields without an initializer stay null.
         */
        @SerializedName(value = "official_url")
        public String officialUrl = "";

        @SerializedName(value = "splash_auto_enter")
        public int splashAutoEnter = 0;

        @SerializedName(value = "tab_item_yuepa")
        public String tabItemYuepa;

        @SerializedName("game_page_type")
        public String gamePageType;
        @SerializedName("kefuUrl")
        public String kefuUrl;
        /**
         * This flag is kept as text, like wheel_open and chess_exchange_open, so it is compared as
         * a string rather than a number.
         */
        @SerializedName("game_rewards_open")
        public String gameRewardsOpen;
        @SerializedName("hot_coin_balance")
        public int hotCoinBalance = 0;
        @SerializedName("chess_exchange_open")
        public String chessExchangeOpen;
        @SerializedName("app_background_color")
        public String appBackgroundColor;
        @SerializedName("app_text_color")
        public String appTextColor;
        @SerializedName("region_middle_ad_min_count")
        public int regionMiddleAdMinCount;
        @SerializedName("region_middle_ad_line_count")
        public int regionMiddleAdLineCount;
        @SerializedName("region_more_ad_line_count")
        public int regionMoreAdLineCount;
        @SerializedName("mobile_bonus_welfare")
        public String mobileBonusWelfare;
        @SerializedName("member_center_back_img")
        public String memberCenterBackImg;
        @SerializedName("live_download_url")
        public String liveDownloadUrl;
        @SerializedName(value = "ossHost")
        public String ossHost;
        @SerializedName(value = "soUrlBack")
        public String soUrlBack;
        @SerializedName("mobile_bonus_coin")
        public String mobileBonusCoin;
        @SerializedName("mobile_bonus_vip")
        public String mobileBonusVip;
        @SerializedName("game_content_img")
        public String gameContentImg;
        @SerializedName("packet_merchant_server")
        public String packetMerchantServer;
        @SerializedName("wheel_open")
        public String wheelOpen;
        @SerializedName("wheel_png")
        public String wheelPng;
        @SerializedName("wheel_info")
        public String wheelInfo;
        /**
         * Ratio and limits arrive as strings and must be parsed before any calculation.
         */
        @SerializedName("chess_exchange_ratio")
        public String chessExchangeRatio;
        @SerializedName("chess_exchange_min")
        public String chessExchangeMin;
        @SerializedName("chess_exchange_max")
        public String chessExchangeMax;
        @SerializedName("chess_exchange_flow")
        public String chessExchangeFlow;
        @SerializedName("chess_exchange_url")
        public String chessExchangeUrl;
        @SerializedName("chess_exchange_source")
        public String chessExchangeSource;
        @SerializedName("quite_toolkit_report")
        public String quiteToolkitReport;
        @SerializedName("game_service_url")
        public String gameServiceUrl;
        /**
         * Declared long, unlike the int counters, so values beyond the int range survive parsing.
         */
        @SerializedName("trial_live_stream_vip")
        public long trialLiveStreamVip;
        @SerializedName("so_domain_url")
        public String soDomainUrl;

    }
}
