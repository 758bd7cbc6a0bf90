/*
 * Renders a tappable card with the current user's video-coin and game-coin figures. These are read
 * from the UserInfo singleton on each bind rather than from the adapter's items. createViewHolder
 * inflates the layout into a plain MineViewHolder and does not keep the binding, so
 * onBindViewHolder finds its TextViews by id. Every tap calls the listener passed to the
 * constructor.
 */
package app.mine.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.app.UserInfo;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.MineItemTransformInBinding;
import app.apps.label.BaseItemAdapter;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MineTransformAdapter extends BaseItemAdapter<String, RecyclerView.ViewHolder> {
    /**
     * Called with no arguments, so the receiver learns nothing about which row was tapped.
     */
    public final Function0<Unit> itemListener;

    public MineTransformAdapter(Function0<Unit> itemListener) {
        super(DiffCallbacks.createGsonCallback());
        this.itemListener = itemListener;
    }

    public final Function0<Unit> getItemListener() {
        return this.itemListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UserInfo userInfo = UserInfo.getInstance();
        ((TextView) holder.itemView.findViewById(R.id.tv_video)).setText("视频金币 " + userInfo.loginType);
        TextView textView = holder.itemView.findViewById(R.id.tv_game);
        StringBuilder sb = new StringBuilder();
        String str = userInfo.gameCoin;
        // A missing gameCoin is shown as 0.
        if (str == null) {
            str = "0";
        }
        sb.append(str);
        sb.append(" 棋牌金币");
        textView.setText(sb.toString());
        // Set again on each bind; it reads the listener field at click time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MineTransformAdapter.this.getItemListener().invoke();
            }
        });
        // The theme colour and the background with radius 8 are applied on every bind, keyed by
        // R.id.nav_mine.
        ThemeApplier themeApplier = ThemeApplier.INSTANCE;
        themeApplier.applyTextColorPrimary(R.id.nav_mine, (TextView) holder.itemView.findViewById(R.id.tv_video), (TextView) holder.itemView.findViewById(R.id.tv_game));
        View view = holder.itemView;
        themeApplier.applyBackgroundRadius(R.id.nav_mine, 8.0f, view);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        MineItemTransformInBinding binding = MineItemTransformInBinding.inflate(inflater, parent, false);
        View root = binding.getRoot();
        return new MineViewHolder(inflater, parent, root);
    }
}
