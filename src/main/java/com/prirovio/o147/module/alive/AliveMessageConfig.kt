/*
 * Gson model of one configured live message: its type, its content, the name and link for its
 * redirect button, a status, and active interval and percent values read from snake_case JSON
 * keys.
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AliveMessageConfig(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("active_interval")
    val activeInterval: Int,
    @SerializedName("active_percent")
    val activePercent: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("redirect_name")
    val redirectName: String,
    @SerializedName("redirect_link")
    val redirectLink: String,
    @SerializedName("status")
    val status: Int,
)
