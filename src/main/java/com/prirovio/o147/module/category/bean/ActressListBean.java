/*
 * Paged response whose JSON list key holds actress entries; paging fields come from PageBean.
 */
package com.prirovio.o147.module.category.bean;

import com.google.gson.annotations.SerializedName;
import com.prirovio.o147.app.bean.PageBean;
import com.prirovio.o147.module.play.common.bean.ActressBean;

import java.util.List;

public class ActressListBean extends PageBean {

    @SerializedName("list")
    public List<ActressBean> actresses;
}
