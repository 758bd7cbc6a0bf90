/*
 * Gson model for one purchasable commodity: id, name, price as text, descriptions, an optional
 * numeric value and the payment types offered for it.
 */
package com.prirovio.o147.module.pay.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

import java.util.List;

public class CommodityBean extends BaseBean {

    /**
     * Integer rather than int, so an absent value stays null.
     */
    @SerializedName("value")
    public Integer value;

    @SerializedName("id")
    public String commodityId;

    @SerializedName("name")
    public String name;

    @SerializedName("price")
    public String price;

    @SerializedName("description")
    public String description;

    /**
     * Starts as an empty string, so it stays non-null when the JSON has no description1.
     */
    @SerializedName("description1")
    public String subDescription = "";

    @SerializedName("pay_list")
    public List<PayTypeBean> payList;

}
