/*
 * Sets up a scrolling grid whose items come from a subclass-supplied RegionPageAdapter wrapped in
 * an EmptyAwareAdapter. initTitle builds the source, then the wrapper, then the GridView settings,
 * because column sizing reads the wrapper. onShow re-applies sizing and invalidates the grid. Taps
 * go to onGridItemClick, and scrolling near the end calls onReload(true).
 */
package com.prirovio.o147.base.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.shu3743.way374317ac.lubei.R;

import app.adapter.EmptyAwareAdapter;
import app.adapter.RegionPageAdapter;
import app.graphics.ScreenUtils2;

public abstract class GridFragment extends BaseFragment {
    public GridView gridView;
    public RegionPageAdapter dataSource;
    public EmptyAwareAdapter adapter;

    @Override
    public void onShow() {
        super.onShow();
        invalidateGrid();
    }

    public int getColumnCount() {
        // Reads the count from the adapter, so calling this before initTitle has created it throws
        // a NullPointerException.
        return adapter.getNumColumns();
    }

    public int getColumnWidth() {
        // Screen width minus a 10 dp margin, split evenly: at 1080 px width, density 3 and 3
        // columns, (1080 - 30) / 3 gives 350 px.
        return (int) ((ScreenUtils2.getScreenWidth(getContext()) - ScreenUtils2.getDensity(
            getContext()) * 10.0F) / getColumnCount());
    }

    public abstract RegionPageAdapter createDataSource();

    /**
     * 纵向间距
     */
    public int getVerticalSpacing() {
        // At density 3 this yields 30 px between rows.
        return (int) (ScreenUtils2.getDensity(getContext()) * 10f);
    }

    public void refresh() {
        gridView.setColumnWidth(getColumnWidth());
        gridView.setNumColumns(getColumnCount());
        // Tells the grid the data changed so it re-reads items from the adapter.
        adapter.notifyDataSetChanged();
    }

    public void invalidateGrid() {
        gridView.setColumnWidth(getColumnWidth());
        gridView.setNumColumns(getColumnCount());
        // Unlike refresh, signals that the current data set is no longer valid, so the grid
        // discards and rebuilds its item views.
        adapter.notifyDataSetInvalidated();
    }

    /**
     * 普通grid item点击
     */
    public void onGridItemClick(int position) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_grid;
    }

    @Override
    public void initTitle() {
        super.initTitle();

        dataSource = createDataSource();
        adapter = new EmptyAwareAdapter(dataSource);
        adapter.setEmptyLayoutId(R.layout.layout_recycler_empty_view);
        gridView = (GridView) findViewById2(R.id.grid_view);
        gridView.setColumnWidth(getColumnWidth());
        gridView.setNumColumns(getColumnCount());
        gridView.setVerticalSpacing(getVerticalSpacing());
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    GridFragment.this.onGridItemClick(position);
                }
            });
        gridView.setOnScrollListener(new AbsListView.OnScrollListener() {

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滑动到底部, 自动加载
        if (totalItemCount > 1) {
            // Fires when the last visible item is within ten of the end: first 20, 12 visible and
            // 40 total gives 42 >= 40, so a reload is requested.
            if (firstVisibleItem + visibleItemCount + 10 >= totalItemCount) {
                // 加载新的页面
                onReload(true);
            }
        }
    }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
