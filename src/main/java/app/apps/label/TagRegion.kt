package app.apps.label

import com.prirovio.o147.module.simple.pao.PaoTag

/**
 * The tag row of the Pao filter: the "all" tag followed by the server's tags.
 */
data class TagRegion(val tags: List<PaoTag>)
