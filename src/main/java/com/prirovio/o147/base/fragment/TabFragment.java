/*
 * Hosts child fragments in a ViewPager with an XTabLayout and a pull-to-refresh layout.
 * onViewCreated builds titles and tabs, then setupPager creates the children and listeners.
 * selectedIndex is the shared state that picks which child gets visibility, onShow, refresh and
 * tracking params. A pull asks the selected child to refresh and stops the spinner when that
 * child's LiveData emits, or after five seconds.
 */
package com.prirovio.o147.base.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.shu3743.way374317ac.lubei.R;

import app.core.pager.FragmentTabAdapter;
import app.video.core.module.report.ReportManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * 带ViewPager tab的fragment
 */
public abstract class TabFragment extends BaseFragment {
    public ArrayList<BaseFragment> fragments = new ArrayList<>();
    public ViewPager viewPager;
    public XTabLayout tabLayout;
    public FragmentTabAdapter pagerAdapter;
    public String[] titles = {};
    public int selectedIndex = 0;
    public RefreshLayout refreshLayout;

    /**
     * One observer instance is reused for every child, so any emission from the observed child's
     * LiveData ends the current refresh animation.
     */
    private final Observer childRefreshObserver = new Observer() {
        @Override
        public void onChanged(Object o) {
            TabFragment.this.refreshLayout.finishRefresh();
        }
    };

    public abstract BaseFragment[] createFragments();

    public abstract String[] createTitles();

    /**
     * Reports a "nav" event under this page's key, with the newly selected page index as the only
     * parameter.
     */
    public final void sendNavEvent(int index) {
        Map<String, Object> par = new HashMap<>();
        par.put("index", index);
        ReportManager.getInstance().reportEvent(getPageKey(), "nav", par);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // refreshLayout is only assigned in onActivityCreated, so earlier calls are ignored.
        // autoRefresh plays the header animation and fires the OnRefreshListener set there, which
        // then refreshes the selected child.
        if (refreshLayout != null)
            refreshLayout.autoRefresh();
    }

    @Override
    public void onShow() {
        super.onShow();
        // Only the selected child is shown, and this needs a non-empty list with selectedIndex in
        // range.
        fragments.get(selectedIndex).onShow();
    }

    @Override
    public void setUserVisible(boolean isVisible) {
        super.setUserVisible(isVisible);
        // 刷新子Fragment
        for (int i = 0; i < fragments.size(); i++) {
            BaseFragment fragment = fragments.get(i);
            // The selected child becomes visible only while the parent is; every other child, and
            // all children when the parent hides, are set invisible.
            if (isVisible && i == selectedIndex) {
                fragment.setUserVisible(true);
            } else {
                fragment.setUserVisible(false);
            }
        }
    }

    /**
     * 観察fragment刷新状态
     */
    public void observeChildRefresh() {
        // With no children there is nothing to refresh, and the 5 second fallback still ends the
        // animation.
        if (fragments.size() == 0)
            return;
        BaseFragment fragment = fragments.get(selectedIndex);
        fragment.onRefresh();
        // Removing before observing keeps one registration of the shared observer on this child's
        // LiveData across repeated pulls.
        fragment.getLiveData().removeObserver(childRefreshObserver);
        fragment.getLiveData().observe(
                getLifecycleOwner(),
                childRefreshObserver);
    }

    public void selectPage(int index) {
        // Out-of-range indices leave the current selection and visibility unchanged.
        if (index < 0 || index >= fragments.size())
            return;
        // The old page is hidden before the index moves, so at most one child stays marked
        // visible.
        if (selectedIndex >= 0 && selectedIndex < fragments.size())
            fragments.get(selectedIndex).setUserVisible(false);
        selectedIndex = index;
        fragments.get(selectedIndex).setUserVisible(true);
    }

    public final void setupPager() {
        BaseFragment[] createdFragments = createFragments();
        // Replaces the list with a mutable copy. The adapter receives the titles that
        // onViewCreated set earlier, so createTitles must already have run.
        fragments = new ArrayList<>(Arrays.asList(createdFragments));
        pagerAdapter = new FragmentTabAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Marks the first child visible and highlights its tab before listeners are attached, so
        // this initial selection sends no nav event.
        selectPage(0);
        tabLayout.getTabAt(selectedIndex).select();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(
                    int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page change updates child visibility first and then reports the new index.
                selectPage(position);
                sendNavEvent(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabLayout.addOnTabSelectedListener(
                new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                    }

                    // Tapping the already-selected tab runs a full refresh through onRefresh, the
                    // same path as a pull.
                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {
                        // 直接使用整体刷新
                        onRefresh();
                    }
                });
    }


    @Override
    public Map<String, Object> getTrackParams() {
        Map<String, Object> params = super.getTrackParams();
        // The selected child's params are merged last, so on a key clash, such as "index", the
        // child's value replaces the parent's.
        params.put("index", selectedIndex);
        if (selectedIndex >= 0 && fragments.size() > 0) {
            BaseFragment fragment = fragments.get(selectedIndex);
            params.putAll(fragment.getTrackParams());
        }
        return params;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated in the fragment lifecycle, so the pager and children already
        // exist when the refresh listener is attached.
        refreshLayout = (RefreshLayout) findViewById2(R.id.tab_refresh_layout);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setOnRefreshListener(
                new OnRefreshListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // 若5秒钟后无刷新，则隐藏刷新动画
                        refreshLayout.finishRefresh(5000);
                        // 監聽子fragment的刷新
                        TabFragment.this.observeChildRefresh();
                    }
                });
    }

    
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = (ViewPager) findViewById2(R.id.tab_viewpager);
        tabLayout = (XTabLayout) findViewById2(R.id.tab_title);

        // Titles must be set before setupPager, which passes them to the pager adapter.
        titles = createTitles();
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        setupPager();
    }


    
    public void onDetach() {
        super.onDetach();
    }


    
    public void onPause() {
        super.onPause();
    }

    
    public void onResume() {
        super.onResume();
    }

    
}
