/*
 * Holds the Banner view from com.youth.banner for the item_ad_banner layout. Its inflate helpers
 * all end in inflateInternal with that layout id, which builds the concrete binding that passes
 * the banner to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Holds the views of the item_ad_banner layout that its users read.
 */
public abstract class ItemAdBannerBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner adBanner;

    /**
     * The concrete binding supplies the banner already looked up and cast.
     */
    public ItemAdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.youth.banner.Banner adBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adBanner = adBanner;
    }

    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and attachToRoot false.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAdBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id item_ad_banner selects the concrete binding the library builds.
        return ViewDataBinding.<ItemAdBannerBinding>inflateInternal(inflater, R.layout.item_ad_banner, root, attachToRoot, component);
    }
}
