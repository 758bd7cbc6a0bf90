/*
 * View holder for the VIP header row that wraps the given root view and keeps no state of its own.
 */
package app.pay.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PayHeaderBinding;

public final class VipHeaderViewHolder extends RecyclerView.ViewHolder {
    public VipHeaderViewHolder(PayHeaderBinding payHeaderBinding, View view) {
        super(view);
    }
}
