package app.tab.main

import app.core.BooleanConstants

object ThemeColors {
    const val LIGHT_COLORS = "#ffffff,#ffffff"
    const val DARK_COLORS = "#000000,#000000"

    /**
     * Debug builds get three contrasting colours; release builds get three whites. The light and
     * dark lists hold two entries each. The debug flag is the build's DEBUG (BooleanConstants.FALSE).
     */
    @JvmField
    val DEFAULT_COLORS: String = if (BooleanConstants.FALSE)
        "#ff0000,#ffff00,#ff00ff"
    else "#ffffff,#ffffff,#ffffff"

    val defaultColors: String get() = DEFAULT_COLORS

    val lightColors: String get() = LIGHT_COLORS

    val darkColors: String get() = DARK_COLORS
}
