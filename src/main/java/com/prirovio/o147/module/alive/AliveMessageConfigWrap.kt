/*
 * Gson wrapper that holds the message configs from the "list" key.
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AliveMessageConfigWrap(
    @SerializedName("list")
    val list: List<AliveMessageConfig>
)
