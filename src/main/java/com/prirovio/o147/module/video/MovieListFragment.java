/*
 * Abstract fragment version of the video list: a subclass supplies the VideoListViewModel and may
 * replace the adapter through createAdapter. initTitle builds the RecyclerView. initView starts
 * the first load only when the fragment is visible and the list is empty, observing items and
 * results against the view lifecycle. Scrolling down near the end calls onReload(true), and each
 * call observes the result LiveData with the same shared observer. onShow redraws the whole list
 * when the fragment becomes visible, while item changes redraw only while it is visible.
 */
package com.prirovio.o147.module.video;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.app.fragment.ImmersionFragment;
import com.prirovio.o147.module.video.bean.VideoListBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.Observer;

import app.net.ApiResponse;
import app.base.holder.BaseBindingViewHolder;
import app.ui.decoration.SpaceItemDecoration;
import app.core.main.base.list.WrapperAdapter;
import app.graphics.ScreenUtils2;
import app.video.adapter.VideoListAdapter;

import java.util.List;
import java.util.Map;

public abstract class MovieListFragment extends ImmersionFragment {

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public VideoListAdapter adapter;
    public WrapperAdapter wrapperAdapter;

    // One shared observer, so repeated observe calls with the same owner add nothing
    private final Observer<ApiResponse<VideoListBean>> videoListResultObserver = new Observer<ApiResponse<VideoListBean>>() {
        @Override
        public void onChanged(ApiResponse<VideoListBean> response) {
            handleResult(response, true);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    /**
     * Should return the same instance on every call; the adapter, the observers and getLiveData
     * each ask separately.
     */
    public abstract VideoListViewModel getViewModel();

    @Override
    public LiveData getLiveData() {
        return this.getViewModel().getVideoListResult();
    }

    @Override
    public void initTitle() {
        super.initTitle();

        this.initRecyclerView();
    }

    /**
     * Redraws rows that changed while hidden, since the items observer skips updates when the
     * fragment isn't visible.
     */
    @Override
    public void onShow() {
        super.onShow();

        this.wrapperAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        super.initView();

        // Loads only once, while visible and still empty
        if (!isUserVisible() || this.getViewModel() == null || this.getViewModel().getItemCount().intValue() != 0) {
            return;
        }

        this.showLoading();
        this.onReload(false);
        if (this.getViewModel().getItemsLiveData() != null) {
            // Tied to the view lifecycle, so the observer goes when the view is destroyed and is
            // only added again by a later initView that finds the list empty.
            this.getViewModel().getItemsLiveData().observe(this.getViewLifecycleOwner(), new Observer<List<Map<Integer, Object>>>() {
                @Override
                public void onChanged(List<Map<Integer, Object>> maps) {
                    if (isUserVisible()) {
                        wrapperAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * Called with false for the first load and with true from the scroll listener, possibly many
     * times in a row.
     */
    @Override
    public void onReload(boolean loading) {
        super.onReload(loading);

        // Subclass hook, called after the base handling.
        onLoadingChanged(loading);

        if (getViewModel() != null && getViewModel().getVideoListResult() != null) {
            getViewModel().getVideoListResult().observe(getViewLifecycleOwner(), videoListResultObserver);
        }
    }

    public void onLoadingChanged(boolean loading){

    }

    public final void initRecyclerView() {

        this.recyclerView = (RecyclerView) this.findViewById2(R.id.recycler_view);

        this.layoutManager = new LinearLayoutManager(this.getActivity());

        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);

        // Ten density-independent pixels between rows; density 2.75 gives 27 px after truncation.
        int border = (int) (ScreenUtils2.getDensity(this.getContext()) * 10);
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL, border));

        // Goes through createAdapter so that subclasses can supply their own VideoListAdapter.
        this.adapter = createAdapter();

        this.wrapperAdapter = new WrapperAdapter(this.adapter, 0);
        this.wrapperAdapter.setEmptyLayout(R.layout.layout_recycler_empty_view);

        this.recyclerView.setAdapter(this.wrapperAdapter);

        // Every holder must be a BaseBindingViewHolder; its recycle runs when the RecyclerView
        // recycles the row.
        this.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ((BaseBindingViewHolder) holder).recycle();
            }
        });

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrolledBy(dy);

                // Positive dy means scrolling toward the end, and only then, near the bottom, is
                // another load requested.
                if (dy > 0) {
                    if (isAtBottom()) {
                        onReload(true);
                    }
                }

            }
        });

    }

    /**
     * Empty hook that receives each vertical scroll delta.
     */
    public void onScrolledBy(int offset) {

    }

    /**
     * Passes the fragment itself and the current view model to the adapter.
     */
    public VideoListAdapter createAdapter() {
        this.getLifecycleOwner();
        VideoListViewModel viewModel = this.getViewModel();

        return new VideoListAdapter(this, viewModel, 0);
    }

    // Near the end once less than half a screen height remains below the visible part
    public final boolean isAtBottom() {
        if (this.recyclerView == null) {
            return false;
        }
        // Example: a 1920 screen height gives 960; extent 1600, offset 3000 and range 6000 sum to
        // 5560, which is below the range, so there is no load yet.
        int heightThreshold = ScreenUtils2.getScreenHeight(this.getContext()) / 2;
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + heightThreshold) >= recyclerView.computeVerticalScrollRange();
    }

}
