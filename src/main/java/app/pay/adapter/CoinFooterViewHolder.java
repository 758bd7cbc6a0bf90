/*
 * View holder for the coin footer row; it wraps the row's root view and keeps the parent ViewGroup
 * it was created for.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class CoinFooterViewHolder extends RecyclerView.ViewHolder {
    public final ViewGroup group;

    public CoinFooterViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, View view) {
        super(view);
        this.group = viewGroup;
    }
}
