/*
 * Holds an already inflated item view for RecyclerView and keeps the parent ViewGroup. It does no
 * binding; callers find child views on itemView.
 */
package app.mine.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class MineViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup parent;

    public MineViewHolder(LayoutInflater inflater, ViewGroup parent, View view) {
        super(view);
        this.parent = parent;
    }
}
