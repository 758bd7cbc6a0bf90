/*
 * Movie list screen with a filter header as the first list row, plus a sticky strip of filter tags
 * that grows into view as that header scrolls away. onCreate builds a FilterListViewModel, which
 * later feeds both the adapter and the data. onLoadingChanged loads filters the first time, then
 * videos, and sends their LiveData results into bindPageData. Scroll callbacks from the parent
 * class drive the return-to-top button and updateHeaderPosition. Pull-to-refresh and onRefresh
 * both lead back into onLoadingChanged.
 */
package com.prirovio.o147.module.filter;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.filter.view.FilterItemsView;
import com.prirovio.o147.module.video.MovieListFragment;
import com.prirovio.o147.module.video.bean.VideoListBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.prirovio.o147.module.views.StickViewForFindFragment;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.shu3743.way374317ac.lubei.R;

import app.net.ApiResponse;
import app.video.adapter.VideoListAdapter;
import app.filter.item.adapter.FilterItemsAdapter;
import app.filter.item.viewmodel.FilterListViewModel;
import app.filter.item.viewmodel.FilterRepository;
import app.graphics.LogUtils;
import app.graphics.ScreenUtils2;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

@Deprecated
public class FilterFragment extends MovieListFragment {
    /**
     * Created in onCreate; createAdapter and getViewModel rely on it already existing.
     */
    public FilterListViewModel viewModel;
    public RefreshLayout refreshLayout;

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public VideoListAdapter createAdapter() {
        ensureAttached();
        return new FilterItemsAdapter(this, viewModel);
    }

    @Override
    public VideoListViewModel getViewModel() {
        return this.viewModel;
    }

    public ViewGroup headerContainer;

    /**
     * Running sum of scroll dy since the last tap on return-to-top; it falls again when scrolling
     * up.
     */
    public int scrollDistance = 0;

    public ImageView returnTopButton;

    /**
     * Zero means the header row has not been measured yet; once measured it is never measured
     * again.
     */
    public int headerHeight = 0;

    /**
     * Pixels of the list header still on screen, never below zero after updateHeaderPosition
     * clamps it.
     */
    public int remainHeight = 0;

    public int scrollOffset = 0;

    /**
     * Makes sure the filter-map observer is added only once, however often loads run.
     */
    private boolean observersBound = false;

    /**
     * The last video LiveData observed, so the same instance is not observed twice.
     */
    private LiveData<ApiResponse<VideoListBean>> observedVideoData;

    @Override
    public void onScrolledBy(int dy) {
        super.onScrolledBy(dy);
        scrollDistance += dy;

        int screenHeight = ScreenUtils2.getScreenHeight(getContext());
        // With a 2000 px tall screen, the button shows once more than 4000 px have been scrolled
        // down from the top.
        if (scrollDistance > 2 * screenHeight) {
            returnTopButton.setVisibility(View.VISIBLE);
        } else {
            returnTopButton.setVisibility(View.GONE);
        }

        updateHeaderPosition(dy);
    }


    @Override
    public void onLoadingChanged(boolean isRefresh) {

        // Filters are requested only while the filter list is still empty.
        if (viewModel.filterItems.size() == 0) {
            // 第一次加载时有筛选load
            viewModel.loadFilters();
            LiveData<ApiResponse<FilterBean>> filterData = viewModel.getFilterLiveData();
            ensureAttached();
            filterData.observe(this, FilterBeanApiResponse -> bindPageData(FilterBeanApiResponse, true));
        }
        viewModel.loadVideos(isRefresh);
        LiveData<ApiResponse<VideoListBean>> videoData = viewModel.getVideoListResult();
        ensureAttached();
        // Each load may return a new LiveData; a new observer is added only when the instance
        // changes.
        if (videoData != observedVideoData) {
            observedVideoData = videoData;
            videoData.observe(this, VideoListResponse -> {
                this.bindPageData(VideoListResponse, true);
                // Stops the pull-to-refresh animation once video data has been bound.
                refreshLayout.finishRefresh();
            });
        }
        if (observersBound) {
            return;
        }
        observersBound = true;
        viewModel.getFilterMapsLiveData().observe(this, maps -> {
            // A result on the first page moves the list back to the top before the rows are
            // redrawn.
            if (viewModel.page <= 1) {
                recyclerView.scrollToPosition(0);
            }
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        if (refreshLayout != null) {
            // autoRefresh plays the refresh header and fires the listener set in initTitle, which
            // reloads the data.
            refreshLayout.autoRefresh();
        }
    }


    public final void updateHeaderPosition(int dy) {

        //滚动距离
        scrollOffset = recyclerView.computeVerticalScrollOffset();


        layoutManager.findFirstCompletelyVisibleItemPosition();

        int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();

        // The header can be measured only while row 0 is on screen; past it, remainHeight is 0, so
        // the sticky strip shows at its full 40 dp.
        if (firstVisiblePosition == 0) {

            View firstView = layoutManager.findViewByPosition(firstVisiblePosition);

            if (firstView instanceof FilterItemsView && headerHeight == 0) {
                headerHeight = firstView.getHeight();
            }

            remainHeight = headerHeight - scrollOffset;

        } else {
            remainHeight = 0;
        }

        // Until the header has been measured, the sticky container keeps its current state.
        if (headerHeight == 0) {
            return;
        }

        headerContainer.setVisibility(View.VISIBLE);

        if (remainHeight < 0) {
            remainHeight = 0;
        }


        LogUtils.log("scroll : laveHeight: " + remainHeight);
        //剩余高度
        LogUtils.log("laveHeight: " + remainHeight + "; headerHeight: " + headerHeight + "; viewOffset: "
                + scrollOffset);

        // Example at 3x density, where 40 dp is 120 px: with a 300 px header and a 280 px offset,
        // remainHeight is 20. That is within 120, so the container height becomes 100 px.
        if (remainHeight < 0 || remainHeight > SizeUtils.dp2px(40)) {

            if (remainHeight < 0) {
                headerContainer.setVisibility(View.VISIBLE);
            } else {
                headerContainer.setVisibility(View.GONE);
            }
        } else {


            headerContainer.setVisibility(View.VISIBLE);

            // The sticky strip grows as the header leaves the screen and reaches the full 40 dp
            // when no header is left.
            headerContainer.getLayoutParams().height = SizeUtils.dp2px(40) - remainHeight;
            headerContainer.requestLayout();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setTitle("");
        // The toolbar is hidden, so only the header and sticky strip show.
        findView(R.id.toolBar).setVisibility(View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(FilterListViewModel.class);
        ensureAttached();
        // The fragment is bound to the view model before the repository is set.
        viewModel.bindFragment(this);
        viewModel.filterRepository = new FilterRepository();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter;
    }

    @Override
    public void initTitle() {
        super.initTitle();

        headerContainer = (ViewGroup) findView(R.id.frame_header);

        headerContainer.setOnClickListener(v -> {

        });

        // The tag strip is given the view lifecycle owner, not the fragment, so its observation
        // follows the view's life.
        StickViewForFindFragment boolWord = new StickViewForFindFragment(requireContext());
        boolWord.observeFilterTags(viewModel, this.getViewLifecycleOwner());

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        // setPadding takes pixels, so these are 16 px and 8 px, not dp.
        int padding = (int) (16);
        headerContainer.setPadding(padding, (int) (8), padding, (int) (8));

        headerContainer.addView(boolWord, layoutParams);


        refreshLayout = (RefreshLayout) findView(R.id.tab_refresh_layout);
        // Header
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Ends the refresh animation after at most 5000 ms even if no data arrives; the
                // video observer may end it sooner.
                refreshLayout.finishRefresh(5000);

                onLoadingChanged(false);
            }
        });
        returnTopButton = (ImageView) findView(R.id.tv_return_top);
        returnTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The distance is reset to zero, so the button hides on the next scroll event.
                scrollDistance = 0;
                recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

}
