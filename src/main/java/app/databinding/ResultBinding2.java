/*
 * Binds a layout with a LinearLayout root, an ImageView (iv_result_icon), a TextView (tv_goto) and
 * a LoadingButton (tv_goto2), and passes those three views to ResultBindingBase. There are no
 * variables or observed fields, so invalidateAll and executeBindings only set and clear one dirty
 * bit. No view content is written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class ResultBinding2 extends ResultBindingBase  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_result_icon, 1);
        viewIds.put(R.id.tv_goto, 2);
        viewIds.put(R.id.tv_goto2, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ResultBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 is the root and 1 to 3 follow viewIds. The constructor passes them in that
        // same order, matching resultIcon, gotoText, tvGoto2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public ResultBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.prirovio.o147.base.view.loadingButton.LoadingButton) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root was located by tag, so its tag is cleared; the id-mapped views are left as they
        // are.
        this.rootLayout.setTag(null);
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
        // Any id is accepted and true is returned; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting to 0 is the whole bind: hasPendingBindings returns false until invalidateAll
        // runs again.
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
