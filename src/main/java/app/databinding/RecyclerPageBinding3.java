/*
 * Binds a page whose root ConstraintLayout holds a RecyclerView, a ContentLoadingProgressBar and
 * an included empty-view layout that has its own binding. hasPendingBindings, executeBindings,
 * invalidateAll and setLifecycleOwner also act on the inherited toolbar binding. Changes reported
 * through onFieldChange with local field 0 and field id 0 set dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

public class RecyclerPageBinding3 extends ListPageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The included layout sits under the root (index 0), is named layout_recycler_empty_view
        // and goes into slot 1. 4 is the total slot count, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_recycler_empty_view"}, new int[]{1}, new int[]{R.layout.layout_recycler_empty_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public RecyclerPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RecyclerPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives this binding one observable field slot, id 0, which is
        // the only id onFieldChange handles.
        super(bindingComponent, root, 1, (EmptyStateBinding) bindings[1], (ContentLoadingProgressBar) bindings[3], (RecyclerView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in toolbar counts as pending here even when this binding's own flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        // Runs after the flags are cleared, so toolbar is refreshed on every pass of this binding.
        ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }

        return this.onChangeIncludedLayout((EmptyStateBinding) object, fieldId);
    }

    public final boolean onChangeIncludedLayout(EmptyStateBinding layout, int fieldId) {
        // Only field id 0 marks this binding dirty. Other ids return false and leave dirtyFlags
        // unchanged.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }
    }

}
