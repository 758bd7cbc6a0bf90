/*
 * Gson model of a user reply: the item object carries the profile fields read by UserService, and
 * uid and token also appear at the top level. Gson builds these classes through their no-argument
 * constructors, so keys absent from the JSON keep the defaults shown, such as 0 and the empty
 * string.
 */
package com.prirovio.o147.module.user.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class UserBean extends BaseBean {

    @SerializedName("item")
    public ItemBean item;

    /**
     * Top-level copies; the shown UserService code reads uid and token from item.
     */
    @SerializedName("uid")
    public Integer uid = 0;

    @SerializedName("token")
    public String token = "";

    public static class ItemBean extends BaseBean {

        @SerializedName("uid")
        public Integer uid = 0;

        @SerializedName("token")
        public String token = "";

        @SerializedName("nick")
        public String nick = "";

        @SerializedName("vip")
        public Integer vip = 0;

        @SerializedName("vip_expire")
        public long vipExpire = 0;

        @SerializedName("is_guest")
        public Integer isGuest = 0;

        @SerializedName("is_active")
        public Integer isActive = 0;

        @SerializedName("short_watch_time")
        public Integer shortWatchTime = 0;

        @SerializedName("watch_time")
        public Integer watchTime = 0;

        @SerializedName("coin")
        public Integer coin = 0;

        @SerializedName("regtime")
        public long regTime = 0;

        /**
         * Fields from phone down have no default and stay null when their key is absent.
         */
        @SerializedName("phone")
        public String phone;

        @SerializedName("pid")
        public String pid;

        @SerializedName("aid")
        public String aid;

        @SerializedName("qp_coin")
        public String qpCoin;

        @SerializedName("qp_uid")
        public String qpUid;

        @SerializedName("wheel_free_num")
        public String wheelFreeNum;

        @SerializedName("pay_all")
        public String payAll;

    }

}
