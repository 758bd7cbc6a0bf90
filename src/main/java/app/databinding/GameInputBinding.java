/*
 * Binds a search-bar layout where two String variables drive two TextViews: title goes to
 * mboundView1, and price with ":1" appended goes to extraText. The setters store the value, raise
 * a dirty bit and request a rebind. executeBindings then takes and clears the bits under the lock
 * and writes only the views whose bits are set. The other views are looked up and passed to
 * SearchBarBinding without being bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class GameInputBinding extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 3 to 12; slots 0 to 2 (root, mboundView1, extraText) are found by
        // binding tags instead, which is why their tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.f_top, 3);
        sViewsWithIds.put(R.id.f_bottom, 4);
        sViewsWithIds.put(R.id.btn, 5);
        sViewsWithIds.put(R.id.btn_game, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(R.id.text2, 10);
        sViewsWithIds.put(R.id.text3, 11);
        sViewsWithIds.put(R.id.text4, 12);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public GameInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public GameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.extraText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is the catch-all flag; executeBindings tests it through both the title mask
                // (0x5) and the price mask (0x6), so both views are rewritten.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 1 is the id of the title variable, 4 the id of the price variable
        if (1 == variableId) {
            // A non-String value throws ClassCastException here; any other id leaves state
            // unchanged and returns false.
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setPrice((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The rebind is deferred, so several setter calls in a row collapse into one
        // executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPrice(String Price) {
        this.mPrice = Price;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during this
            // pass raises a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String price = mPrice;
        // Example: after only setPrice, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so mboundView1 is
        // untouched, while 0x2 & 0x6 is 2, so extraText is rewritten.
        long dirtyFlagsAnd5 = dirtyFlags & 0x5L;
        java.lang.String priceTitleColon = null;
        long dirtyFlagsAnd6 = (dirtyFlags & 0x6L);

        if (dirtyFlagsAnd6 != 0) {
            // A price of "9.99" yields "9.99:1"; a null price yields "null:1" through string
            // concatenation.
            priceTitleColon = price + ":1";
        }
        if ((dirtyFlagsAnd5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        if ((dirtyFlagsAnd6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraText, priceTitleColon);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): price
        flag 2 (0x4L): null
    flag mapping end*/
}
