/*
 * Binds the game drag layout, which has no variables: the views are found by id and stored in the
 * base fields. The only state is a dirty flag that invalidateAll sets to 1 and executeBindings
 * clears, so a rebind does nothing beyond clearing that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.game.DragFrameLayout;
import com.shu3743.way374317ac.lubei.R;

public class GameDragBindingImpl extends GameDragBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 has no entry here; the constructor reads it as the root LinearLayout.
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(R.id.view_status_bar_place, 1);
        VIEW_ID_MAP.put(R.id.frame, 2);
        VIEW_ID_MAP.put(R.id.f_return, 3);
        VIEW_ID_MAP.put(R.id.v_return, 4);
    }

    public long dirtyFlags = -1L;

    public GameDragBindingImpl(DataBindingComponent __dataBindingComponent,
                               View root) {
        // The count 5 is the highest index in VIEW_ID_MAP (4) plus one, so every cast below has a
        // slot to read.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 5, INCLUDES, VIEW_ID_MAP));
    }

    public GameDragBindingImpl(DataBindingComponent __dataBindingComponent, View root,
                               Object[] bindings) {
        super(__dataBindingComponent, root, 0,
                (DragFrameLayout) bindings[3], // f_return
                (FrameLayout) bindings[2], // frame
                (ImageView) bindings[4], // v_return
                (View) bindings[1], // view_status_bar_place
                (LinearLayout) bindings[0]
        );
        // Clears the root's layout tag; setRootTag then stores this binding on the root so the
        // library can find it from the view.
        this.llRoot.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 1 and schedules a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and value and stores nothing.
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }
}
