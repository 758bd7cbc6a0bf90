/*
 * Builds a NoticeDialogBinding2 from an already inflated view tree and keeps the rebind
 * bookkeeping that ViewDataBinding expects. The constructor taking a root has mapBindings collect
 * the root and six id-matched views into a seven-slot array. The second constructor casts that
 * array and hands the views to the superclass. A single dirty-flag word is the only mutable state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings zeroes it, each under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Binds the layout_dialog_notice layout to NoticeDialogBinding2.
 * It has no variables, so binding work only clears the dirty flags.
 */
public class NoticeDialogBindingImpl2 extends NoticeDialogBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * the ids take slots 1 to 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.action_button, 3);
        sViewsWithIds.put(R.id.confirm_button, 4);
        sViewsWithIds.put(R.id.header_image, 5);
        sViewsWithIds.put(R.id.close_button, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * Size 7 is the root plus the six ids above; it must exceed the largest slot index used in
     * sViewsWithIds.
     */
    public NoticeDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast needs the view in that slot to be of the stated type, or construction throws
     * ClassCastException; the 0 local fields means nothing observable is tracked.
     */
    public NoticeDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4], (com.prirovio.o147.base.view.RoundedImageView) bindings[5], (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // bindings[0] is the root itself; its layout tag is cleared so that setRootTag can record
        // this binding on it, which lets DataBindingUtil.getBinding find the binding from the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones initial value, so right after
                // construction the flags read 1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as set while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable objects are registered, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After this, hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
