package app.pay.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import app.databinding.PayHeaderBinding;
import app.apps.label.BaseItemAdapter;

import g.o.b.a;
import g.o.c.i_2;

/**
 * Header row with a fixed label and icon. Tapping the action text calls the listener.
 */
public final class VipHeaderAdapter extends BaseItemAdapter<Boolean, RecyclerView.ViewHolder> {
    public final a<g.i_2> listener;

    public VipHeaderAdapter(a<g.i_2> listener) {
        super(DiffCallbacks.createGsonCallback());
        i_2.e(listener, "listener");
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int i) {
        i_2.e(layoutInflater, "inflater");
        i_2.e(viewGroup, "parent");
        // Label, icon and click handler are set once at creation because the header has no
        // per-item data.
        PayHeaderBinding binding = PayHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        i_2.d(binding, "O147ItemPayHeaderBinding….context), parent, false)");
        TextView textView = binding.labelText;
        i_2.d(textView, "binding.payItemName");
        textView.setText("玩游戏领免费VIP");
        binding.iconView.setImageResource(R.drawable.mine_icon_vip);
        binding.actionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The click goes through the getter, so it uses the listener given to the
                // constructor.
                VipHeaderAdapter.this.getListener().c();
            }
        });
        return new VipHeaderViewHolder(binding, binding.getRoot());
    }

    public final a<g.i_2> getListener() {
        return this.listener;
    }
}
