/*
 * Builds a DialogAliveBinding from an inflated root by mapping seven ids to array slots and
 * passing them to the superclass constructor in its own parameter order. The layout has no
 * variables, so the only state is one dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.R;

public class DialogAliveBindingImpl extends DialogAliveBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 7 in layout order. R.id.container comes from the imported R class,
        // and the other ids come from com.shu3743.way374317ac.lubei.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.f_top, 2);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.tv_title, 3);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.ll_content, 4);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.tv_message, 5);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.btn1, 6);
        sViewsWithIds.put(com.shu3743.way374317ac.lubei.R.id.btn2, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public DialogAliveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 is the seven mapped ids plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DialogAliveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6 and 7 (btn1, btn2) come first and slot 1 (the container) third, matching the
        // superclass order rather than the id numbering.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared and setRootTag then links root to
        // this binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
