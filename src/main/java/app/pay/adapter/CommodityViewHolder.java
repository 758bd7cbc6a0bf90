package app.pay.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.pay.bean.CommodityBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.CoinInfoItemBinding;

import g.o.b.l;
import g.o.c.i_2;

public final class CommodityViewHolder extends RecyclerView.ViewHolder {
    public final CoinInfoItemBinding binding;
    public final l<CommodityBean, g.i_2> listener;

    /**
     * The click handler is installed once per holder and reads the bean at click time, so recycled
     * rows need no new listener.
     */
    public CommodityViewHolder(CoinInfoItemBinding coinInfoItemBinding, l<? super CommodityBean, g.i_2> listener) {
        super(coinInfoItemBinding.getRoot());
        i_2.e(coinInfoItemBinding, "binding");
        i_2.e(listener, "listener");
        this.binding = coinInfoItemBinding;
        this.listener = (l<CommodityBean, g.i_2>) listener;
        coinInfoItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Object tag = v.getTag(R.id.adapter_tag);
                // A click does nothing unless the root view carries a CommodityBean under
                // R.id.adapter_tag. bind itself sets no tag.
                if (tag instanceof CommodityBean) {
                    CommodityViewHolder.this.getListener().invoke((CommodityBean) tag);
                }
            }
        });
    }

    /**
     * Makes the item visible again on every bind, because a recycled holder may have had it
     * hidden.
     */
    public final void bind(CommodityBean commodityBean) {
        i_2.e(commodityBean, "bean");
        this.binding.coinItem.setItemInfo(commodityBean);
        FrameLayout coinItem = this.binding.coinItem;
        i_2.d(coinItem, "binding.coinItem1");
        coinItem.setVisibility(0);
    }

    public final l<CommodityBean, g.i_2> getListener() {
        return this.listener;
    }
}
