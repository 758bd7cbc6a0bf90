/*
 * Abstract base that holds the views of the main screen layout: a bottom navigation bar, a content
 * container, a tab container, two icons, a badge text and a ContentLoadingProgressBar. Concrete
 * subclasses find these views and pass them to the constructor, which stores each in a final
 * public field for direct use.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomTabLayout;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView tabIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout tabContainer;
    @NonNull
    public final android.widget.TextView badgeText;

/**
 * Arguments must arrive in exactly this order; container and tabContainer, and tabIcon and
 * moreIcon, share types, so a swap would still compile.
 */
public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomTabLayout
        , android.widget.FrameLayout container
        , android.widget.ImageView tabIcon
        , android.widget.ImageView moreIcon
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.FrameLayout tabContainer
        , android.widget.TextView badgeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTabLayout = bottomTabLayout;
        this.container = container;
        this.tabIcon = tabIcon;
        this.moreIcon = moreIcon;
        this.progressBar = progressBar;
        this.tabContainer = tabContainer;
        this.badgeText = badgeText;
    }
}
