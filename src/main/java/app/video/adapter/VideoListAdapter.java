/*
 * RecyclerView adapter over a VideoListViewModel, held through the base class's viewModel field.
 * The view type of each position is the view model's key at that position. onCreateViewHolder maps
 * the ordinals of three ViewItemType constants to video, movie and ad holders. Binding sets the
 * holder's position and then hands it the lifecycle owner and the view model. Recycling calls the
 * base class first and then the holder's own recycle. Most of the other overrides only delegate to
 * super.
 */
package app.video.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.base.holder.BaseBindingViewHolder;
import app.base.holder.BaseBindingAdapter;
import app.net.result.MapListViewModel;
import app.home.holder2.AdHolder;
import app.home.holder2.MovieHolder;
import app.home.holder2.VideoViewHolder;

import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.LifecycleOwner;

public class VideoListAdapter extends BaseBindingAdapter {
    /**
     * Passed to the video and movie holders at creation. It is separate from the per-position type
     * returned by getItemViewType.
     */
    public int viewType;

    public VideoListAdapter(LifecycleOwner lifecycleOwner, VideoListViewModel videoListViewModel, int viewType) {
        super(lifecycleOwner, videoListViewModel);
        this.viewType = viewType;
    }

    @Override
    public int getItemCount() {
        MapListViewModel mapListViewModel = this.viewModel;
        // A null view model reports zero items, so RecyclerView asks for no view types or bindings
        // in that state.
        return mapListViewModel == null ? 0 : mapListViewModel.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Every key the view model returns must equal one of the three ordinals tested in
        // onCreateViewHolder; any other key makes that method return null.
        return this.viewModel.getKeyAt(position);
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder baseBindingViewHolder, int position) {
        // The position is set before bind, so the holder carries the index of this binding rather
        // than an earlier one.
        baseBindingViewHolder.position = position;
        baseBindingViewHolder.bind(this.owner, this.viewModel);
    }

    @Override
    public boolean onFailedToRecycleView(BaseBindingViewHolder baseBindingViewHolder) {
        return super.onFailedToRecycleView(baseBindingViewHolder);
    }

    @Override
    public void onViewAttachedToWindow(BaseBindingViewHolder baseBindingViewHolder) {
        super.onViewAttachedToWindow(baseBindingViewHolder);
    }

    @Override
    public void onViewDetachedFromWindow(BaseBindingViewHolder baseBindingViewHolder) {
        super.onViewDetachedFromWindow(baseBindingViewHolder);
    }

    @Override
    public void onViewRecycled(BaseBindingViewHolder baseBindingViewHolder) {
        // Base recycling runs first, then the holder's own recycle.
        super.onViewRecycled(baseBindingViewHolder);
        baseBindingViewHolder.recycle();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    @Override
    public BaseBindingViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemType) {
        // The comparison is by ordinal, so reordering the ViewItemType constants changes which
        // holder each key produces.
        if (itemType == VideoListViewModel.ViewItemType.VideoItem.ordinal()) {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // and leaves attaching to RecyclerView.
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_item, viewGroup, false), this.viewType);
        }
        if (itemType == VideoListViewModel.ViewItemType.VideoItem2.ordinal()) {
            return new MovieHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_video_item2, viewGroup, false), this.viewType);
        }
        if (itemType == VideoListViewModel.ViewItemType.VideoAd.ordinal()) {
            // Ad holders are built without the viewType value.
            return new AdHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ad_image, viewGroup, false));
        }
        return null;
    }
}
