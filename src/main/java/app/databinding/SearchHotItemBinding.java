/*
 * Abstract base holding the TextView of a hot-search item, with static inflate overloads that
 * build the binding from the item_search_hot layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SearchHotItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView searchHotName;

public SearchHotItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView searchHotName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHotName = searchHotName;
    }
    @NonNull
    public static SearchHotItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Fills in the default binding component from DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHotItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the view comes back detached and the
        // caller must add it to a container; the cast throws ClassCastException if the layout's
        // binding is another type.
        return (SearchHotItemBinding)inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.item_search_hot, null, false, bindingComponent);
    }
}
