/*
 * Binds the video item layout, which has no variables: mapBindings finds the root container and
 * two movie item views. A lone dirty flag is set by invalidateAll and cleared by executeBindings,
 * and binding never changes any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.play.movie.view.MovieItemView;
import com.shu3743.way374317ac.lubei.R;

public class VideoItem2BindingImpl extends VideoItem2Binding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // Slot 0 is not listed; it is the root LinearLayout given as container.
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(R.id.mv_item1, 1);
        VIEW_ID_MAP.put(R.id.mv_item2, 2);
    }

    public long dirtyFlags = -1L;

    public VideoItem2BindingImpl(DataBindingComponent __dataBindingComponent,
                                 View root) {
        // 3 slots: root plus indexes 1 and 2.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public VideoItem2BindingImpl(DataBindingComponent __dataBindingComponent, View root,
                                 Object[] bindings) {
        super(__dataBindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (MovieItemView) bindings[1], // mv_item1
                (MovieItemView) bindings[2] // mv_item2
        );
        // The root's layout tag is cleared, then setRootTag attaches this binding to the root
        // view.
        this.container.setTag(null);
        setRootTag(root);
        // Flag goes from -1 to 1 and a rebind is scheduled; hasPendingBindings reports true until
        // it runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // True for every id; the value is dropped.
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
