/*
 * Holds a Banner and a FrameLayout container from the item_home_banner layout as final fields. It
 * also inflates that layout into a binding of this type through the data-binding library.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BannerItemBase extends ViewDataBinding {
    public final com.youth.banner.Banner banner;
    public final android.widget.FrameLayout container;
    public BannerItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.container = container;
    }

    public static BannerItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil. Any other component has to go through
        // the deprecated overload.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if item_home_banner yields a binding that extends BannerItemBase;
     * otherwise it throws ClassCastException. With attachToRoot true the inflated view is also
     * added to root.
     */
    @Deprecated
    public static BannerItemBase inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (BannerItemBase)ViewDataBinding.inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.item_home_banner, root, attachToRoot, bindingComponent);
    }

}
