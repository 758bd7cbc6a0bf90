/*
 * Wraps a RegionPageAdapter so a list shows a single placeholder row when the wrapped adapter has
 * no items and either an empty view or an empty layout id has been set. Every count, item, id and
 * view call first checks showsEmptyView. In that case it returns a fixed placeholder answer;
 * otherwise it forwards the call to the wrapped adapter. The emptyView and emptyLayoutResId fields
 * are read on each call, so setting either one takes effect the next time the list asks.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 包装器, 内部持有要绑定的 adapter, 主要就是方法的转发和调用;只是多了一个空布局逻辑
 */
public class EmptyAwareAdapter extends ListAdapterBase {
    //real data adapter
    public RegionPageAdapter regionPageAdapter;
    /**
     * Zero means no layout is set; together with a null emptyView, that turns the empty state off.
     */
    public int emptyLayoutResId;
    public View emptyView;


    public EmptyAwareAdapter(RegionPageAdapter adapter) {
        this.regionPageAdapter = adapter;
    }

    /**
     * Reports 1 while empty so callers still see one row; otherwise it returns the wrapped
     * adapter's page count, not its item count.
     */
    public int getDataCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return regionPageAdapter.getPageCount();
    }

    /**
     * Both conditions are needed: with 0 wrapped items but no view or layout set, getCount returns
     * 0 and the list simply stays blank.
     */
    public final boolean showsEmptyView() {
        return (emptyView != null || emptyLayoutResId != 0) && regionPageAdapter.getCount() == 0;
    }

    public void setEmptyLayoutId(int emptyLayoutResId) {
        this.emptyLayoutResId = emptyLayoutResId;
    }

    @Override
    public int getCount() {
        if (showsEmptyView()) {
            return 1;
        }
        return regionPageAdapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        if (showsEmptyView()) {
            return "";
        }
        return regionPageAdapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // -1 marks the placeholder row; real rows use their position as the id.
        if (showsEmptyView()) {
            return -1;
        }
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (showsEmptyView()) {
            if (this.emptyView != null) {
                return emptyView;
            } else {
                // A fresh view is inflated with no root on every call, since convertView is not
                // reused for the placeholder.
                return LayoutInflater.from(parent.getContext()).inflate(this.emptyLayoutResId, null);
            }
        }
        return regionPageAdapter.getView(position, convertView, parent);
    }
}
