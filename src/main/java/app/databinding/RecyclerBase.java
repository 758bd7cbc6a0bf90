/*
 * Holds a RecyclerView, a plain View named statusBarView and a SmartRefreshLayout as final fields.
 * A subclass fills them once through the constructor, in that order. No inflate method is
 * declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBase extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View statusBarView;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    public RecyclerBase(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View statusBarView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusBarView = statusBarView;
        this.refreshLayout = refreshLayout;
    }

}
