/*
 * Exposes the coinText and titleText views of a row and provides the usual inflate overloads. The
 * two short overloads fill in the default binding component and defer to the four-argument one.
 * That one passes the layout id to ViewDataBinding.inflateInternal, and a subclass constructor
 * then sets both final fields.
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
 * Holds the views of the mine_item_transform_in layout that its users read.
 */
public abstract class MineItemTransformInBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView coinText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Both views are TextViews, so a subclass that swaps the two arguments still compiles but
     * shows each value in the other view.
     */
    public MineItemTransformInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView coinText
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinText = coinText;
        this.titleText = titleText;
    }

    @NonNull
    public static MineItemTransformInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MineItemTransformInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MineItemTransformInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineItemTransformInBinding>inflateInternal(inflater, R.layout.mine_item_transform_in, root, attachToRoot, component);
    }
}
