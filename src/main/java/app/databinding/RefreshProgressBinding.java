/*
 * Binds a list screen's FrameLayout root, SmartRefreshLayout, RecyclerView and
 * ContentLoadingProgressBar, storing the last three in BaseRefreshProgressBinding; it binds no
 * data. The two-argument constructor has mapBindings fill a four-slot array. The array constructor
 * then casts the slots, clears the root tag, attaches the binding with setRootTag and calls
 * invalidateAll, so hasPendingBindings is true until executeBindings resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shu3743.way374317ac.lubei.R;

public class RefreshProgressBinding extends BaseRefreshProgressBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.home_refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public RefreshProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
        // Returns true for any id; nothing is stored.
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

    public RefreshProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Matches the base constructor's order of refresh layout, progress bar, then list, so slot
        // 3 (progress_bar) is passed before slot 2 (recycler_view). Swapping them would make the
        // casts throw ClassCastException.
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (ContentLoadingProgressBar) bindings[3], (RecyclerView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
