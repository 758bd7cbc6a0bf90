/*
 * List adapter for commodity rows. It makes one CommodityViewHolder per inflated coin info row and
 * passes it the listener given at construction. On bind it hands the item at that position to the
 * holder. Taps are handled by the holder, not by this adapter.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.o147.module.pay.bean.CommodityBean;

import app.databinding.CoinInfoItemBinding;
import app.apps.label.BaseItemAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityAdapter extends BaseItemAdapter<CommodityBean, CommodityViewHolder> {
    public final Function1<CommodityBean, kotlin.Unit> listener;

    public CommodityAdapter(Function1<? super CommodityBean, kotlin.Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The unchecked cast only narrows the generic wildcard; the same function object is stored
        // and given to every holder.
        this.listener = (Function1<CommodityBean, kotlin.Unit>) listener;
    }

    @Override
    public void onBindViewHolder(CommodityViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        CommodityBean item = getItem(position);
        // The item at the position must be non-null, or this check throws before the holder is
        // bound.
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }

    @Override
    public CommodityViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        CoinInfoItemBinding binding = CoinInfoItemBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ItemCoinInfo1Binding.inf…(inflater, parent, false)");
        return new CommodityViewHolder(binding, this.listener);
    }
}
