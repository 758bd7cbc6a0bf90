/*
 * Base for grid screens that load a video list lazily. The first time the fragment becomes
 * visible, it shows loading and subscribes to the view model's list result and item list. It then
 * hands results to handleResult and refresh. Subclasses supply the view model and may override
 * onItemClick2 and onLoadStateChanged.
 */
package com.prirovio.o147.module.play.tiktok.fragment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.prirovio.o147.base.fragment.GridFragment;
import com.prirovio.o147.module.video.bean.VideoListBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;

import app.adapter.RegionPageAdapter;
import app.net.ApiResponse;
import app.video.adapter.ShortVideoAdapter;
import app.graphics.ScreenUtils2;

import java.util.List;
import java.util.Map;

public abstract class VideoListFragment extends GridFragment {
    public abstract VideoListViewModel getViewModel();

    @Override
    public LiveData getLiveData() {
        return getViewModel().getVideoListResult();
    }

    public ShortVideoAdapter adapter2;

    /**
     * Empty hook for subclasses; the click listener set in initView forwards the tapped position
     * here.
     */
    public void onItemClick2(int pos){
    }

    @Override
    public void initView() {
        super.initView();
        adapter2 = new ShortVideoAdapter(getContext(),getViewModel());
        getLifecycleOwner();
        adapter2.setOnVideoClickListener(new ShortVideoAdapter.OnVideoClickListener() {
            @Override
            public void onVideoClick(int pos) {
                onItemClick2(pos);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }


    public boolean firstLoad = true;

    /**
     * Each call registers an observer on the current list result, and every response is passed on
     * with fromCache true whatever readCache was.
     */
    @Override
    public void onReload(boolean readCache) {
        super.onReload(readCache);
        onLoadStateChanged(readCache);
        if (getViewModel() != null && getViewModel().getVideoListResult() != null) {
            getViewModel().getVideoListResult().observe(getLifecycleOwner(), new Observer<ApiResponse<VideoListBean>>() {
                @Override
                public void onChanged(ApiResponse<VideoListBean> response) {
                    boolean fromCache = true;
                    dispatchData(VideoListFragment.this, response, fromCache);
                }
            });
        }
    }

    /**
     * Empty hook that receives onReload's readCache flag.
     */
    public void onLoadStateChanged(boolean isLoading) {

    }

    public static void dispatchData(VideoListFragment loadFragment,
                                    ApiResponse<VideoListBean> response,
                                    boolean fromCache) {
        loadFragment.handleResult(response, fromCache);
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        super.setUserVisible(isVisible);
        // firstLoad makes the load run only on the first time the fragment becomes visible, not at
        // creation.
        if (isVisible && firstLoad) {
            firstLoad = false;
            showLoading();
            onReload(false);
            if (getViewModel() != null && getViewModel().getItemsLiveData() != null) {
                getViewModel().getItemsLiveData().observe(getLifecycleOwner(), new Observer<List<Map<Integer, Object>>>() {
                    @Override
                    public void onChanged(List<Map<Integer, Object>> maps) {
                        if (isVisible)
                            dispatchRefresh(VideoListFragment.this);
                    }
                });
            }
        }
    }

    /**
     * Static relay to refresh, called whenever the view model's item list changes.
     */
    public static void dispatchRefresh(VideoListFragment loadFragment) {
        loadFragment.refresh();
    }

    @Override
    public RegionPageAdapter createDataSource() {
        // Returns the adapter built in initView, so it is null if called before initView.
        return adapter2;
    }

    @Override
    public int getColumnWidth(){
        float totalWidth = ScreenUtils2.getScreenWidth(this.getContext());
        float space = ScreenUtils2.getDensity(this.getContext()) * 10.0F;
        // Example: a 1080 px screen at density 3 leaves 1080 − 30 = 1050 px, and with 2 columns
        // each item gets 525 px; the cast drops any fraction.
        float itemWidth = (totalWidth - space) / getColumnCount();
        return (int) itemWidth;
    }
}
