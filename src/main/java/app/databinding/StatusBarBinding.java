/*
 * Binds a layout rooted in a LinearLayout. mapBindings fills three slots: the root in slot 0,
 * view_status_bar_place in slot 1 and frame in slot 2. The constructor passes the last two to
 * StatusBarBase. With no variables, only one dirty flag is set and cleared.
 */
package app.databinding;

import android.view.View;

public class StatusBarBinding extends StatusBarBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.view_status_bar_place, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.frame, 2);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public StatusBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }
    public StatusBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // StatusBarBase takes frame first, so slot 2 comes before slot 1 here. Slot 2 must be a
        // FrameLayout, or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        rootView = (android.widget.LinearLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flag without touching any view, since there is nothing to bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
