package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the main screen's views. Subclasses pass each one in the constructor order below, and no
 * field changes afterward.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView navigationBar;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.ImageView tabIcon;
    @NonNull
    public final android.widget.ImageView moreIcon;
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout bottomBar;
    @NonNull
    public final android.widget.TextView badgeText;

public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView navigationBar
        , android.widget.FrameLayout container
        , android.widget.ImageView tabIcon
        , android.widget.ImageView moreIcon
        , androidx.core.widget.ContentLoadingProgressBar progressBar
        , android.widget.FrameLayout bottomBar
        , android.widget.TextView badgeText
        ) {
        // The local field count is forwarded to ViewDataBinding, which sizes its observable-field
        // tracking from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationBar = navigationBar;
        this.container = container;
        this.tabIcon = tabIcon;
        this.moreIcon = moreIcon;
        this.progressBar = progressBar;
        this.bottomBar = bottomBar;
        this.badgeText = badgeText;
    }
}
