/*
 * Maps the item_mine_info layout's root and twelve id'd views into a 13-slot array and passes
 * slots 1 to 12, cast to their view types, to the parent constructor. The root LinearLayout is
 * kept in mboundView0. Construction invalidates once, so a binding pass is scheduled. That pass
 * only resets the dirty flag, because the layout binds no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Binds the item_mine_info layout to ItemMineInfoBinding.
 * It has no variables, so binding work only clears the dirty flags.
 */
public class ItemMineInfoBindingImpl extends ItemMineInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match a cast in the constructor. For example, view_status_bar_place
        // is slot 1 and is cast to View, and mine_ll_vip is slot 9 and is cast to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar_place, 1);
        sViewsWithIds.put(R.id.mine_info_bg, 2);
        sViewsWithIds.put(R.id.mine_iv_setting, 3);
        sViewsWithIds.put(R.id.mine_tv_name, 4);
        sViewsWithIds.put(R.id.mine_tv_login, 5);
        sViewsWithIds.put(R.id.mine_tv_account, 6);
        sViewsWithIds.put(R.id.mine_tv_coin, 7);
        sViewsWithIds.put(R.id.tv_game_coin, 8);
        sViewsWithIds.put(R.id.mine_ll_vip, 9);
        sViewsWithIds.put(R.id.mine_tv_user, 10);
        sViewsWithIds.put(R.id.mine_tv_vip, 11);
        sViewsWithIds.put(R.id.mine_tv_open, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ItemMineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root at slot 0 plus the twelve ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemMineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the casts follow the slot order, so slot 4 becomes mineTvName and
        // slot 12 becomes mineTvOpen.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any id without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire binding pass; hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
