/*
 * Binds a row layout made of a FrameLayout root plus six id-mapped views that are passed to the
 * abstract base; it has no variables or observable fields. mapBindings walks the root and fills a
 * seven-slot array using sViewsWithIds. The array constructor casts each slot to its view type,
 * registers the binding on the root and schedules the first rebind, which only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.IconFontTextView;
import com.shu3743.way374317ac.lubei.R;

public class IconTitleDetailBinding extends BaseIconTitleDetailBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        // Ids take slots 1 to 6 because slot 0 is the root, which is why mapBindings below is
        // asked for 7 slots.
        sViewsWithIds.put(R.id.item_container, 1);
        sViewsWithIds.put(R.id.item_icon, 2);
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.item_arrow, 4);
        sViewsWithIds.put(R.id.item_detail, 5);
        sViewsWithIds.put(R.id.item_line, 6);
    }

    public IconTitleDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public IconTitleDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the base's alphabetical parameter order: item_arrow, mapped to slot
        // 4, goes first, and item_container, slot 1, second. Passing an ImageView slot where a
        // TextView is expected would throw ClassCastException here.
        super(bindingComponent, root, 0, (IconFontTextView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[5], (ImageView) bindings[2], (View) bindings[6], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
