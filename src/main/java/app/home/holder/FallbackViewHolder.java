/*
 * Placeholder holder over an empty View, which HomeAdapter creates for view types it does not
 * recognise. It only stores the parent.
 */
package app.home.holder;

import android.view.View;
import android.view.ViewGroup;

import app.base.holder.BaseBindingViewHolder;

public final class FallbackViewHolder extends BaseBindingViewHolder<String> {
    private final ViewGroup parent;

    public FallbackViewHolder(ViewGroup viewGroup, View itemView) {
        super(itemView);
        this.parent = viewGroup;
    }
}
