/*
 * Stand-in for the XTabLayout library (com.androidkun.xtablayout), which no registry serves.
 * Written from the app's callers (TabFragment, BaseHomeAndHotFragment, MineTabActivity,
 * MineTabFragmentContainer, the tab bindings and layouts): a horizontal strip of text tabs that
 * reports selection to its listeners and follows a ViewPager. MineTabFragmentContainer writes
 * mTabTextSize and mTabSelectedTextSize and calls selectTab(Tab) through reflection.
 */
package com.androidkun.xtablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.database.DataSetObserver;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class XTabLayout extends HorizontalScrollView {
    private float mTabTextSize;
    private float mTabSelectedTextSize;
    private ColorStateList mTabTextColors;
    private final LinearLayout strip;
    private final ArrayList<Tab> tabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private final ViewPager.OnPageChangeListener pageListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            Tab tab = getTabAt(position);
            if (tab != null && tab != selected)
                selectTab(tab);
        }
    };
    private final DataSetObserver adapterObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            populateFromPagerAdapter();
        }
    };

    public XTabLayout(Context context) {
        this(context, null);
    }

    /**
     * The xTab attributes in attrs are not read here, unlike the library, which takes text sizes,
     * colours and its indicator from them; this stub starts both sizes at 14sp and draws no
     * indicator.
     */
    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        mTabTextSize = mTabSelectedTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Tab newTab() {
        return new Tab(this);
    }

    /** The first tab added is selected, as the only one. */
    public void addTab(Tab tab) {
        addTab(tab, tabs.isEmpty());
    }

    private void addTab(Tab tab, boolean select) {
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (select)
            selectTab(tab);
        else
            updateTabViews();
    }

    public void removeAllTabs() {
        tabs.clear();
        strip.removeAllViews();
        selected = null;
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public void setTabTextColors(ColorStateList textColor) {
        mTabTextColors = textColor;
        updateTabViews();
    }

    /** Tabs are rebuilt from the pager's page titles, and tabs and pages follow each other. */
    public void setupWithViewPager(ViewPager pager) {
        if (viewPager != null)
            viewPager.removeOnPageChangeListener(pageListener);
        if (pagerAdapter != null)
            pagerAdapter.unregisterDataSetObserver(adapterObserver);
        viewPager = pager;
        pagerAdapter = pager == null ? null : pager.getAdapter();
        if (pager == null)
            return;
        pager.addOnPageChangeListener(pageListener);
        if (pagerAdapter != null)
            pagerAdapter.registerDataSetObserver(adapterObserver);
        populateFromPagerAdapter();
    }

    private void populateFromPagerAdapter() {
        removeAllTabs();
        if (pagerAdapter == null)
            return;
        for (int i = 0; i < pagerAdapter.getCount(); i++)
            addTab(newTab().setText(pagerAdapter.getPageTitle(i)), false);
        Tab current = getTabAt(viewPager.getCurrentItem());
        if (current != null)
            selectTab(current);
    }

    private void selectTab(Tab tab) {
        ArrayList<OnTabSelectedListener> copy = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null)
                for (OnTabSelectedListener l : copy)
                    l.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        selected = tab;
        updateTabViews();
        if (old != null)
            for (OnTabSelectedListener l : copy)
                l.onTabUnselected(old);
        if (tab == null)
            return;
        for (OnTabSelectedListener l : copy)
            l.onTabSelected(tab);
        if (viewPager != null && tab.position < (pagerAdapter == null ? 0 : pagerAdapter.getCount()) && viewPager.getCurrentItem() != tab.position)
            viewPager.setCurrentItem(tab.position);
        smoothScrollTo(Math.max(0, tab.view.getLeft() - (getWidth() - tab.view.getWidth()) / 2), 0);
    }

    private void updateTabViews() {
        for (Tab tab : tabs) {
            boolean isSelected = tab == selected;
            tab.view.setSelected(isSelected);
            tab.view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            tab.view.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelected ? mTabSelectedTextSize : mTabTextSize);
            if (mTabTextColors != null)
                tab.view.setTextColor(mTabTextColors);
        }
    }

    public static class Tab {
        private final XTabLayout parent;
        final TextView view;
        int position = -1;

        Tab(XTabLayout parent) {
            this.parent = parent;
            view = new TextView(parent.getContext());
            view.setGravity(Gravity.CENTER);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, parent.getResources().getDisplayMetrics());
            view.setPadding(pad, 0, pad, 0);
            view.setOnClickListener(v -> select());
        }

        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }
}
