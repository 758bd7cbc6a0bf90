/*
 * Gives typed access to twelve views of the o147_adapter_alive_item layout, held as public final
 * fields for the code that fills the row. Instances come from the inflate overloads, which all
 * pass the layout to inflateInternal. The implementing class supplies the views in the
 * constructor's parameter order.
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
 * Holds the views of the o147_adapter_alive_item layout that its users read.
 */
public abstract class AdapterAliveItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frame1;
    @NonNull
    public final android.widget.ImageView ivPlace1;
    @NonNull
    public final android.widget.ImageView ivCoin1;
    @NonNull
    public final android.widget.TextView tvCoinCount1;
    @NonNull
    public final android.widget.TextView text1;
    @NonNull
    public final android.widget.TextView text3;
    @NonNull
    public final android.widget.FrameLayout frame2;
    @NonNull
    public final android.widget.ImageView ivPlace2;
    @NonNull
    public final android.widget.ImageView ivCoin11;
    @NonNull
    public final android.widget.TextView tvCoinCount11;
    @NonNull
    public final android.widget.TextView text11;
    @NonNull
    public final android.widget.TextView text33;

    /**
     * The parameters form two groups of six with the same kinds in the same order: a FrameLayout,
     * two ImageViews, then three TextViews. frame1 to text3 is the first group and frame2 to
     * text33 the second. The implementing class passes slots 1 to 12 in exactly this order.
     */
    public AdapterAliveItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frame1
            , android.widget.ImageView ivPlace1
            , android.widget.ImageView ivCoin1
            , android.widget.TextView tvCoinCount1
            , android.widget.TextView text1
            , android.widget.TextView text3
            , android.widget.FrameLayout frame2
            , android.widget.ImageView ivPlace2
            , android.widget.ImageView ivCoin11
            , android.widget.TextView tvCoinCount11
            , android.widget.TextView text11
            , android.widget.TextView text33) {
        // _localFieldCount goes to ViewDataBinding as the number of observed fields; the
        // implementing class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.frame1 = frame1;
        this.ivPlace1 = ivPlace1;
        this.ivCoin1 = ivCoin1;
        this.tvCoinCount1 = tvCoinCount1;
        this.text1 = text1;
        this.text3 = text3;
        this.frame2 = frame2;
        this.ivPlace2 = ivPlace2;
        this.ivCoin11 = ivCoin11;
        this.tvCoinCount11 = tvCoinCount11;
        this.text11 = text11;
        this.text33 = text33;
    }

    @NonNull
    public static AdapterAliveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterAliveItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterAliveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths meet here, so changing the layout id changes every way this binding is
        // created.
        return ViewDataBinding.<AdapterAliveItemBinding>inflateInternal(inflater, R.layout.o147_adapter_alive_item, root, attachToRoot, component);
    }
}
