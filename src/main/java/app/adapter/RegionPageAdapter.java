/*
 * Abstract adapter holding a MapListViewModel source; subclasses supply the item count, page
 * count, items and row views, and getView routes every row to createView.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import app.net.result.MapListViewModel;

//绑定区域 分页数据的 adapter
public abstract class RegionPageAdapter extends ListAdapterBase {
    public MapListViewModel dataSource;

    public RegionPageAdapter(MapListViewModel dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Read by EmptyAwareAdapter.getDataCount, and separate from the item count used by getCount.
     */
    public abstract int getPageCount();

    public abstract View createView(int pos, View convertView, ViewGroup parent);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createView(position, convertView, parent);
    }

    @Override
    public abstract int getCount();

    @Override
    public abstract Object getItem(int position);
}
