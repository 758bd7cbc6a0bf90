/*
 * Abstract base that stores a RecyclerView, a return-to-top image and the binding of an included
 * empty layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a list page together with an included empty binding.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.EmptyStateBinding empty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView tvReturnTop;

/**
 * Stores the three references passed by the subclass.
 */
public RecyclerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.EmptyStateBinding empty
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.ImageView tvReturnTop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.empty = empty;
        // Registers the included binding as contained in this one, so its rebinding runs through
        // this binding.
        setContainedBinding(this.empty);
        this.recyclerView = recyclerView;
        this.tvReturnTop = tvReturnTop;
    }
}
