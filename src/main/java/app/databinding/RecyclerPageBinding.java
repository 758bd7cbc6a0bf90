package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a list page together with an included toolbar binding.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EmptyStateBinding toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView topButton;

public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.EmptyStateBinding toolbar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView topButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        // Registers the included binding with this one so pending bindings run for both. It must
        // follow the assignment above.
        setContainedBinding(this.toolbar);
        this.recyclerView = recyclerView;
        this.topButton = topButton;
    }
}
