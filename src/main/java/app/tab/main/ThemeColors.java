package app.tab.main;

import app.BuildInfo;

public final class ThemeColors {
    public static final String LIGHT_COLORS = "#ffffff,#ffffff";
    public static final String DARK_COLORS = "#000000,#000000";
    public static final ThemeColors INSTANCE = new ThemeColors();
    /**
     * Debug builds get three contrasting colours; release builds get three whites. The light and
     * dark lists hold two entries each.
     */
    public static final String DEFAULT_COLORS = BuildInfo.DEBUG
            ? "#ff0000,#ffff00,#ff00ff"
            : "#ffffff,#ffffff,#ffffff";

    public final String getDefaultColors() {
        return DEFAULT_COLORS;
    }

    public final String getLightColors() {
        return LIGHT_COLORS;
    }

    public final String getDarkColors() {
        return DARK_COLORS;
    }
}
