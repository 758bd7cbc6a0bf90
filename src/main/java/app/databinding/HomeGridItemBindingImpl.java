/*
 * Binds the home grid item layout, which has no variables: mapBindings collects the root container
 * and the image and title views by id. A single dirty flag is set by invalidateAll and cleared by
 * executeBindings, and no view is written during a bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.RoundedImageView;
import com.shu3743.way374317ac.lubei.R;

public class HomeGridItemBindingImpl extends HomeGridItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is absent here and holds the root FrameLayout passed as container.
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(R.id.iv_image, 1);
        VIEW_ID_MAP.put(R.id.tv_title, 2);
    }

    public long dirtyFlags = -1L;

    public HomeGridItemBindingImpl(DataBindingComponent __dataBindingComponent,
                                   View root) {
        // 3 slots: the root plus the two mapped ids, whose highest index is 2.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public HomeGridItemBindingImpl(DataBindingComponent __dataBindingComponent, View root,
                                   Object[] bindings) {
        super(__dataBindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (RoundedImageView) bindings[1], // iv_image
                (TextView) bindings[2]  // tv_title
        );
        // Clearing the root's layout tag and then calling setRootTag ties this binding to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; that rebind only clears the flag.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts every id without storing the value.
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
