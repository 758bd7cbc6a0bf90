/*
 * Gson model pairing an ALiveData under the "data" key with a UserBean.ItemBean under "userInfo".
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prirovio.o147.module.user.bean.UserBean

@Keep
data class HeartbeatRes(
    @SerializedName("data")
    val data: ALiveData,
    @SerializedName("userInfo")
    val userInfo: UserBean.ItemBean
)
