/*
 * Gson model holding a single url field taken from a response.
 */
package com.prirovio.o147.module.pay.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class PayBean extends BaseBean {

    @SerializedName("url")
    public String url;
}
