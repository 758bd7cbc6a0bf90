/*
 * Binds the dialog layout, which has no variables: eight views are found by id into a nine-slot
 * array and passed to the superclass, and the root LinearLayout from slot 0 is kept here. The only
 * binding state is a dirty flag that invalidateAll sets to 1 and executeBindings clears, so a bind
 * leaves every view as it is.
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

public class VipChooseDialogBindingImpl extends VipChooseDialogBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(com.google.android.material.R.id.container, 1);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.f_top, 2);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.tv_title, 3);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.ll_content, 4);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.tv_message, 5);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.btn1, 6);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.btn2, 7);
        VIEW_ID_MAP.put(com.shu3743.way374317ac.lubei.R.id.iv_close, 8);
    }

    public long dirtyFlags = -1L;
    public final LinearLayout rootContainer;

    public VipChooseDialogBindingImpl(DataBindingComponent __dataBindingComponent,
                                      View root) {

        // 9 slots: the eight mapped indexes 1 to 8 plus slot 0 for the root.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 9, INCLUDES, VIEW_ID_MAP));
    }

    public VipChooseDialogBindingImpl(DataBindingComponent __dataBindingComponent, View root,
                                      Object[] bindings) {
        // Arguments follow the superclass order, not slot order: btn1 is slot 6 but the first
        // argument.
        super(__dataBindingComponent, root, 0,
                (TextView) bindings[6], // btn1
                (TextView) bindings[7], // btn2
                (LinearLayout) bindings[1], // container
                (FrameLayout) bindings[2], // f_top
                (ImageView) bindings[8], // iv_close
                (FrameLayout) bindings[4], // ll_content
                (TextView) bindings[5], // tv_message
                (TextView) bindings[3] // tv_title
        );
        // Slot 0 is not in VIEW_ID_MAP and holds the root; it is separate from container, which is
        // slot 1.
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Turns the initial -1 into 1 and schedules a rebind, which only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id counts as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
