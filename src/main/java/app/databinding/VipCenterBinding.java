/*
 * Concrete binding for a VIP center screen: a FrameLayout root with a header image, a toolbar, a
 * header info block with avatar, name, description and day texts, a refresh image, a buy history
 * text and a RecyclerView, and no bound variables. The constructor maps fourteen slots by id,
 * hands thirteen views to ProfileBinding in that class's argument order and schedules a rebind.
 * executeBindings only clears the dirty flags under the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class VipCenterBinding extends ProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, giving the 14 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.vip_img_header, 1);
        sViewsWithIds.put(R.id.status_bar_height_view, 2);
        sViewsWithIds.put(R.id.toolBar, 3);
        sViewsWithIds.put(R.id.main_title, 4);
        sViewsWithIds.put(R.id.vip_header_info, 5);
        sViewsWithIds.put(R.id.vip_iv_head, 6);
        sViewsWithIds.put(R.id.vip_refresh, 7);
        sViewsWithIds.put(R.id.vip_tv_name, 8);
        sViewsWithIds.put(R.id.vip_tv_desc, 9);
        sViewsWithIds.put(R.id.vip_tv_day, 10);
        sViewsWithIds.put(R.id.text1, 11);
        sViewsWithIds.put(R.id.tv_buy_history, 12);
        sViewsWithIds.put(R.id.recycler_view, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public VipCenterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public VipCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: main_title (4) comes first, then
        // recycler_view (13) and status_bar_height_view (2), ending with vip_tv_day (10),
        // vip_tv_desc (9) and vip_tv_name (8); several arguments share a type, so a swap would
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.prirovio.o147.base.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full rebind and schedules it; until executeBindings runs, hasPendingBindings
        // returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field changes are tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no bound data, binding only resets the dirty flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
