/*
 * Binds a share screen layout with no variables: twelve views are found by id and handed to the
 * superclass constructor, and the root FrameLayout from slot 0 is kept in this class. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is the only binding state, so
 * no view is updated during a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class ShareActivityBindingImpl extends ItemListBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(R.id.status_bar_height_view, 1);
        VIEW_ID_MAP.put(R.id.toolBar, 2);
        VIEW_ID_MAP.put(R.id.iv_back, 3);
        VIEW_ID_MAP.put(R.id.main_title, 4);
        VIEW_ID_MAP.put(R.id.share_tv_title, 5);
        VIEW_ID_MAP.put(R.id.share_tv_subtitle, 6);
        VIEW_ID_MAP.put(R.id.share_iv_qrcode, 7);
        VIEW_ID_MAP.put(R.id.share_tv_agcode, 8);
        VIEW_ID_MAP.put(R.id.share_tv_save, 9);
        VIEW_ID_MAP.put(R.id.share_tv_copy, 10);
        VIEW_ID_MAP.put(R.id.share_tv_tips, 11);
        VIEW_ID_MAP.put(R.id.share_tv_url, 12);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootContainer;

    public ShareActivityBindingImpl(DataBindingComponent __dataBindingComponent,
                                    View root) {
        // 13 slots: indexes 1 to 12 from VIEW_ID_MAP plus slot 0 for the root.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 13, INCLUDES, VIEW_ID_MAP));
    }

    public ShareActivityBindingImpl(DataBindingComponent __dataBindingComponent, View root,
                                    Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: share_iv_qrcode is slot
        // 7 but the third argument. Swapping two TextView slots here would still compile and run,
        // but would wire the wrong views.
        super(__dataBindingComponent, root, 0,
                (ImageButton) bindings[3], // iv_back
                (TextView) bindings[4], // main_title
                (ImageView) bindings[7], // share_iv_qrcode
                (TextView) bindings[8], // share_tv_agcode
                (TextView) bindings[10], // share_tv_copy
                (TextView) bindings[9], // share_tv_save
                (TextView) bindings[6], // share_tv_subtitle
                (TextView) bindings[11], // share_tv_tips
                (TextView) bindings[5], // share_tv_title
                (TextView) bindings[12], // share_tv_url
                (View) bindings[1], // status_bar_height_view
                (RelativeLayout) bindings[2] // toolBar
        );
        // Slot 0 is not in VIEW_ID_MAP; it holds the layout root.
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // After the root's layout tag is cleared, setRootTag records this binding on the root
        // view.
        setRootTag(root);
        // Moves the flag from -1 to 1 and schedules a rebind, which only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Any id is reported as set; no value is kept.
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
        // No observable is tracked, so this always returns false.
        return false;
    }
}
