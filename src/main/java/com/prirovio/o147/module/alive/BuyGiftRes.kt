/*
 * Gson response for buying a gift, carrying the user info object under the "userInfo" key.
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.prirovio.o147.module.user.bean.UserBean

@Keep
data class BuyGiftRes(
    @SerializedName("userInfo")
    val userInfo: UserBean.ItemBean,
)
