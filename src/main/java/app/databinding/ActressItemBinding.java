/*
 * Binds the item_video_actress layout. mapBindings walks the inflated tree and fills four slots:
 * slot 0 holds the root LinearLayout, and slots 1 to 3 hold the views whose ids viewIdMap lists.
 * The constructor passes those views to ActressItemBase. There are no variables or observed
 * fields, so invalidateAll only sets a dirty flag and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.view.View;

public class ActressItemBinding extends ActressItemBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the bindings array. The count of 4 given to mapBindings
     * must be larger than the highest slot, which is 3 here.
     */
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_actress_image, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_actress_name, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_actress_fav, 3);
    }
    // views
    public final android.widget.LinearLayout rootView;
    public ActressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public ActressItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_actress_fav) fills tvActressFav and slot 2 (tv_actress_name) fills
        // tvActressName; the layout ids, not the field names, decide which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.prirovio.o147.base.view.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        rootView = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings matched it by. setRootTag
        // then stores this binding on the root, so DataBindingUtil can find it from the view.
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
