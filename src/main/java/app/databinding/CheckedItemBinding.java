/*
 * Binds a checked-item layout, made of a root frame and one CheckedTextView, onto the fields that
 * ItemLabelBinding declares, with no data variables. The constructor maps the views, clears the
 * root's tag, registers the binding on the root and forces a first pass. Since nothing is bound,
 * each pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CheckedItemBinding extends ItemLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The platform title id puts that view in slot 1 of the array that mapBindings returns.
        // Slot 0 is the tagged root frame.
        sViewsWithIds.put(android.R.id.title, 1);
    }

    /**
     * -1 sets every bit. The constructor's invalidateAll replaces it with 1 and executeBindings
     * clears it to 0, so hasPendingBindings is true until the first pass.
     */
    public long dirtyFlags = -1L;

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[0], (CheckedTextView) bindings[1]);
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
