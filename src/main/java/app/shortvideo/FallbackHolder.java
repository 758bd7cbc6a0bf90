/*
 * Holds a placeholder view in a list and keeps the ViewGroup passed in alongside it.
 */
package app.shortvideo;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class FallbackHolder extends RecyclerView.ViewHolder {
    public final ViewGroup group;

    public FallbackHolder(ViewGroup group, View view) {
        super(view);
        this.group = group;
    }
}
