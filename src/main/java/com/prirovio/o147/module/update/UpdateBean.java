/*
 * Gson model for an update reply, whose item object holds the version, log text, url and an
 * is_upgrade flag read as an int.
 */
package com.prirovio.o147.module.update;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class UpdateBean extends BaseBean {

    @SerializedName("item")
    public ItemBean item;

    public static class ItemBean extends BaseBean {

        @SerializedName("version")
        public String version;

        @SerializedName("log")
        public String log;

        @SerializedName("url")
        public String url;

        @SerializedName("is_upgrade")
        public int isUpgrade;

    }

}
