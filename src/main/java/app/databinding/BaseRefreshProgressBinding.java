/*
 * Abstract binding that holds a SmartRefreshLayout, a ContentLoadingProgressBar and a RecyclerView
 * for subclasses that locate them in their layout. It has no inflate factory, so instances come
 * from subclass constructors.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseRefreshProgressBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;

    public final RecyclerView recyclerView;

    public final SmartRefreshLayout refreshLayout;

    /**
     * Takes the refresh layout first, then the progress bar, then the list.
     */
    public BaseRefreshProgressBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, ContentLoadingProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
}
