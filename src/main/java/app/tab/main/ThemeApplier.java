/*
 * Theme helpers that loop over varargs of views and hand each one, with the same theme int, to the
 * matching ThemeViewExtKt setter.
 */
package app.tab.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirovio.o147.base.activity.MyActivity;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;

/**
 * Applies one theme to many views at once through the ThemeViewExtKt helpers. The methods are
 * static, so they are reached both as ThemeApplier.applyX and through INSTANCE.
 */
public final class ThemeApplier {
    public static final ThemeApplier INSTANCE = new ThemeApplier();

    /**
     * The background methods do not skip null entries, unlike the color methods below, so a null
     * view here throws NullPointerException.
     */
    public static void applyBackground(int theme, View... views) {
        for (View v : views) ThemeViewExtKt.setIBackground(v, theme);
    }

    public static void applyBackgroundColor(int theme, View... views) {
        for (View v : views) ThemeViewExtKt.setIBackground3(v, theme);
    }


    public static void applyBackgroundRadius(int theme, float radius, View... views) {
        for (View v : views) ThemeViewExtKt.setIBackground3Radius(v, theme, radius);
    }

    /**
     * ImageView tints use the same color slots as text: Primary reads index 0 and Secondary reads
     * index 1 of the theme colors, applied as a color filter.
     */
    public static void applyImageTintPrimary(int theme, ImageView... textViews) {
        for (ImageView v : textViews) if (v != null) ThemeViewExtKt.setITextColor1(v, theme);
    }

    public static void applyImageTintSecondary(int theme, ImageView... textViews) {
        for (ImageView v : textViews) if (v != null) ThemeViewExtKt.setITextColor2(v, theme);
    }

    /**
     * Null entries are skipped, so optional views can be passed directly.
     */
    public static void applyTextColorPrimary(int theme, TextView... textViews) {
        for (TextView v : textViews) if (v != null) ThemeViewExtKt.setITextColor1(v, theme);
    }

    // Uses R.id.nav_home as the default theme.
    public static void applyTextColorPrimary(TextView... textViews) {
        applyTextColorPrimary(R.id.nav_home, textViews);
    }

    public static void applyTextColorSecondary(int theme, TextView... textViews) {
        for (TextView v : textViews) if (v != null) ThemeViewExtKt.setITextColor2(v, theme);
    }

    public static void applyStatusBarColor(int theme, MyActivity activity) {
        // Only the first entry of the theme's status-bar array is passed to the activity.
        activity.setStatusBarLightForColor(AppContextHolder.Companion.getViewModel().getThemeStatusBar(theme)[0]);
    }
}
