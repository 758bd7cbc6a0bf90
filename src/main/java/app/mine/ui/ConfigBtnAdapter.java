/*
 * Shows rows of configurable buttons, where each list item is itself a list of ConfigBtn laid side
 * by side in one horizontal row. onCreateViewHolder builds an empty themed row container 80dp
 * tall. bind fills that container on every bind by inflating one button per entry, loading its
 * signed icon, and wiring clicks to the function given to the constructor. Buttons share the row
 * width equally, with thin dividers between them.
 */
package app.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ImageLoaderKt;
import app.databinding.ItemMineChargeBinding;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ConfigBtnAdapter extends ListAdapter<List<? extends ConfigBtn>, ConfigBtnAdapter.ConfigBtnViewHolder> {
    /**
     * Called with the tapped ConfigBtn; the adapter itself only forwards clicks.
     */
    @NotNull
    public final Function1<ConfigBtn, Unit> onItemClick;

    @Override
    public void onBindViewHolder(@NotNull ConfigBtnViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item at a position is a whole row of buttons, not a single button.
        List item = (List) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.bind(item, this.onItemClick);
    }

    @NotNull
    @Override
    public ConfigBtnViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The row is full width and 80dp tall with 10dp side margins; bind subtracts those 20dp
        // when sizing buttons.
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(80.0f));
        layoutParams.setMargins(SizeUtils.dp2px(10.0f), 0, SizeUtils.dp2px(10.0f), 0);
        linearLayout.setLayoutParams(layoutParams);
        // The row background comes from ThemeApplier for R.id.nav_mine with radius 8, so it
        // follows that tab's theme.
        ThemeApplier.INSTANCE.applyBackgroundRadius(R.id.nav_mine, 8.0f, linearLayout);
        return new ConfigBtnViewHolder(linearLayout);
    }

    public ConfigBtnAdapter(@NotNull Function1<? super ConfigBtn, Unit> onItemClick) {
        // Lists passed to submitList are diffed with the callback from
        // DiffCallbacks.createGsonCallback.
        super(DiffCallbacks.createGsonCallback());
        Intrinsics.checkNotNullParameter(onItemClick, "l");
        // Stores the listener under the narrower type so bind can invoke it with each ConfigBtn.
        this.onItemClick = (Function1<ConfigBtn, Unit>) onItemClick;
    }

    public static final class ConfigBtnViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is the same object as itemView, kept typed as LinearLayout so bind can add children
         * to it.
         */
        public final LinearLayout layout;

        public ConfigBtnViewHolder(@NotNull LinearLayout view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.layout = view;
        }

        public final void bind(@NotNull List<ConfigBtn> data, @NotNull Function1<? super ConfigBtn, Unit> l) {
            Intrinsics.checkNotNullParameter(data, "data");
            Intrinsics.checkNotNullParameter(l, "l");
            // Holders are recycled, so the previous row's buttons and dividers must be removed
            // first, or they would pile up.
            this.layout.removeAllViews();
            // An empty row stays blank, and this check also keeps the width division below from
            // dividing by zero.
            if (!data.isEmpty()) {
                int size = data.size();
                // Each button gets an equal share of the screen width minus the 20dp row margins.
                // For example, a 1080px screen at density 3 with 3 buttons gives (1080 - 60) / 3 =
                // 340px each, and integer division drops any remainder.
                int screenWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(20.0f)) / size;
                int i = 0;
                for (ConfigBtn next : data) {
                    View view = this.itemView;
                    Intrinsics.checkNotNullExpressionValue(view, "itemView");
                    ItemMineChargeBinding binding = ItemMineChargeBinding.inflate(LayoutInflater.from(view.getContext()), this.layout, false);
                    Intrinsics.checkNotNullExpressionValue(binding, "ItemMineChargeBinding.in…ew.context), view, false)");
                    TextView textView = binding.titleText;
                    textView.setText(next.getIconName());
                    ThemeApplier.INSTANCE.applyTextColorPrimary(R.id.nav_mine, textView);
                    ImageView imageView = binding.iconImage;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.itemRightIcon");
                    // The icon address goes through NetUtils.signUrl before loading, and the image
                    // is centre-cropped into the view.
                    String signUrl = NetUtils.signUrl(next.getIconPic());
                    RequestOptions centerCrop = new RequestOptions().centerCrop();
                    Intrinsics.checkNotNullExpressionValue(centerCrop, "RequestOptions().centerCrop()");
                    ImageLoaderKt.load(imageView, signUrl, centerCrop, null);
                    // The listener captures this iteration's button, so each view reports its own
                    // ConfigBtn.
                    binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View clicked) {
                            l.invoke(next);
                        }
                    });
                    View root = binding.getRoot();
                    // Fixed width, wrap-content height, centred in the row.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.gravity = Gravity.CENTER;
                    this.layout.addView(root, layoutParams);
                    // divider between buttons, not after the last one
                    if (i != size - 1) {
                        View itemView = this.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        Context context = itemView.getContext();
                        View divider = new View(context);
                        divider.setBackgroundColor(Color.parseColor("#e1e1e1"));
                        // The divider is 0.5dp wide and spans the row height minus 8dp at the top
                        // and bottom.
                        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(SizeUtils.dp2px(0.5f), LinearLayout.LayoutParams.MATCH_PARENT);
                        dividerParams.setMargins(0, SizeUtils.dp2px(8.0f), 0, SizeUtils.dp2px(8.0f));
                        this.layout.addView(divider, dividerParams);
                    }
                    // i counts the buttons placed so far, so the divider test can recognise the
                    // last one.
                    i++;
                }
            }
        }
    }
}
