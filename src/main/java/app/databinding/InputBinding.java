/*
 * Concrete binding with two string variables, a placeholder and an input text, each shown in one
 * text view. The setters store the value, set a dirty bit, notify observers and request a rebind;
 * executeBindings later takes a snapshot of the bits, clears them, and writes only the text views
 * whose inputs changed. Bit 0x1 is the placeholder, 0x2 the input text and 0x4 a full invalidation
 * that refreshes both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class InputBinding extends SearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids fill slots 3 to 12; slots 0 to 2 are not listed here, so mapBindings finds those
        // views by their binding tags, and the array needs 13 slots.
        sViewsWithIds.put(R.id.f_top, 3);
        sViewsWithIds.put(R.id.iv_refresh, 4);
        sViewsWithIds.put(R.id.f_bottom, 5);
        sViewsWithIds.put(R.id.btn, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.input, 8);
        sViewsWithIds.put(R.id.text1, 9);
        sViewsWithIds.put(com.youth.banner.R.id.text2, 10);
        sViewsWithIds.put(R.id.text3, 11);
        sViewsWithIds.put(R.id.text4, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public InputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public InputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's declared order, not slot order, starting with
        // slot 6 and ending with slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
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
        // Clears the lookup tag on each tagged view once it is stored; submitText is one of the
        // base-class fields filled by the call above.
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both masks tested in executeBindings (0x5 and 0x6), so a full
                // invalidation rewrites both text views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 4 match the property ids the two setters notify; any other id leaves
        // variableSet false so the caller knows it was not handled. A value that is not a String
        // throws ClassCastException on the cast.
        if (1 == variableId) {
            setPlaceholder((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setInputText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value, sets bit 0x1 and notifies property 1; the text view itself is only written
     * when executeBindings runs later.
     */
    @Override
    public void setPlaceholder(@Nullable java.lang.String Placeholder) {
        this.mPlaceholder = Placeholder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Same steps as setPlaceholder, with bit 0x2 and property id 4.
     */
    @Override
    public void setInputText(@Nullable java.lang.String InputText) {
        this.mInputText = InputText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String placeholder = mPlaceholder;
        java.lang.String inputText = mInputText;
        java.lang.String inputTextCombined = null;

        // Example: inputText "42" gives "1:42"; a null inputText gives "1:null", since Java string
        // concatenation writes null as text.
        if ((dirtyFlags & 0x6L) != 0) {
            inputTextCombined = "1"+":"+(inputText);
        }
        // Mask 0x5 matches a placeholder change or a full invalidation; after only setInputText
        // (flags 0x2) this block is skipped and mboundView1 keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, placeholder);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, inputTextCombined);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeholder
        flag 1 (0x2L): inputText
    flag mapping end*/
}
