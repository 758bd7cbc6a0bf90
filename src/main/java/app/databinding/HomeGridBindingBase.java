/*
 * Holds the two views of the item_home_grid_recyclerview layout, a LinearLayout container and a
 * RecyclerView, and inflates that layout into a binding of this type. inflate supplies the default
 * DataBindingComponent and delegates to inflateInternal, which passes the layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

public abstract class HomeGridBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView recyclerView;
    public HomeGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static HomeGridBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomeGridBindingBase inflateInternal(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The binding created for this layout is returned typed as this base class. With
        // attachToRoot true and a non-null root, the inflated view is added to that root.
        return ViewDataBinding.<HomeGridBindingBase>inflateInternal(inflater, R.layout.item_home_grid_recyclerview, root, attachToRoot, component);
    }
}
