/*
 * Builds a SvgaPagerBinding from an inflated FrameLayout root, mapping R.id.vp2, R.id.frame1 and
 * R.id.svga to slots 1 to 3 and passing them to the superclass constructor. The layout has no
 * variables, so the only state is a dirty bit: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it without writing views, and hasPendingBindings reports it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shu3743.way374317ac.lubei.R;

public class SvgaPagerBindingImpl extends SvgaPagerBinding   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vp2, 1);
        sViewsWithIds.put(R.id.frame1, 2);
        sViewsWithIds.put(R.id.svga, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public SvgaPagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is the three mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SvgaPagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The pager at bindings[1] is passed last, because the superclass order is frame,
        // svga, vp2.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // The root FrameLayout at slot 0 is a different view from the frame field, which is the
        // view with R.id.frame1 at slot 2.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
        // Reports true for any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bit. No view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
