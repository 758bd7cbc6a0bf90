package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CoinFooterBinding;
import app.apps.label.BaseItemAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Footer row with no data to bind. The view is built once and never changed.
 */
public final class CoinFooterAdapter extends BaseItemAdapter<Boolean, RecyclerView.ViewHolder> {
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public CoinFooterAdapter() {
        super();
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflates with attachToParent false because the RecyclerView attaches the row itself.
        ViewDataBinding binding = CoinFooterBinding.inflate(layoutInflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCoinFooterBinding.in…(inflater, parent, false)");
        View root = binding.getRoot();
        return new CoinFooterViewHolder(layoutInflater, viewGroup, root);
    }
}
