package app.apps.label

import com.google.gson.annotations.SerializedName
import com.prirovio.o147.module.Marquee

/**
 * The dating page's alert texts (/api/sexyGirls/marquee).
 */
data class MarqueeData(@SerializedName("list") val list: List<Marquee>?)
