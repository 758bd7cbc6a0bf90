/*
 * View holder for one commodity row. bind puts the commodity into the row's coin item view and
 * makes it visible. Taps on the row become listener calls. The click handler is set once in the
 * constructor and does not capture a bound item. At tap time it reads a CommodityBean from the
 * root view's adapter_tag tag. The listener fires only when that tag holds a CommodityBean; bind
 * itself never sets the tag.
 */
package app.pay.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.pay.bean.CommodityBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.CoinInfoItemBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommodityViewHolder extends RecyclerView.ViewHolder {
    public final CoinInfoItemBinding binding;
    public final Function1<CommodityBean, kotlin.Unit> listener;

    public CommodityViewHolder(CoinInfoItemBinding coinInfoItemBinding, Function1<? super CommodityBean, kotlin.Unit> listener) {
        super(coinInfoItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(coinInfoItemBinding, "binding");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.binding = coinInfoItemBinding;
        this.listener = (Function1<CommodityBean, kotlin.Unit>) listener;
        coinInfoItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Object tag = v.getTag(R.id.adapter_tag);
                // Any other tag value, or no tag at all, makes the tap do nothing.
                if (tag instanceof CommodityBean) {
                    CommodityViewHolder.this.getListener().invoke((CommodityBean) tag);
                }
            }
        });
    }

    public final void bind(CommodityBean commodityBean) {
        Intrinsics.checkNotNullParameter(commodityBean, "bean");
        this.binding.coinItem.setItemInfo(commodityBean);
        FrameLayout coinItem = this.binding.coinItem;
        Intrinsics.checkNotNullExpressionValue(coinItem, "binding.coinItem1");
        // The view is set visible on every bind, so a reused row shows whatever its earlier
        // visibility was.
        coinItem.setVisibility(View.VISIBLE);
    }

    public final Function1<CommodityBean, kotlin.Unit> getListener() {
        return this.listener;
    }
}
