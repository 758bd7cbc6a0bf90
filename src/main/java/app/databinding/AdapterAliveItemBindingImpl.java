/*
 * Connects the o147_adapter_alive_item layout to AdapterAliveItemBinding. sViewsWithIds numbers
 * twelve view ids from 1 to 12. The two-argument constructor fills an array of that size plus one
 * for the root, and the three-argument constructor casts each entry to its view type and passes
 * them up in slot order. There are no variables and no observed fields, so a rebind only clears
 * the dirty flag.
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
 * Binds the o147_adapter_alive_item layout to AdapterAliveItemBinding.
 * It has no variables, so binding work only clears the dirty flags.
 */
public class AdapterAliveItemBindingImpl extends AdapterAliveItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame1, 1);
        sViewsWithIds.put(R.id.iv_place1, 2);
        sViewsWithIds.put(R.id.iv_coin1, 3);
        sViewsWithIds.put(R.id.tv_coin_count1, 4);
        sViewsWithIds.put(R.id.text1, 5);
        sViewsWithIds.put(R.id.text3, 6);
        sViewsWithIds.put(R.id.frame2, 7);
        sViewsWithIds.put(R.id.iv_place2, 8);
        sViewsWithIds.put(R.id.iv_coin11, 9);
        sViewsWithIds.put(R.id.tv_coin_count11, 10);
        sViewsWithIds.put(R.id.text11, 11);
        // Slots 1 to 6 hold the first group (frame1 to text3) and slots 7 to 12 the second (frame2
        // to text33). These numbers must match the casts in the constructor below.
        sViewsWithIds.put(R.id.text33, 12);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public AdapterAliveItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root plus the twelve ids above; a smaller size would leave out the last slots
        // the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public AdapterAliveItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 holds the root, a LinearLayout, which is kept here rather than as a field of the
        // superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so clearing the flag under the lock is the whole rebind.
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
