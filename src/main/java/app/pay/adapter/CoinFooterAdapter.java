/*
 * Adapter for the coin footer row, built on BaseItemAdapter with Boolean items. Each view holder
 * wraps a newly inflated footer layout. Binding does nothing beyond its null check, so the row's
 * look comes only from its layout and no item value ever reaches it.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoinFooterBinding;
import app.apps.label.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CoinFooterAdapter extends BaseItemAdapter<Boolean, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public CoinFooterAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = CoinFooterBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCoinFooterBinding.in…(inflater, parent, false)");
        View root = binding.getRoot();
        return new CoinFooterViewHolder(inflater, parent, root);
    }
}
