/*
 * Binds a list layout rooted in a LinearLayout. mapBindings fills four slots: the root in slot 0
 * and status_bar_view, tab_refresh_layout and recycler_view in slots 1 to 3. The constructor casts
 * them into RecyclerBase's order. There are no variables, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

public class RecyclerBinding extends RecyclerBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.status_bar_view, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tab_refresh_layout, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.recycler_view, 3);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public RecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // recycler_view is slot 3 but the first argument, status_bar_view is slot 1 and the
        // second, and tab_refresh_layout is slot 2 and the third. The tab_refresh_layout cast
        // fails unless that view is a SmartRefreshLayout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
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
        // No view is written here. Clearing the flag is what makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
