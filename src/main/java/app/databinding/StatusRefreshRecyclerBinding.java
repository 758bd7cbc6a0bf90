/*
 * Binds a layout with a FrameLayout root, a LinearLayout, a status-bar View, a SmartRefreshLayout
 * and a RecyclerView. It keeps the two layouts as its own fields and passes the other three to
 * BaseRefreshRecyclerBinding. No variables are bound. mapBindings fills a five-slot array, and the
 * array constructor casts the slots, clears the tags on both layouts, registers the binding on the
 * root and schedules the first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shu3743.way374317ac.lubei.R;

public class StatusRefreshRecyclerBinding extends BaseRefreshRecyclerBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout contentLayout;
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Numbering starts at 2 because slot 0 is the root, and slot 1, which has no id entry
        // here, is read below as contentLayout.
        sViewsWithIds.put(R.id.status_bar_view, 2);
        sViewsWithIds.put(R.id.tab_refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }

    public StatusRefreshRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public StatusRefreshRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes recycler, status bar view, then refresh layout, hence slots 4, 2, 3.
        super(bindingComponent, root, 0, (RecyclerView) bindings[4], (View) bindings[2], (SmartRefreshLayout) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
