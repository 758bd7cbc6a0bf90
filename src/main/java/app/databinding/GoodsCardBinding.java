/*
 * Concrete binding for a row of two goods cards. mapBindings collects the root and sixteen id
 * views into a 17-slot array. Slots 1 to 8 belong to the first card and 9 to 16 to the second, and
 * the constructor hands them to PaoItemBinding in the order that class's constructor declares. No
 * variable is bound, so the dirty flag only records that a pass is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class GoodsCardBinding extends PaoItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each card takes eight consecutive slots in the same view order (group, container, image,
        // tag, like, title, desc, price), so each card-2 slot is the card-1 slot plus 8; for
        // example tv_price1 is 8 and tv_price2 is 16.
        sViewsWithIds.put(R.id.group1, 1);
        sViewsWithIds.put(R.id.container1, 2);
        sViewsWithIds.put(R.id.iv_img1, 3);
        sViewsWithIds.put(R.id.tv_tag1, 4);
        sViewsWithIds.put(R.id.tv_like1, 5);
        sViewsWithIds.put(R.id.tv_title1, 6);
        sViewsWithIds.put(R.id.tv_desc1, 7);
        sViewsWithIds.put(R.id.tv_price1, 8);
        sViewsWithIds.put(R.id.group2, 9);
        sViewsWithIds.put(R.id.container2, 10);
        sViewsWithIds.put(R.id.iv_img2, 11);
        sViewsWithIds.put(R.id.tv_tag2, 12);
        sViewsWithIds.put(R.id.tv_like2, 13);
        sViewsWithIds.put(R.id.tv_title2, 14);
        sViewsWithIds.put(R.id.tv_desc2, 15);
        sViewsWithIds.put(R.id.tv_price2, 16);
    }
    // views
    public final android.widget.LinearLayout mboundView0;

    public GoodsCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public GoodsCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pair card 1 and card 2 views of the same kind (containers 2/10, groups
        // 1/9, images 3/11, then desc, like, price, tag, title); reordering them here would swap
        // views between PaoItemBinding fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            );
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
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables; the value is ignored and true is returned for every id.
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
            // No view takes a bound value, so clearing the flags is the whole pass and is what
            // turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
