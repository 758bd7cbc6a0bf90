/*
 * Fills a container with one inflated card showing a value from `UserInfo` and a charge button
 * that opens the coin purchase screen. Each bind rebuilds the card from scratch.
 */
package app.home.holder2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.R;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.home.bean.HotGridBean;

import app.base.holder.BaseBindingViewHolder;
import app.pay.CoinLauncher;

import java.util.ArrayList;

public class HotGridHolder extends BaseBindingViewHolder<HotGridBean> {
    public ViewGroup container;

    public HotGridHolder(View itemView) {
        super(itemView);
        new ArrayList<>();
        container = itemView.findViewById(R.id.container);
    }

    @Override
    public void bindData(HotGridBean data) {
        super.bindData(data);
        // Clearing first keeps repeated binds from stacking cards in the container.
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());
        // Inflated with the container as parent but not attached, so the XML layout params apply
        // before `addView`.
        View view = inflater.inflate(com.shu3743.way374317ac.lubei.R.layout.item_hot_grid_item, container, false);
        TextView tvBalance = view.findViewById(com.shu3743.way374317ac.lubei.R.id.tv_balance);
        // Concatenating with an empty string turns `loginType` into its text form.
        tvBalance.setText("" + UserInfo.getInstance().loginType);
        TextView tvCharge = view.findViewById(com.shu3743.way374317ac.lubei.R.id.tv_charge);
        // The launch passes `"HotPlayFragment"` as its second argument.
        tvCharge.setOnClickListener(v -> CoinLauncher.launchCoin(itemView.getContext(), "HotPlayFragment"));
        container.addView(view);
    }
}
