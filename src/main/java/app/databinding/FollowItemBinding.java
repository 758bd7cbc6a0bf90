/*
 * Binds a layout with a FrameLayout root and three views found by the ids tv_name, tv_message and
 * tv_follow, and passes those three views up to AliveMessageSystemItemBinding. The layout declares
 * no variables and no observed fields, so the only state is one dirty bit. The one-argument
 * constructor has mapBindings fill four slots. It passes slots 3, 2 and 1 to the superclass and
 * keeps slot 0 as the root. executeBindings writes nothing to the views; it only clears the bit
 * that invalidateAll set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class FollowItemBinding extends AliveMessageSystemItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.tv_name, 1);
        viewIds.put(R.id.tv_message, 2);
        viewIds.put(R.id.tv_follow, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FollowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the slot count: slot 0 for the root plus the three ids in viewIds. mapBindings
        // fills the array that the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public FollowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prirovio.o147.base.view.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, because 0x1 is the only flag. Any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it to 0.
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
        // The layout declares no variables, so the id and value are ignored and true is returned
        // for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
