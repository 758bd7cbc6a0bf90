/*
 * Per-view theme setters that look up colors and drawables from the app view model on each call,
 * keyed by the theme int.
 */
package app.tab.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.api.AppContextHolder;
import app.graphics.DrawableUtils;

public final class ThemeViewExtKt {

    /**
     * Replaces the whole background drawable, whereas setIBackground3 sets a solid color from the
     * theme's background color.
     */
    public static final void setIBackground(View view, int theme) {
        view.setBackground(AppContextHolder.Companion.getViewModel().getThemeBackground(theme));
    }

    public static final void setIBackground3(View view, int theme) {
        view.setBackgroundColor(AppContextHolder.Companion.getViewModel().getThemeBackgroundColor(theme));
    }

    /**
     * radius is in dp; createRoundedRect converts it to px.
     */
    public static final void setIBackground3Radius(View view, int theme, float radius) {
        int color = AppContextHolder.Companion.getViewModel().getThemeBackgroundColor(theme);
        // Uses the same background color as setIBackground3 but wraps it in a rounded rectangle
        // drawable.
        view.setBackground(DrawableUtils.INSTANCE.createRoundedRect(radius, color));
    }

    /**
     * Suffix 1 reads index 0 and suffix 2 reads index 1 of getThemeColors. The ImageView overloads
     * apply the color as a color filter instead of a text color.
     */
    public static final void setITextColor1(ImageView view, int theme) {
        view.setColorFilter(AppContextHolder.Companion.getViewModel().getThemeColors(theme)[0]);
    }

    public static final void setITextColor1(TextView view, int theme) {
        view.setTextColor(AppContextHolder.Companion.getViewModel().getThemeColors(theme)[0]);
    }

    public static final void setITextColor2(ImageView view, int theme) {
        view.setColorFilter(AppContextHolder.Companion.getViewModel().getThemeColors(theme)[1]);
    }

    public static final void setITextColor2(TextView view, int theme) {
        view.setTextColor(AppContextHolder.Companion.getViewModel().getThemeColors(theme)[1]);
    }
}
