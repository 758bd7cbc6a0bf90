/*
 * Exposes the root layout, icon and title of an item_mine_charge row and inflates that layout
 * through the data binding library. Every public inflate overload forwards to the four-argument
 * one, which hands the layout id to inflateInternal. The concrete binding then fills the three
 * fields through the constructor.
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
 * Holds the views of the item_mine_charge layout that its users read.
 */
public abstract class ItemMineChargeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * The views arrive positionally, so the argument order decides which view each field holds.
     */
    public ItemMineChargeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout rootLayout
            , android.widget.ImageView iconImage
            , android.widget.TextView titleText) {
        // The base class gets the component, root and field count before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMineChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag, and adds the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMineChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMineChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // R.layout.item_mine_charge selects the concrete binding class.
        return ViewDataBinding.<ItemMineChargeBinding>inflateInternal(inflater, R.layout.item_mine_charge, root, attachToRoot, component);
    }
}
