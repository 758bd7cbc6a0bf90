/*
 * Binds a payment-item row whose root is a ConstraintLayout. mapBindings fills six slots: slot 0
 * holds the root, and slots 1 to 5 hold the seperator, icon, name, status and group views listed
 * in viewIdMap. All six, including the root, are handed to PayModeItemBinding, and this class
 * keeps no root field of its own. Without variables, rebinding only sets and clears one dirty
 * flag.
 */
package app.databinding;

import android.view.View;

public class PayItemBinding extends PayModeItemBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.pay_item_seperator, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.pay_item_icon, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.pay_item_name, 3);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.pay_item_status, 4);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.pay_item_group, 5);
    }

    public PayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    public PayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PayModeItemBinding's order, not slot order: root (0), Group (5), icon
        // (2), name (3), seperator (1) and status (4). The seperator is cast to a plain View and
        // the status to an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // The tag is cleared through the superclass field rootLayout, because this class declares
        // no root field.
        this.rootLayout.setTag(null);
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
