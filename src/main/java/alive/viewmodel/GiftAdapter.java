/*
 * Pages a list of gift lists, where each outer item is one page of gifts shown in its own nested
 * four-column grid. createViewHolder builds the nested RecyclerView and gives it an
 * ALiveGiftItemAdapter that shares this adapter's viewModel. onBindViewHolder then only hands the
 * page's list to that existing inner adapter, so a recycled holder keeps its grid and inner
 * adapter and just swaps data. This means bind depends on createViewHolder having installed the
 * inner adapter first.
 */
package alive.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.module.alive.ALiveGift;
import com.prirovio.o147.module.alive.ALiveGiftItemAdapter;

import app.alive.message.adapter.LivePlaysViewModel;
import app.apps.label.BaseItemAdapter;
import app.databinding.LiveGiftPageBinding;
import app.ui.decoration.SpaceItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class GiftAdapter extends BaseItemAdapter<List<? extends ALiveGift>, GiftAdapter.GiftViewHolder> {

    /**
     * Shared by every inner gift adapter this class creates, so all pages act on the same view
     * model.
     */
    public final LivePlaysViewModel viewModel;


    public GiftAdapter(LivePlaysViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public GiftViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LiveGiftPageBinding binding = LiveGiftPageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ViewPageItemLiveGift…(inflater, parent, false)");
        RecyclerView rv = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.recyclerView");
        // Four gifts per row in each page.
        rv.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        binding.recyclerView.setHasFixedSize(true);
        // Spacing is 10dp converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(
                new SpaceItemDecoration(1,
                        SizeUtils.dp2px(10f),
                        true));
        // Installed once per holder; bind later finds it again through getAdapter rather than
        // creating a new one.
        rv.setAdapter(new ALiveGiftItemAdapter(viewModel));
        return new GiftViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(GiftViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Unchecked cast: each item is taken to be the gift list for that page.
        List<ALiveGift> item = (List<ALiveGift>) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        holder.bind(item);
    }

    public static final class GiftViewHolder extends RecyclerView.ViewHolder {

        public final LiveGiftPageBinding binding;

        public GiftViewHolder(LiveGiftPageBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(List<ALiveGift> item) {
            Intrinsics.checkNotNullParameter(item, "item");
            RecyclerView rv = binding.recyclerView;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.recyclerView");
            RecyclerView.Adapter<?> adapter = rv.getAdapter();
            // A missing or different adapter turns into null, so bind silently does nothing
            // instead of throwing a ClassCastException.
            if (!(adapter instanceof ALiveGiftItemAdapter)) {
                adapter = null;
            }
            ALiveGiftItemAdapter giftItemAdapter = (ALiveGiftItemAdapter) adapter;
            if (giftItemAdapter != null) {
                giftItemAdapter.setData(item);
            }
        }
    }

}
