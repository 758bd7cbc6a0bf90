/*
 * Gson model of paging metadata: the item total, the current page number and the page count, read
 * from JSON keys.
 */
package com.prirovio.o147.module.alive

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Page(
    @SerializedName("total")
    val total: Int,
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("totalPage")
    val totalPage: Int
)
