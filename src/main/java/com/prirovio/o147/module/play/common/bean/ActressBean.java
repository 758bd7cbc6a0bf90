/*
 * Gson model for an actress entry: numeric id, name, a second name, head image url and an integer
 * favourite flag.
 */
package com.prirovio.o147.module.play.common.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.base.bean.BaseBean;

public class ActressBean extends BaseBean {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("ch_name")
    public String chName;

    @SerializedName("head")
    public String headUrl;

    /**
     * An int flag rather than a boolean; it reads as 0 when absent.
     */
    @SerializedName("is_fav")
    public int isFav;
}
