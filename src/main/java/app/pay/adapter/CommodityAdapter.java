package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.o147.module.pay.bean.CommodityBean;

import app.databinding.CoinInfoItemBinding;
import app.apps.label.BaseItemAdapter;

import g.o.b.l;
import g.o.c.i_2;

/**
 * Adapter for commodity rows. The click listener goes to each holder when it is created, not on
 * every bind.
 */
public final class CommodityAdapter extends BaseItemAdapter<CommodityBean, CommodityViewHolder> {
    public final l<CommodityBean, g.i_2> listener;

    public CommodityAdapter(l<? super CommodityBean, g.i_2> listener) {
        super();
        i_2.e(listener, "listener");
        // The cast drops the wildcard. The holder only passes CommodityBean values to it.
        this.listener = (l<CommodityBean, g.i_2>) listener;
    }

    @Override
    public void onBindViewHolder(CommodityViewHolder commodityViewHolder, int i) {
        i_2.e(commodityViewHolder, "holder");
        // Every position is expected to hold a CommodityBean.
        CommodityBean item = c(i);
        i_2.d(item, "getItem(position)");
        commodityViewHolder.bind(item);
    }

    @Override
    public CommodityViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        i_2.e(layoutInflater, "inflater");
        i_2.e(viewGroup, "parent");
        CoinInfoItemBinding binding = CoinInfoItemBinding.inflate(layoutInflater, viewGroup, false);
        i_2.d(binding, "ItemCoinInfo1Binding.inf…(inflater, parent, false)");
        return new CommodityViewHolder(binding, this.listener);
    }
}
