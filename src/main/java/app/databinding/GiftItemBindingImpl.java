/*
 * Maps the gift dialog layout's eighteen id'd views into the fields of its parent binding class.
 * The static id table fixes each view's slot, mapBindings fills a 19-slot array, and the
 * constructor casts slots 1 to 18 in that order into the superclass constructor. Binding itself
 * only clears a one-bit dirty flag, which is scheduled once on construction.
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
 * Binds the o147_dialog_gift layout to GiftDialogBinding.
 * It has no variables, so binding work only clears the dirty flags.
 */
public class GiftItemBindingImpl extends GiftDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must line up with the casts in the constructor below. For example,
        // iv_cover is slot 4 and is cast to ImageView, and footer_layout is slot 18 and is cast to
        // RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_container, 1);
        sViewsWithIds.put(R.id.view_group, 2);
        sViewsWithIds.put(R.id.gift_icon_one, 3);
        sViewsWithIds.put(R.id.iv_cover, 4);
        sViewsWithIds.put(R.id.iv_discount, 5);
        sViewsWithIds.put(R.id.gift_icon_four, 6);
        sViewsWithIds.put(R.id.gift_icon_five, 7);
        sViewsWithIds.put(R.id.gift_icon_six, 8);
        sViewsWithIds.put(R.id.ll_coin, 9);
        sViewsWithIds.put(R.id.ll_vip, 10);
        sViewsWithIds.put(R.id.item_layout_three, 11);
        sViewsWithIds.put(R.id.tv_gift_price, 12);
        sViewsWithIds.put(R.id.tv_gift_text, 13);
        sViewsWithIds.put(R.id.tv_gift_coin, 14);
        sViewsWithIds.put(R.id.tv_gift_vip, 15);
        sViewsWithIds.put(R.id.tv_gift_countdown, 16);
        sViewsWithIds.put(R.id.total_text, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public GiftItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 = the root at slot 0 plus the 18 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public GiftItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound. The arguments are positional, so
        // their order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the tag used during mapping from the root FrameLayout; setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings.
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
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass; the views keep whatever the caller set on
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
