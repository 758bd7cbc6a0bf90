/*
 * Adapter for the VIP list's header row. Each created holder gets a fixed label, the VIP icon and
 * a click handler on its action text. The handler calls the no-argument listener given at
 * construction. All content is set at creation, so binding does nothing and the Boolean item
 * values never reach the view. Items are diffed by their Gson JSON.
 */
package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import app.databinding.PayHeaderBinding;
import app.apps.label.BaseItemAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VipHeaderAdapter extends BaseItemAdapter<Boolean, RecyclerView.ViewHolder> {
    public final Function0<kotlin.Unit> listener;

    public VipHeaderAdapter(Function0<kotlin.Unit> listener) {
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        PayHeaderBinding binding = PayHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemPayHeaderBinding….context), parent, false)");
        TextView textView = binding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.payItemName");
        // The label and icon are set once per created holder and never change on bind.
        textView.setText("玩游戏领免费VIP");
        binding.iconView.setImageResource(R.drawable.mine_icon_vip);
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The listener is read through getListener at tap time; being final, it is always
                // the constructor's function.
                VipHeaderAdapter.this.getListener().invoke();
            }
        });
        return new VipHeaderViewHolder(binding, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    public final Function0<kotlin.Unit> getListener() {
        return this.listener;
    }
}
