/*
 * Holds the title text view of item_filter_item; FilterItemBindingImpl supplies it by casting slot
 * 1 of its mapped array. The inflate overloads fill in defaults and reach inflateInternal with the
 * layout id.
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
 * Holds the views of the item_filter_item layout that its users read.
 */
public abstract class ItemFilterItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView filterTvTitle;

    /**
     * Stores the text view once; the field is final.
     */
    public ItemFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView filterTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTvTitle = filterTvTitle;
    }

    @NonNull
    public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the global default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the root view.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id picks the concrete binding to construct.
        return ViewDataBinding.<ItemFilterItemBinding>inflateInternal(inflater, R.layout.item_filter_item, root, attachToRoot, component);
    }
}
