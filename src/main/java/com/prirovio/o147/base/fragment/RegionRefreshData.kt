/*
 * Gson-mapped result of a region refresh, holding its "cid", page info and video list, with JSON
 * keys set by the SerializedName annotations.
 */
package com.prirovio.o147.base.fragment

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prirovio.o147.app.bean.PageBean
import com.prirovio.o147.base.bean.BaseBean
import com.prirovio.o147.module.play.common.bean.VideoBean

@Keep
data class RegionRefreshData(
    @SerializedName("cid")
    val cid: String,
    @SerializedName("page")
    val page: PageBean.PageItemBean,
    @SerializedName("list")
    val list: List<VideoBean>,
) : BaseBean()
