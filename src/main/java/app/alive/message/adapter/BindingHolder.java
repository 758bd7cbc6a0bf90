/*
 * Wraps a data-binding object as a RecyclerView holder whose item view is the binding's root,
 * keeping the binding so callers reach the row's views through it.
 */
package app.alive.message.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class BindingHolder extends RecyclerView.ViewHolder {
    public final ViewDataBinding binding;

    public final ViewDataBinding getBinding() {
        return this.binding;
    }

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
