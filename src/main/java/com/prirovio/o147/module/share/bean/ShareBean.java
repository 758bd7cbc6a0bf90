/*
 * Gson model of share data: the link to share and the invite code that goes with it.
 */
package com.prirovio.o147.module.share.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class ShareBean extends BaseBean {
    @SerializedName("url")
    public String url;
    @SerializedName("invite_code")
    public String inviteCode;
}
