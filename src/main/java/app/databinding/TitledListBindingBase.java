package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds two TextViews above a RecyclerView. Both TextView parameters share a type, so swapping
 * them still compiles.
 */
public abstract class TitledListBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final RecyclerView recyclerView;
    public TitledListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , TextView firstText
        , TextView secondText
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.recyclerView = recyclerView;
    }
}
