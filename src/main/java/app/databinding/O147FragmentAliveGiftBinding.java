/*
 * Exposes the four views of the o147_fragment_alive_gift layout, a ViewPager2 and three TextViews,
 * as final fields set once in the constructor. Each inflate overload ends in the four-argument
 * form. That form asks ViewDataBinding.inflateInternal to inflate the layout and returns the
 * binding created for it, so callers never build the subclass directly.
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
 * Holds the views of the o147_fragment_alive_gift layout that its users read.
 */
public abstract class O147FragmentAliveGiftBinding extends ViewDataBinding {
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView chargeText;
    @NonNull
    public final android.widget.TextView tvSend;

    public O147FragmentAliveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.viewpager2.widget.ViewPager2 viewPager
            , android.widget.TextView tvBalance
            , android.widget.TextView chargeText
            , android.widget.TextView tvSend) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tvBalance = tvBalance;
        this.chargeText = chargeText;
        this.tvSend = tvSend;
    }

    /**
     * Passes root and attachToRoot straight through: with true the inflated tree is added to root,
     * and with false root only supplies the layout parameters for the inflated root.
     */
    @NonNull
    public static O147FragmentAliveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as passing a null root and false, with the default component.
     */
    @NonNull
    public static O147FragmentAliveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O147FragmentAliveGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O147FragmentAliveGiftBinding>inflateInternal(inflater, R.layout.o147_fragment_alive_gift, root, attachToRoot, component);
    }
}
