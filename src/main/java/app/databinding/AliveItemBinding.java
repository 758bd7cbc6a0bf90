/*
 * Gives typed access to six views of the o147_adapter_alive_item_1 layout. These are a
 * FrameLayout, two ImageViews and three TextViews, held as public final fields. Callers create an
 * instance through the inflate overloads, which all pass this layout to inflateInternal. The
 * implementing class supplies the views in the constructor's parameter order.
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
 * Holds the views of the o147_adapter_alive_item_1 layout that its users read.
 */
public abstract class AliveItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.ImageView placeImage;
    @NonNull
    public final android.widget.ImageView coinImage;
    @NonNull
    public final android.widget.TextView coinCountText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView extraText;

    /**
     * The parameter order is the slot order of the implementing class: frameLayout is slot 1 and
     * extraText is slot 6.
     */
    public AliveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.ImageView placeImage
            , android.widget.ImageView coinImage
            , android.widget.TextView coinCountText
            , android.widget.TextView titleText
            , android.widget.TextView extraText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.placeImage = placeImage;
        this.coinImage = coinImage;
        this.coinCountText = coinCountText;
        this.titleText = titleText;
        this.extraText = extraText;
    }

    @NonNull
    public static AliveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AliveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AliveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path comes here, so this layout id alone decides which layout all
        // instances inflate.
        return ViewDataBinding.<AliveItemBinding>inflateInternal(inflater, R.layout.o147_adapter_alive_item_1, root, attachToRoot, component);
    }
}
