/*
 * Binds a header layout whose root LinearLayout holds three TextViews, and passes them to
 * CoinFooterBinding's constructor. No variables are bound: setVariable accepts any id without
 * storing it, onFieldChange never reports a change, and each pass just clears dirtyFlags. The
 * second constructor must receive the four-slot array built by mapBindings, indexed as the static
 * id table fixes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class CoinHeaderBinding extends CoinFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the three text views. One id is taken from another library's R class,
        // so the layout must use that same resource id for its view.
        sViewsWithIds.put(R.id.coin_header_tv_name, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(com.youth.banner.R.id.text2, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public CoinHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public CoinHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super call gets slots 1, 2 and 3 in that order. Swapping them would bind each text
        // view to the wrong field of the parent type.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binding framework used to find the root during mapping.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
