/*
 * Binds a search layout rooted in a LinearLayout. mapBindings fills seven slots: the root in slot
 * 0 and the six views found by the viewIdMap ids in slots 1 to 6. The constructor passes those six
 * to GridInputBinding. This binding has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag.
 */
package app.databinding;

import android.view.View;

public class SearchBinding2 extends GridInputBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // This id comes from the Material library's R class rather than the app's. Lookup uses the
        // int value, so slot 1 is filled only if a layout view carries that same id, and the cast
        // below requires that view to be an ImageView.
        viewIdMap.put(com.google.android.material.R.id.search_bar, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.search_bar_icon, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.search_edit, 3);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.search_confirm, 4);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.search_cancel, 5);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.search_grid_view, 6);
    }
    // views
    public final android.widget.LinearLayout rootView;

    public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // GridInputBinding receives the slots in the order 1, 2, 5, 4, 3, 6. So search_cancel
        // comes before search_confirm, and the EditText from search_edit is the fifth argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.GridView) bindings[6]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
