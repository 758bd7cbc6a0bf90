/*
 * Gson model for one payment option, with a code, a display name and a numeric pay_id.
 */
package com.prirovio.o147.module.pay.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class PayTypeBean extends BaseBean {

    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    /**
     * An int field, so a missing pay_id reads as 0.
     */
    @SerializedName("pay_id")
    public int payId;
}
