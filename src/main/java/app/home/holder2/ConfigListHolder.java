/*
 * Binds a `ButtonList` into a horizontally scrolling list of icon buttons. The constructor sets up
 * a horizontal layout manager. The first non-empty bind creates a `ConfigButtonAdapter` with a
 * cell width computed from the screen width and the item count. Later binds reuse that adapter,
 * keeping its width, and only submit the new list for diffing.
 */
package app.home.holder2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.module.ConfigBtn;

import app.base.holder.BaseBindingViewHolder;
import app.databinding.HomeGridBindingBase;
import app.link.ButtonList;

import java.util.List;

public final class ConfigListHolder extends BaseBindingViewHolder<ButtonList> {
    public final HomeGridBindingBase binding;
    public final int spanCount;

    public final int screenWidth;

    public ConfigListHolder(HomeGridBindingBase binding, int spanCount) {
        super(binding.getRoot());
        this.binding = binding;
        this.spanCount = spanCount;
        RecyclerView rv = binding.recyclerView;
        LinearLayoutManager lm = new LinearLayoutManager(this.itemView.getContext());
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(lm);
        // Fixed size lets content changes skip remeasuring the list itself, since its size does
        // not depend on its items.
        binding.recyclerView.setHasFixedSize(true);
        this.screenWidth = ScreenUtils.getScreenWidth();
    }

    @Override
    public void bindData(ButtonList item) {
        List<ConfigBtn> list = item != null ? item.getItems() : null;
        // A null or empty list returns early, leaving any previously shown buttons in place.
        if (list == null || list.isEmpty()) {
            return;
        }
        RecyclerView rv = binding.recyclerView;
        Object adapter = rv.getAdapter();
        // Any other adapter type is treated as absent, so a `ConfigButtonAdapter` is created once
        // per list.
        if (!(adapter instanceof ConfigButtonAdapter)) {
            adapter = null;
        }
        ConfigButtonAdapter gridAdapter = (ConfigButtonAdapter) adapter;
        if (gridAdapter == null) {
            // more than 4 buttons: 3.5 visible per row, otherwise spread evenly
            int itemWidth = list.size() > 4 ? (int) ((screenWidth - SizeUtils.dp2px(8.0F)) / 3.5F) : (screenWidth - SizeUtils.dp2px(8.0F)) / list.size();
            gridAdapter = new ConfigButtonAdapter(itemWidth, spanCount);
            RecyclerView recyclerView = binding.recyclerView;
            recyclerView.setAdapter(gridAdapter);
        }
        // The list is submitted on every bind; the adapter's diff updates only the changed cells.
        gridAdapter.submitList(list);
    }


}
