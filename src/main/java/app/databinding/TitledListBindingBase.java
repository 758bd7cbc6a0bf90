/*
 * Holds two TextViews and a RecyclerView for a binding subclass. The subclass passes the
 * component, root view and local field count on to ViewDataBinding, and the three views in the
 * order actressHotOrder, actressNumOrder, recyclerView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitledListBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView actressHotOrder;
    @NonNull
    public final TextView actressNumOrder;
    @NonNull
    public final RecyclerView recyclerView;
    public TitledListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView actressHotOrder
        , TextView actressNumOrder
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actressHotOrder = actressHotOrder;
        this.actressNumOrder = actressNumOrder;
        this.recyclerView = recyclerView;
    }
}
