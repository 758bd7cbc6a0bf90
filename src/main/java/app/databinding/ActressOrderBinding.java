/*
 * Binds a FrameLayout-rooted layout to two TextViews and a RecyclerView, which it looks up by id
 * and passes to the superclass. It carries no data variables. The two-argument constructor has
 * mapBindings collect the views into an array whose slots follow sViewsWithIds. The array
 * constructor then casts each slot, registers the binding on the root and schedules a first
 * rebind, after which executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

public class ActressOrderBinding extends TitledListBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Slot 0 is kept for the root, so the ids take slots 1 to 3 and mapBindings is asked for
        // an array of 4.
        sViewsWithIds.put(R.id.actress_hot_order, 1);
        sViewsWithIds.put(R.id.actress_num_order, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public ActressOrderBinding(DataBindingComponent bindingComponent, View root) {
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

    public ActressOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 go to the superclass as TextViews and slot 3 as a RecyclerView; the 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
