/*
 * Binds a single-message layout rooted in a FrameLayout. mapBindings fills two slots, the root in
 * slot 0 and the tv_message TextView in slot 1, and the constructor passes that TextView to
 * SingleTextBinding. There are no variables, so the cycle only sets a dirty flag in invalidateAll
 * and clears it in executeBindings.
 */
package app.databinding;

import android.view.View;

public class MessageBinding extends SingleTextBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_message, 1);
    }
    // views
    public final android.widget.FrameLayout rootView;
    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 2 covers slot 0 for the root and slot 1 for tv_message. Adding an id to
        // viewIdMap requires a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIdMap));
    }
    public MessageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        rootView = (android.widget.FrameLayout) bindings[0];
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
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
