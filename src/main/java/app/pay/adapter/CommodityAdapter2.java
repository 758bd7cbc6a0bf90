/*
 * Shows a list of CommodityBean items, each in a VipItemViewHolder built from an inflated
 * BaseVipInfoBinding. The click callback is handed to every holder when it is created, and the
 * isVip flag fixed at construction is passed to every bind along with the item at that position.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.databinding.BaseVipInfoBinding;
import app.apps.label.BaseItemAdapter;

import com.prirovio.o147.module.pay.bean.CommodityBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommodityAdapter2 extends BaseItemAdapter<CommodityBean, VipItemViewHolder> {

    public final boolean isVip;
    public final Function1<CommodityBean, Unit> itemListener;

    public CommodityAdapter2(boolean isVip, @NonNull Function1<? super CommodityBean, Unit> listener) {
        super();
        this.isVip = isVip;
        // The cast narrows the wildcard type for storage; it is unchecked but harmless, because
        // any CommodityBean it later receives satisfies the original super bound.
        this.itemListener = (Function1<CommodityBean, Unit>) listener;
    }

    @Override
    public VipItemViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        BaseVipInfoBinding binding = BaseVipInfoBinding.inflate(inflater, parent, false);
        return new VipItemViewHolder(binding, itemListener);
    }

    @Override
    public void onBindViewHolder(VipItemViewHolder holder, int position) {
        CommodityBean bean = getItem(position);
        holder.bind(bean, isVip);
    }
}
