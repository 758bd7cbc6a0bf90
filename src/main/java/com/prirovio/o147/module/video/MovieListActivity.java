/*
 * Deprecated abstract screen that lists videos from a subclass's VideoListViewModel in a vertical
 * RecyclerView, wrapped by WrapperAdapter with an empty-state layout. initTitle builds the list,
 * shows loading and calls setLoadingState(false), and that first call also registers the video
 * result observer. Scrolling down near the end calls setLoadingState(true) again. Each item change
 * hides the loading view and redraws the whole list. A running scroll total shows the
 * return-to-top button after two screen heights, and pressing it resets the total.
 */
package com.prirovio.o147.module.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.video.bean.VideoListBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.Observer;

import app.net.ApiResponse;
import app.base.holder.BaseBindingViewHolder;
import app.ui.decoration.SpaceItemDecoration;
import app.core.main.base.list.WrapperAdapter;
import app.graphics.ScreenUtils2;
import app.tab.main.ThemeApplier;
import app.video.adapter.VideoListAdapter;

import java.util.List;
import java.util.Map;

@Deprecated
public abstract class MovieListActivity extends BaseActivity {

    public ImageView returnTopView;

    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public VideoListAdapter adapter;
    public WrapperAdapter wrapperAdapter;

    /**
     * Sum of every dy seen since the return-to-top button was last pressed.
     */
    public int scrollDistance = 0;

    /**
     * Keeps the result LiveData from being observed more than once, since setLoadingState runs
     * again on each scroll to the bottom.
     */
    private boolean videoListObserved = false;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_recyclerview;
    }

    /**
     * Should return the same instance on every call; the adapter, the observers and the state
     * LiveData each call it separately.
     */
    public abstract VideoListViewModel getViewModel();

    @Override
    public LiveData getStateLiveData() {
        return this.getViewModel().getVideoListResult();
    }
    @Override
    public void readPath() {
        super.readPath();

    }

    @Override
    public void initTitle() {
        super.initTitle();

        // Built first because the items observer below calls wrapperAdapter.
        this.initRecyclerView();

        this.showLoading();

        // The first call also registers the result observer, and the loading flag starts false.
        this.setLoadingState(false);
        if (this.getViewModel() != null && this.getViewModel().getItemsLiveData() != null) {
            this.getViewModel().getItemsLiveData().observe(this, new Observer<List<Map<Integer, Object>>>() {
                @Override
                public void onChanged(List<Map<Integer, Object>> maps) {
                    hideLoading();
                    wrapperAdapter.notifyDataSetChanged();
                }
            });
        }

        this.returnTopView = (ImageView) this.findViewById(R.id.tv_return_top);

        this.returnTopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset along with the jump, so the total matches the top position again.
                scrollDistance = 0;
                recyclerView.scrollToPosition(0);
            }
        });

        ThemeApplier.INSTANCE.applyBackground(0, this.findViewById(android.R.id.content));
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, (TextView)this.findViewById(R.id.main_title));
        ThemeApplier.INSTANCE.applyImageTintPrimary(0,(ImageView)this.findViewById(R.id.btn_back));
    }

    @Override
    public void setLoadingState(boolean loading) {
        super.setLoadingState(loading);

        // Subclass hook, called after the base handling on every state change.
        this.onLoadingChanged(loading);

        if (!videoListObserved && getViewModel() != null && getViewModel().getVideoListResult() != null) {
            videoListObserved = true;
            getViewModel().getVideoListResult().observe(this, new Observer<ApiResponse<VideoListBean>>() {
                @Override
                public void onChanged(ApiResponse<VideoListBean> response) {
                    handleResult(response, true);
                }
            });
        }
    }

    public void onLoadingChanged(boolean loading) {

    }

    public final void initRecyclerView() {

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);

        this.layoutManager = new LinearLayoutManager(this);

        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.recyclerView.setLayoutManager(this.layoutManager);

        // Ten density-independent pixels between rows, for example 30 px at density 3.
        int border = (int) (ScreenUtils2.getDensity(this) * 10);
        this.recyclerView.addItemDecoration(new SpaceItemDecoration(RecyclerView.VERTICAL, border));

        this.adapter = new VideoListAdapter(this, this.getViewModel(), 0);

        this.wrapperAdapter = new WrapperAdapter(this.adapter, 0);
        this.wrapperAdapter.setEmptyLayout(R.layout.layout_recycler_empty_view);

        this.recyclerView.setAdapter(this.wrapperAdapter);

        // Every holder from this adapter must be a BaseBindingViewHolder; its recycle runs when
        // the RecyclerView recycles the row.
        this.recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ((BaseBindingViewHolder) holder).recycle();
            }
        });

        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    onScrollIdle();
                } else {
                    onScrollActive();
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                onScrolledBy(dy);

                // Only scrolls toward the end (positive dy) that land near the bottom ask for
                // more, and this can fire on many scroll events in a row.
                if (dy > 0) {

                    if (isAtBottom()) {
                        setLoadingState(true);
                    }
                }

            }
        });

    }

    // Near the end once less than half a screen height remains below the visible part
    public final boolean isAtBottom() {
        if (this.recyclerView == null) {
            return false;
        }
        // Example: a 2400 screen height gives a 1200 threshold; with extent 2000, offset 5000 and
        // range 8000, the sum 8200 reaches the range, so this returns true.
        int heightThreshold = ScreenUtils2.getScreenHeight(this) / 2;
        return (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() + heightThreshold) >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * Example on a 2400 px screen: the button shows once the total exceeds 4800 and hides again
     * when scrolling back to 4800 or less.
     */
    public void onScrolledBy(int offset) {
        this.scrollDistance += offset;

        int height = ScreenUtils2.getScreenHeight(this);
        if (this.scrollDistance > height * 2) {
            this.returnTopView.setVisibility(View.VISIBLE);
        } else {
            this.returnTopView.setVisibility(View.GONE);
        }
    }

    public final void onScrollIdle() {
    }

    public final void onScrollActive() {
    }

}
