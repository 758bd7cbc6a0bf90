/*
 * Holds a tab's id, title, drawable resource id and drawable. The three-argument constructor loads
 * the drawable from the application context when the tab is built. The four-argument one takes a
 * drawable from the caller, which is not checked against iconResId.
 */
package app.tab.main;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import app.api.AppContextHolder;

public final class TabItem {
    public final int id;
    public final String title;
    public final int iconResId;
    public final Drawable icon;

    public TabItem(int id, String title, @DrawableRes int iconResId) {
        this(id, title, iconResId, ContextCompat.getDrawable(AppContextHolder.Companion.getAppContext(), iconResId));
    }

    public TabItem(int id, String title, @DrawableRes int iconResId, Drawable icon) {
        this.id = id;
        this.title = title;
        this.iconResId = iconResId;
        this.icon = icon;
    }

    public final int getIconResId() {
        return iconResId;
    }

    public final Drawable getIcon() {
        return icon;
    }

    public final int getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }
}
