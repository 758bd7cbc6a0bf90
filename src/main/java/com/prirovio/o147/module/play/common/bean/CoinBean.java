/*
 * Gson model wrapping one item that carries a coin count. coin is an Integer, so a missing value
 * stays null instead of 0.
 */
package com.prirovio.o147.module.play.common.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class CoinBean extends BaseBean {

    public static class ItemBean extends BaseBean {

        @SerializedName("coin")
        public Integer coin;
    }

    @SerializedName("item")
    public ItemBean item;

}
