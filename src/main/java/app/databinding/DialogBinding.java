/*
 * Maps a dialog layout's root frame and eight child views onto the fields that
 * ConfirmDialogBinding declares, binding no data to them. The one-argument constructor fills a
 * nine-slot array through mapBindings. The other constructor hands slots 1 to 8 to the parent in
 * the parent's parameter order, then tags the root and forces a first pass. That pass, like every
 * later one, only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.R;

public class DialogBinding extends ConfirmDialogBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The container id comes from the Material library's R class while the rest come from the
        // app's, so the layout must use that library id for this view.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.f_top, 2);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.tv_image, 3);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.ll_content, 4);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.tv_title, 5);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.tv_message, 6);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.btn1, 7);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.iv_close, 8);
    }

    public final FrameLayout rootFrame;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public DialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in numeric order. Slot 7 (btn1)
        // goes first, slot 8 (iv_close) goes fourth and slot 5 (tv_title) goes last, so reordering
        // them would bind views to the wrong fields.
        super(bindingComponent, root, 0, (TextView) bindings[7], (LinearLayout) bindings[1], (FrameLayout) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[4], (ImageView) bindings[3],
                (TextView) bindings[6], (TextView) bindings[5]);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.setRootTag(root);
        // Called last, after the final root field and the root tag are set, so the first scheduled
        // pass sees a complete binding.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
