/*
 * Drives the home feed list from a view model. The view model supplies the item count and, for
 * each position, a key that must equal the ordinal of a BaseHomeAndHotViewModel.ViewItemType;
 * onCreateViewHolder turns that key into the matching holder. gridMode goes only to the banner
 * holder, spanCount to the layout-aware holders, and the video click callback only to the
 * HomeVideoItem3 banner. Each bind records the position on the holder, then lets the holder bind
 * itself against the lifecycle owner and view model.
 */
package app.home.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel;
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel.ViewItemType;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.LifecycleOwner;

import app.base.holder.BaseBindingAdapter;
import app.base.holder.BaseBindingViewHolder;
import app.net.result.MapListViewModel;
import app.databinding.BannerItemBase;
import app.databinding.BaseBannerVodBinding;
import app.databinding.HomeGridBindingBase;
import app.home.holder2.AdHolder;
import app.home.holder2.BannerHolder;
import app.home.holder2.ChannelActionsHolder;
import app.home.holder2.ConfigListHolder;
import app.home.holder2.HeaderHolder;
import app.home.holder2.HotGridHolder;
import app.home.holder2.MovieHolder;
import app.home.holder2.VideoViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HomeAdapter extends BaseBindingAdapter {

    public final boolean gridMode;
    public final int spanCount;
    /**
     * Called with the tapped VideoBean. In this adapter it is handed only to BannerViewHolder
     * rows.
     */
    public final Function1<VideoBean, Unit> listener;

    public HomeAdapter(LifecycleOwner owner, BaseHomeAndHotViewModel viewModel, boolean gridMode, int spanCount, Function1<? super VideoBean, Unit> listener) {
        super(owner, viewModel);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.gridMode = gridMode;
        this.spanCount = spanCount;
        this.listener = (Function1<VideoBean, Unit>) listener;
    }

    @Override // BaseBindingAdapter
    public void onBindViewHolder(BaseBindingViewHolder<?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onBindViewHolder(holder, position);
        // The position is stored before bind so the holder's bind can use it. It is the position
        // at bind time and goes stale if items move without a rebind.
        holder.position = position;
        holder.bind(this.owner, this.viewModel);
    }

    @Override // BaseBindingAdapter
    public BaseBindingViewHolder<?> onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Keys are compared against the ordinals in order. A key that matches none of the listed
        // types, such as one added to ViewItemType but not here, gets a FallbackViewHolder whose
        // empty View shows nothing.
        return viewType == ViewItemType.HomeBanner.ordinal() ? new BannerHolder(BannerItemBase.inflate(inflater, parent, false).getRoot(), this.gridMode) : viewType == ViewItemType.HomeGrid.ordinal() ? new ConfigListHolder(HomeGridBindingBase.inflate(inflater, parent, false), this.spanCount) : viewType == ViewItemType.HotGrid.ordinal() ? new HotGridHolder(inflater.inflate(R.layout.item_home_grid, parent, false)) : viewType == ViewItemType.HomeHeader.ordinal() ? new HeaderHolder(inflater.inflate(R.layout.item_home_header, parent, false), this.spanCount) : viewType == ViewItemType.HomeFooter.ordinal() ? new ChannelActionsHolder(inflater.inflate(R.layout.item_home_footer, parent, false), this.spanCount) : viewType == ViewItemType.HomeVideoItem.ordinal() ? new VideoViewHolder(inflater.inflate(R.layout.item_video_item, parent, false), this.spanCount) : viewType == ViewItemType.HomeVideoItem2.ordinal() ? new MovieHolder(inflater.inflate(R.layout.item_video_item2, parent, false), this.spanCount) : viewType == ViewItemType.HomeVideoItem3.ordinal() ? new BannerViewHolder(BaseBannerVodBinding.inflate(inflater, parent, false), this.spanCount, this.listener) : viewType == ViewItemType.HomeAd.ordinal() ? new AdHolder(inflater.inflate(R.layout.item_ad_image, parent, false)) : new FallbackViewHolder(parent, new View(parent.getContext()));
    }

    @Override // BaseBindingAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        Integer count;
        MapListViewModel mapListViewModel = viewModel;
        // A missing view model and a null count both give an empty list instead of failing.
        if (mapListViewModel == null || (count = mapListViewModel.getItemCount()) == null) {
            return 0;
        }
        return count.intValue();
    }

    @Override // BaseBindingAdapter
    public int getItemViewType(int position) {
        // There is no null check here: with no view model, getItemCount returns 0, so the
        // RecyclerView asks for no position. The returned key is what onCreateViewHolder receives
        // as viewType.
        return viewModel.getKeyAt(position);
    }
}
