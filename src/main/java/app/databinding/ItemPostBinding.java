/*
 * Builds a post row's binding from a root LinearLayout and ten child views, and passes the child
 * views to MovieInfoBinding's constructor. The one-argument constructor scans the root with
 * mapBindings into an eleven-slot array indexed by the static id table. The second constructor
 * casts each slot to the type the parent expects, so a layout whose views have other types fails
 * with ClassCastException.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Binding for a post row with btnLike, time, like, share and favourite controls. No variables are
 * bound, so a pass only clears the dirty flag.
 */
public class ItemPostBinding extends MovieInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.v_like, 4);
        // This icon id comes from another library's R class rather than the app's, so the layout
        // must reference that library id.
        sViewsWithIds.put(com.youth.banner.R.id.icon, 5);
        sViewsWithIds.put(R.id.btn_like, 6);
        sViewsWithIds.put(R.id.v_share, 7);
        sViewsWithIds.put(R.id.icon2, 8);
        sViewsWithIds.put(R.id.btn_share, 9);
        sViewsWithIds.put(R.id.btn_fav, 10);
    }

    public final LinearLayout rootLayout;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ItemPostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public ItemPostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. btn_fav (slot 10) goes
        // first, then btn_like (6) and btn_share (9), the two icons, ll_title, tv_time, tv_title
        // and the two RelativeLayouts. Reordering them would misbind fields.
        super(bindingComponent, root, 0, (Button) bindings[10], (TextView) bindings[6], (TextView) bindings[9],
                (ImageView) bindings[5], (ImageView) bindings[8], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[2],
                (RelativeLayout) bindings[4], (RelativeLayout) bindings[7]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Runs after every final field is assigned and the root is tagged.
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
