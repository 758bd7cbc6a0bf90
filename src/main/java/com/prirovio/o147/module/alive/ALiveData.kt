/*
 * Gson model of one live room; each @SerializedName maps a JSON key to a property, and @Keep stops
 * code shrinking from renaming the class and its members. popularityValue turns watchNumber into a
 * displayed heat figure.
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ALiveData(
    //直播id
    @SerializedName(value = "id")
    val id: String,
    //用户id
    @SerializedName(value = "user_id")
    val userId: String,
    //封面
    @SerializedName(value = "live_image")
    val liveImage: String,
    //是否需要付费
    @SerializedName(value = "is_live_pay")
    val isLivePay: Int,
    //付费
    @SerializedName(value = "live_fee")
    val liveFee: Int,
    //主播昵称
    @SerializedName(value = "host_name")
    val hostName: String,
    //直播地址
    @SerializedName(value = "nplay_flv")
    val liveUrl: String,
    //主播头像
    @SerializedName(value = "head_image")
    val headImage: String,
    @SerializedName(value = "is_pay_over")
    val isPayOver: String,
    //热度
    @SerializedName(value = "watch_real_number")
    val watchNumber: Int,

    //直播间标题
    @SerializedName(value = "title")
    val title: String,

    //昵称
    @SerializedName(value = "nickName")
    val name: String,
    //粉丝数
    @SerializedName(value = "subscriber")
    val subscriber: Int,

    @SerializedName(value = "status")
    val status: Int,

    //关注状态
    @SerializedName(value = "follow_status")
    val followState: Int,

    var popValue: Int = 0,
    ) {

    //随机热度
    val popularityValue: String
        get() {
            // Recomputed and stored into popValue on every read, so two reads can differ:
            // watchNumber 12 gives 120 plus a random 0 to 10 inclusive, i.e. 120 to 130.
            popValue = watchNumber * 10 + (0..10).random()
            return popValue.toString()
        }
}
