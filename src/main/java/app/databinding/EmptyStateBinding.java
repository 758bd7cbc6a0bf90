/*
 * Gives typed access to the single empty-state TextView of the layout_recycler_empty_view layout.
 * Each static inflate overload ends in the four-argument one, which has
 * ViewDataBinding.inflateInternal build the concrete binding for that layout id. That binding's
 * constructor sets tvEmpty once.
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
 * Holds the views of the layout_recycler_empty_view layout that its users read.
 */
public abstract class EmptyStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvEmpty;

    /**
     * The subclass passes tvEmpty after pulling it from the inflated tree. The field is final and
     * is never replaced.
     */
    public EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root detached and without a parent's layout
        // params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static EmptyStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the only place that names R.layout.layout_recycler_empty_view; both other
        // overloads delegate here.
        return ViewDataBinding.<EmptyStateBinding>inflateInternal(inflater, R.layout.layout_recycler_empty_view, root, attachToRoot, component);
    }
}
