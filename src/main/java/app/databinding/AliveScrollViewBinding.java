/*
 * Gives typed access to the single RecyclerView of the item_alive_ori_scroll_view layout. The
 * static inflate overloads all finish in the four-argument one, which has
 * ViewDataBinding.inflateInternal build the concrete binding for that layout id. That binding's
 * constructor sets listView once.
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
 * Holds the views of the item_alive_ori_scroll_view layout that its users read.
 */
public abstract class AliveScrollViewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView listView;

    /**
     * The subclass supplies listView after finding it in the inflated tree. The field is final and
     * is not replaced later.
     */
    public AliveScrollViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static AliveScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AliveScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, leaving the root detached.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AliveScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both other overloads delegate here, so this is the single place that names
        // R.layout.item_alive_ori_scroll_view.
        return ViewDataBinding.<AliveScrollViewBinding>inflateInternal(inflater, R.layout.item_alive_ori_scroll_view, root, attachToRoot, component);
    }
}
