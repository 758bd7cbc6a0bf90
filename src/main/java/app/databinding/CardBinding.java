/*
 * Binds a card layout rooted in a RelativeLayout. mapBindings fills eight slots: slot 0 holds the
 * root, and slots 1 to 7 hold the views listed in viewIdMap. The second constructor casts each
 * slot and passes it to CardBase in that class's parameter order. With no variables, the binding
 * cycle only sets a single dirty flag in invalidateAll and clears it in executeBindings.
 */
package app.databinding;

import android.view.View;

public class CardBinding extends CardBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.iv_shadow, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.f_content, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.image_top, 3);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_title, 4);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_content, 5);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.btn1, 6);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.btn2, 7);
    }
    // views
    public final android.widget.RelativeLayout rootView;
    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit CardBase's parameters. For example, tv_title is slot 4 and
        // lands in titleText, the seventh argument, while iv_shadow is slot 1 and lands in
        // shadowImage, the fifth. Changing a number in viewIdMap means changing the matching index
        // here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        rootView = (android.widget.RelativeLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 0x1 and requests a rebind, replacing the all-ones start value from
        // the field initializer.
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
