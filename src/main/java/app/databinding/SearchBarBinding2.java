/*
 * Binds a search screen whose root is a LinearLayout, mapping seven views by id and passing them
 * to BaseSearchBarBinding; it has no variables. mapBindings fills an eight-slot array. The array
 * constructor casts each slot to the type the base expects, tags the root with this binding and
 * requests a first rebind that only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

public class SearchBarBinding2 extends BaseSearchBarBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.search_confirm, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        // This id is read from the Material Components R class rather than the app's own R, and
        // mapBindings matches on that value when filling slot 3.
        sViewsWithIds.put(com.google.android.material.R.id.search_bar, 3);
        sViewsWithIds.put(R.id.search_bar_icon, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
    }

    public SearchBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public SearchBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base parameters: iv_back (2), recycler_view (7), search_bar (3),
        // search_bar_icon (4), search_confirm (1) as confirmText, search_edit (5), then tv_title
        // (6) as titleText.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[7], (ImageView) bindings[3], (ImageView) bindings[4], (TextView) bindings[1], (EditText) bindings[5], (TextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
