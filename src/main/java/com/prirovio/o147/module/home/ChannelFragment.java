/*
 * Abstract base for a single channel page that shows a vertical list for one channel id read from
 * its arguments. initView reads the arguments and builds the view model. The view model is a
 * HomeViewModel2 or a HotPlayViewModel, chosen by the runtime type of fallbackViewModel. initTitle
 * builds the RecyclerView and adapter, and loadDataIfVisible starts the first load once the page
 * is visible and its view exists. onReload requests the region, observes the region and refresh
 * LiveData, and sends each response to handleResult before stopping the parent's refresh
 * indicator. The scroll position is reported to a parent that implements ResultCallback, and
 * reaching the last row asks the view model for more.
 */
package com.prirovio.o147.module.home;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.base.fragment.BaseFragment;
import com.prirovio.o147.base.fragment.BaseHomeAndHotFragment;
import com.prirovio.o147.base.fragment.BaseHomeAndHotFragmentKt;
import com.prirovio.o147.base.fragment.BaseHomeAndHotViewModel;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.module.home.bean.RegionBean;
import com.prirovio.o147.module.hotpage.HotPlayFragment2;
import com.prirovio.o147.module.play.movie.PlayMovieActivity;
import com.shu3743.way374317ac.lubei.R;

import app.net.ApiResponse;
import app.base.holder.BaseBindingViewHolder;
import app.ui.decoration.SpaceItemDecoration;
import app.net.result.MapListViewModel;
import app.home.holder.HomeAdapter;
import app.home.data.HomeViewModel;
import app.home.data.HomeViewModel2;
import app.callback2.HotPlayViewModel;
import app.callback2.ResultCallback;
import app.graphics.ScreenUtils2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ChannelFragment extends BaseFragment {
    /**
     * Copied into the view model as extraId at the end of initView.
     */
    public int extraId;
    /**
     * Set from the "cid" argument (default 0) in initView, then sent to the view model and to
     * tracking.
     */
    public int channelId;
    /**
     * Its runtime type picks the view model class, and it becomes that model's parentModel. If it
     * is null or not a HomeViewModel2, a HotPlayViewModel is built.
     */
    public BaseHomeAndHotViewModel fallbackViewModel;
    public BaseHomeAndHotViewModel viewModel;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public HomeAdapter adapter;
    /**
     * The region LiveData last observed. onReload compares against it by reference so the same
     * instance never gets a second observer.
     */
    public LiveData<ApiResponse<RegionBean>> regionData;
    /**
     * True from the start of onReload until a region or refresh response arrives. While it is
     * true, loadDataIfVisible does nothing.
     */
    public boolean loading = false;
    /**
     * True when the first visible row is position 0. It is updated only while the parent is a
     * ResultCallback.
     */
    public boolean atTop = true;
    /**
     * Together with refreshOwner, records the refresh LiveData and view owner last observed. A new
     * observer is added only when either one changes, for example after the view is recreated.
     */
    private LiveData refreshObserved;
    private LifecycleOwner refreshOwner;

    @Override
    public boolean hasData() {
        return false;
    }

    @Override
    public void onReload(boolean showLoading) {
        super.onReload(showLoading);
        loading = true;
        viewModel.loadRegion(showLoading, channelId);
        LiveData<ApiResponse<RegionBean>> data = viewModel.getRegionLiveData();
        // A new observer is attached only when the view model hands back a different LiveData. If
        // it returns the same instance, the existing observer keeps receiving values.
        boolean observeRegion = data != regionData;
        regionData = data;
        if (data != null && observeRegion) {
            getLifecycleOwner();
            // Bound to the fragment's own lifecycle rather than the view's, so this observer lasts
            // until the fragment is destroyed.
            data.observe(this, new Observer<ApiResponse<RegionBean>>() {
                @Override
                public void onChanged(ApiResponse<RegionBean> response) {
                    ChannelFragment.this.loading = false;
                    ChannelFragment.this.handleResult(response, true);
                    Fragment parentFragment = ChannelFragment.this.getParentFragment();
                    if (parentFragment instanceof BaseHomeAndHotFragment) {
                        ((BaseHomeAndHotFragment) parentFragment).stopRefreshing();
                    }
                }
            });
        }
        LiveData refreshData = viewModel.getRegionRefreshLiveData();
        LifecycleOwner viewOwner = getViewLifecycleOwner();
        // Bound to the view lifecycle, whose observers are removed when the view is destroyed. A
        // new view owner therefore needs a fresh observer even for the same LiveData.
        if (refreshData != null && (refreshData != refreshObserved || viewOwner != refreshOwner)) {
            refreshObserved = refreshData;
            refreshOwner = viewOwner;
            refreshData.observe(viewOwner, (Observer<ApiResponse>) response -> {
                loading = false;
                handleResult(response, true);
                Fragment parentFragment = getParentFragment();
                if (parentFragment instanceof BaseHomeAndHotFragment) {
                    ((BaseHomeAndHotFragment) parentFragment).stopRefreshing();
                }
            });
        }
    }

    @Override
    public void setUserVisible(boolean visible) {
        super.setUserVisible(visible);
        // Runs on every visibility change. loadDataIfVisible itself returns unless the page is
        // visible and its view has been created.
        loadDataIfVisible();
        if (visible) {
            // Reports the stored atTop with dy 0, so the parent can update its state for the page
            // that just became visible.
            notifyParentScroll(atTop, 0);
        }
    }

    public void notifyParentScroll(boolean atTop, int dy) {
        // The dy value is passed through unchanged. Every call in this class passes 0.
        if (getParentFragment() instanceof ResultCallback) {
            ((ResultCallback) getParentFragment()).onResult(atTop, dy);
        }
    }

    public final void setupRecyclerView() {
        recyclerView = (RecyclerView) findViewById2(R.id.recycler_view);
        (layoutManager = new LinearLayoutManager(getActivity())).setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        Fragment parentFragment = getParentFragment();
        boolean isExtra;
        int pageId;
        // Under HotPlayFragment2 the adapter takes the parent's extra flag and the hot navigation
        // id. Any other parent gives false and the home navigation id.
        if (parentFragment instanceof HotPlayFragment2) {
            isExtra = ((BaseHomeAndHotFragmentKt) parentFragment).isExtraEnabled();
            pageId = R.id.nav_hot;
        } else {
            isExtra = false;
            pageId = R.id.nav_home;
        }
        // The adapter is built with the current viewModel, so initView must already have created
        // it. The click callback opens PlayMovieActivity with this page's category and returns
        // null as the function's result.
        HomeAdapter homeAdapter = adapter = new HomeAdapter(getViewLifecycleOwner(), viewModel, isExtra, pageId, movie -> {
            PlayMovieActivity.Companion.launch(requireContext(), pageCategory, movie);
            return null;
        });
        recyclerView.setAdapter(homeAdapter);
        // Every recycled holder is cast to BaseBindingViewHolder, so the adapter must only create
        // holders of that type or the cast throws.
        recyclerView.setRecyclerListener(new RecyclerView.RecyclerListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                ((BaseBindingViewHolder) holder).recycle();
            }
        });
        // 10 dp converted to pixels. For example, a density of 3.0 gives a spacing of 30 px.
        int space = (int) (ScreenUtils2.getDensity(getContext()) * 10.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(LinearLayoutManager.VERTICAL, space, true));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItemPosition = ChannelFragment.this.layoutManager.findFirstVisibleItemPosition();
                if (ChannelFragment.this.getParentFragment() instanceof ResultCallback) {
                    // For example, first visible position 0 gives true and position 3 gives false.
                    // The value is sent on every scroll event.
                    ChannelFragment.this.atTop = firstVisibleItemPosition == 0;
                    ChannelFragment fragment = ChannelFragment.this;
                    fragment.notifyParentScroll(fragment.atTop, 0);
                }
                LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Reached the last item: ask the view model for more
                if (lm.getChildCount() > 0
                        && lm.findLastVisibleItemPosition() == lm.getItemCount() - 1) {
                    ChannelFragment.this.viewModel.onRefresh();
                }
            }
        });
    }

    public final void loadDataIfVisible() {
        if (loading) {
            return;
        }
        // Both conditions are needed because visibility can change before the view exists.
        // onViewCreated calls this method again to cover that case.
        if (isUserVisible() && viewCreated) {
            MapListViewModel listViewModel = viewModel;
            if (listViewModel == null) {
                return;
            }
            // An empty list triggers the first reload and registers the list observers. When items
            // are already present, the adapter is only redrawn.
            if (listViewModel.getItemCount().intValue() == 0) {
                showLoading();
                onReload(false);
                LiveData<List<Map<Integer, Object>>> itemsData = viewModel.getItemsLiveData();
                getLifecycleOwner();
                itemsData.observe(this, new Observer<List<Map<Integer, Object>>>() {
                    @Override
                    public void onChanged(List<Map<Integer, Object>> list) {
                        ChannelFragment.this.adapter.notifyDataSetChanged();
                    }
                });
                LiveData<Map<String, Integer>> tagCountData = viewModel.getTagCountLiveData();
                getLifecycleOwner();
                tagCountData.observe(this, new Observer<Map<String, Integer>>() {
                    @Override
                    public void onChanged(Map<String, Integer> map) {
                        // The map must contain both keys, or unboxing a missing value throws. For
                        // example, index 4 with length 3 refreshes rows 4 to 6.
                        int index = map.get("index").intValue();
                        int length = map.get("length").intValue();
                        ChannelFragment.this.adapter.notifyItemRangeChanged(index, length);
                    }
                });
            } else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Subclasses supply the buttons for the given channel id. The list is passed into the view
     * model's constructor in initView.
     */
    public abstract List<ConfigBtn> buildConfigBtns(int index);

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the page is shown again, its last top state is reported to the parent.
        if (!isHidden()) {
            notifyParentScroll(atTop, 0);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadDataIfVisible();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public Map<String, Object> getTrackParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("cid", channelId);
        return params;
    }

    @Override
    public LiveData getLiveData() {
        // Stays null until the first onReload has stored a region LiveData.
        return regionData;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setupRecyclerView();
    }

    @Override
    public void initView() {
        super.initView();
        // channelId is assigned inside the call, so the subclass receives the id just read.
        // getArguments() must not be null here.
        List buttons = buildConfigBtns(channelId = getArguments().getInt("cid", 0));
        boolean extraFlag = getArguments().getBoolean(ChannelFragmentKt.Companion.getKEY_FIRST(), false);
        ViewModelProvider provider;
        Class modelClass;
        if (fallbackViewModel instanceof HomeViewModel2) {
            // The factory is used only when this fragment has no view model of that class yet.
            // Later calls get the existing instance, and their flag and buttons are not applied.
            provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> type) {
                    return (T) new HomeViewModel2(extraFlag, buttons);
                }
            });
            modelClass = HomeViewModel2.class;
        } else {
            provider = new ViewModelProvider(this, new ViewModelProvider.Factory() {
                @Override
                public <T extends ViewModel> T create(Class<T> type) {
                    return (T) new HotPlayViewModel(extraFlag, buttons);
                }
            });
            modelClass = HotPlayViewModel.class;
        }
        viewModel = (BaseHomeAndHotViewModel) provider.get(modelClass);
        MapListViewModel listViewModel = viewModel;
        getLifecycleOwner();
        listViewModel.setOwner(this);
        // These fields are set after the view model is obtained. A reused instance therefore gets
        // a new repository and the current parentModel, channelId and extraId on every call.
        viewModel.repository = new HomeViewModel();
        BaseHomeAndHotViewModel model = viewModel;
        model.parentModel = fallbackViewModel;
        model.channelId = channelId;
        model.extraId = this.extraId;
    }
}
