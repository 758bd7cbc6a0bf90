/*
 * Tabbed page that loads a channel list and turns it into tabs and child pages in a ViewPager with
 * pull-to-refresh. initView() creates the view model through createViewModel() and calls
 * onReload(), which starts loading and observes the channel LiveData. Each delivery rebuilds the
 * tab titles and calls setupPages(), which builds one page per channel according to pageStyle,
 * wires the adapter, tabs and listeners, and selects page 0. selectPage() sets currentIndex, and
 * setUserVisible(), onShow(), refreshCurrentPage() and getTrackParams() read it to reach the
 * current child.
 */
package com.prirovio.o147.base.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.callback2.ResultCallback;
import app.core.pager.FragmentTabAdapter;
import app.home.data.HomeViewModel;
import app.graphics.AppLogger;
import app.net.ApiResponse;
import app.tab.main.Selectable;

import com.androidkun.xtablayout.XTabLayout;
import com.prirovio.o147.app.fragment.ImmersionFragment;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.filter.NewSearchFragment;
import com.prirovio.o147.module.history.HistoryVideosFragment;
import com.prirovio.o147.module.home.ChannelFragmentKt;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.mine.topic.NewTopicFragment;
import com.prirovio.o147.module.svideo.ShortVideoFragment;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.shu3743.way374317ac.lubei.R;

import androidx.lifecycle.Observer;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseHomeAndHotFragment extends ImmersionFragment implements ResultCallback, Selectable {

    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public RefreshLayout refreshLayout;
    public ViewPager viewPager;
    public XTabLayout tabLayout;
    public View searchBar;
    /**
     * Stays -1 until the first selectPage(); readers check the range before using it.
     */
    public int currentIndex = -1;
    public BaseHomeAndHotViewModel viewModel;
    public FragmentTabAdapter pagerAdapter;
    /**
     * Milliseconds the refresh header may stay open before it closes itself; a child page's
     * callback can close it sooner.
     */
    public static int refreshDelay = 5000;

    @Override
    public boolean hasData() {
        // True when there are no channels yet, so a failed load in handleResult shows the retry
        // view. Once channels exist, a failure shows a toast instead.
        return viewModel == null || viewModel.channels == null || viewModel.channels.size() == 0;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        AppLogger.logDebug("refreshData");
        // autoRefresh() opens the header and triggers the listener set in initTitle(), which
        // refreshes the current page.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // currentIndex stays -1 until setupPages selects page 0, so nothing is shown before then.
        if (currentIndex >= 0 && currentIndex < fragments.size()) {
            fragments.get(currentIndex).onShow();
        }
    }

    @Override
    public void onReload(boolean isHasUserLoadData) {
        // Starts banner and channel loading on the view model, then observes the channel LiveData.
        viewModel.getBannerLiveData();
        viewModel.loadChannels();
        loadChannels();
    }

    @Override
    public void setUserVisible(boolean userVisible) {
        super.setUserVisible(userVisible);
        // Only the current child is told it is visible, and only while this page is visible; for
        // example, hiding this page marks every child invisible.
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            if (userVisible && currentIndex == i) {
                fragment.setUserVisible(true);
            } else {
                fragment.setUserVisible(false);
            }
        }
    }

    public abstract BaseHomeAndHotViewModel createViewModel();

    public void stopRefreshing() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
        }
    }

    public abstract String getIndexKey();

    public final void loadChannels() {
        LiveData<ApiResponse<ChannelBean>> liveData = viewModel.getChannelLiveData();
        // LiveData delivers to this observer only once the fragment is at least started. That is
        // after onCreateView() has run initTitle() and found tabLayout and viewPager.
        if (liveData != null) {
            getLifecycleOwner();
            // Observed with this fragment as the lifecycle owner. Every delivery replaces the tabs,
            // titles and pages.
            liveData.observe(this, new Observer<ApiResponse<ChannelBean>>() {
                @Override
                public void onChanged(ApiResponse<ChannelBean> channelResponse) {
                    handleResult(channelResponse, true);
                    if (viewModel.channels != null) {
                        tabLayout.removeAllTabs();
                        titles.clear();
                        fragments.clear();
                        for (int i = 0; i < viewModel.channels.size(); i++) {
                            ChannelBean.ItemBean bean = viewModel.channels.get(i);
                            // Channels with a style outside 1 to 3 get no tab, which matches
                            // setupPages() adding no page for them.
                            if (bean.pageStyle < 1 || bean.pageStyle > 3) {
                                continue;
                            }
                            tabLayout.addTab(tabLayout.newTab().setText(bean.channelName));
                            titles.add(bean.channelName);
                        }
                        // setupPages() walks the same channel list in the same order, so titles
                        // and pages line up by position.
                        setupPages();
                    }
                }
            });
        }
    }

    public abstract void addSpecialPage(ChannelBean.ItemBean bean);

    public abstract void addHomePage();

    /**
     * Sends a nav event whose index is the selected page position; trackEvent() merges in this
     * page's track params.
     */
    public final void trackNavigation(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("index", page);
        trackEvent("nav", params);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    public void refreshCurrentPage() {
        // With no pages yet, the channels are loaded again instead of refreshing a child.
        if (currentIndex >= fragments.size()) {
            return;
        }
        if (fragments.size() == 0) {
            onReload(false);
        } else {
            BaseFragment fragment = fragments.get(currentIndex);
            // A page not yet added to the fragment manager is left alone; the header still closes
            // after refreshDelay.
            if (!fragment.isAdded()) {
                return;
            }
            if (fragment instanceof NewTopicFragment) {
                NewTopicFragment topicFragment = (NewTopicFragment) fragment;
                // The callback runs refreshLayout.finishRefresh() once and then removes itself.
                topicFragment.setLoadCallback(() -> {
                    refreshLayout.finishRefresh();
                    topicFragment.setLoadCallback(null);
                    return null;
                });
            } else if (fragment instanceof ShortVideoFragment) {
                ((ShortVideoFragment) fragment).setRetryAction(() -> {
                    refreshLayout.finishRefresh();
                    return null;
                });
                // Unlike other pages, short video pages skip onRefresh(); their loading state is
                // reset, and the retry action closes the header.
                ShortVideoFragment shortVideoFragment = (ShortVideoFragment) fragment;
                shortVideoFragment.updateLoadingState(false);
                return;
            }
            // Topic pages also reach this call, after their one-shot load callback has been set.
            fragment.onRefresh();
        }
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    public void selectPage(int index) {
        // Out-of-range indexes are ignored. Otherwise the old page is marked invisible before the
        // new one becomes visible.
        if (index < 0 || index >= fragments.size()) {
            return;
        }
        if (currentIndex >= 0 && currentIndex < fragments.size()) {
            fragments.get(currentIndex).setUserVisible(false);
        }
        currentIndex = index;
        fragments.get(index).setUserVisible(true);
    }

    public final void setupPages() {
        // An empty channel list returns before any adapter or listener is set up.
        if (viewModel.channels.size() == 0) {
            return;
        }
        for (int i = 0; i < viewModel.channels.size(); i++) {
            ChannelBean.ItemBean bean = viewModel.channels.get(i);
            int pageStyle = bean.pageStyle;
            // Style 1 builds a channel page here, while styles 2 and 3 leave it to subclasses. Any
            // other style adds no page, and its title was not added.
            if (pageStyle == 1) {
                ChannelFragmentKt fragment = ChannelFragmentKt.Companion.newInstance(viewModel,
                                                                                     bean.channelId,
                                                                                     bean.isShowBanners(),
                                                                                     bean.isShowTypeTwo(),
                                                                                     bean.channelName);
                // Every channel page gets the first channel's id as its extraId.
                fragment.extraId = viewModel.channels.get(0).channelId;
                // Child page keys therefore start with this page's key.
                fragment.pageCategory = getPageKey();
                fragments.add(fragment);
                fragment.setUserVisible(false);
            } else if (pageStyle == 2) {
                addHomePage();
            } else if (pageStyle == 3) {
                addSpecialPage(bean);
            } else {
                AppLogger.logDebug("unknown page style :" + bean.pageStyle);
            }
        }
        // The titles are copied into an array at this point and paired with fragments by position.
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(),
                                              fragments,
                                              titles.toArray(new String[titles.size()]));
        viewPager.setAdapter(pagerAdapter);
        // Clearing first keeps repeated rebuilds from stacking page-change listeners.
        viewPager.clearOnPageChangeListeners();
        tabLayout.setupWithViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Swipes and tab taps both end here, so currentIndex and visibility are updated
                // before the nav event is sent.
                selectPage(arg0);
                trackNavigation(arg0);
            }
        });
        tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(XTabLayout.Tab arg0) {
                // Tapping the tab that is already selected triggers a pull-to-refresh.
                onRefresh();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab arg0) {
            }
        });
        pagerAdapter.notifyDataSetChanged();
        // Starts on page 0 with currentIndex set, so visibility and tracking have a current page
        // from the start.
        selectPage(0);
    }

    public void setSearchVisible(boolean visible) {
        // Looks up group_search inside contentView on each call.
        View filter = findViewById2(R.id.group_search);
        if (visible) {
            filter.setVisibility(View.VISIBLE);
        } else {
            filter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Only a MainTabActivity host has its gift group shown; other hosts are left as they are.
        if (activity instanceof MainTabActivity) {
            ((MainTabActivity) activity).setGiftGroupVisible(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public Map<String, Object> getTrackParams() {
        Map<String, Object> nav = new HashMap<>();
        // Example: with currentIndex 2, the map holds the index key mapped to 2 plus page 2's
        // params, which replace that key if they reuse it. Before any selection the value is -1
        // and no child params are added.
        nav.put(getIndexKey(), currentIndex);
        if (currentIndex >= 0 && fragments.size() > 0 && currentIndex < fragments.size()) {
            nav.putAll(fragments.get(currentIndex).getTrackParams());
        }
        return nav;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        // These lookups run after initView() in onCreateView(), so they happen after onReload()
        // has already started observing.
        viewPager = findViewById2(R.id.home_viewpager);
        tabLayout = findViewById2(R.id.home_tab_title);
        searchBar = findViewById2(R.id.home_search_bar);
        searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewSearchFragment.Companion.start(requireContext());
            }
        });
        refreshLayout = (RefreshLayout) findViewById2(R.id.home_refresh_layout);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Schedules the header to close after refreshDelay ms even if the page never
                // reports back.
                refreshLayout.finishRefresh(refreshDelay);
                refreshCurrentPage();
            }
        });
        findViewById2(R.id.home_filter).setOnClickListener(view -> {
            // History opens only when the host is a BaseActivity.
            if (requireActivity() instanceof BaseActivity) {
                HistoryVideosFragment.Launcher.launch(requireActivity());
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // viewModel is created, and given this fragment as owner and a new HomeViewModel as
        // repository, before onReload(), which uses it straight away.
        viewModel = createViewModel();
        getLifecycleOwner();
        viewModel.setOwner(BaseHomeAndHotFragment.this);
        viewModel.repository = new HomeViewModel();
        onReload(false);
    }
}
