/*
 * Gives typed access to the six views of the o147_item_pay_mode layout: a ConstraintLayout, a
 * ConstraintLayout Group, two ImageViews, a TextView and a plain View. The subclass passes them
 * into the constructor in that order, and they stay fixed in final fields. Callers get an instance
 * from the inflate overloads, which all reach ViewDataBinding.inflateInternal with
 * R.layout.o147_item_pay_mode.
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
 * Holds the views of the o147_item_pay_mode layout that its users read.
 */
public abstract class PayModeItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group group;
    @NonNull
    public final android.widget.ImageView payIcon;
    @NonNull
    public final android.widget.TextView payName;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final android.widget.ImageView gotoIcon;

    /**
     * Parameter order is the contract with subclasses: swapping two arguments of the same type,
     * such as payIcon and gotoIcon, still compiles but binds the wrong views.
     */
    public PayModeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , androidx.constraintlayout.widget.Group group
            , android.widget.ImageView payIcon
            , android.widget.TextView payName
            , android.view.View separator
            , android.widget.ImageView gotoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.group = group;
        this.payIcon = payIcon;
        this.payName = payName;
        this.separator = separator;
        this.gotoIcon = gotoIcon;
    }

    /**
     * Forwards root and attachToRoot unchanged and adds only
     * DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static PayModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayModeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The result has no parent; the caller attaches binding.getRoot() itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayModeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PayModeItemBinding>inflateInternal(inflater, R.layout.o147_item_pay_mode, root, attachToRoot, component);
    }
}
