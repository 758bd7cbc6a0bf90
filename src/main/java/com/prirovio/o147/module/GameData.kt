/*
 * Gson model pairing marquee entries with banner items from the "marquee" and "banner_list" keys.
 */
package com.prirovio.o147.module

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prirovio.o147.module.home.bean.BannerBean

@Keep
data class GameData(
    @SerializedName("marquee")
    val marquees: List<Marquee>,
    @SerializedName("banner_list")
    val banners: List<BannerBean.ItemBean>,
)
