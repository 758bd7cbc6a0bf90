/*
 * Abstract binding holding a RecyclerView, a status-bar View and a SmartRefreshLayout, filled in
 * by a subclass constructor. The constructor order is recycler, status bar view, refresh layout,
 * which differs from the field declaration order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshRecyclerBinding extends ViewDataBinding {

    public final View statusBarView;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    public BaseRefreshRecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View statusBarView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.refreshLayout = refreshLayout;
    }
}
