/*
 * Binds a row layout with a FrameLayout root and six id-mapped views, two ImageViews and four
 * TextViews, which go to BaseVipInfoBinding; no variables are bound. mapBindings fills a
 * seven-slot array following sViewsWithIds. The array constructor casts each slot, ties the
 * binding to the root and calls invalidateAll, which schedules one rebind that only clears the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class VipInfoBinding extends BaseVipInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.vip_item_image, 1);
        sViewsWithIds.put(R.id.vip_item_icon, 2);
        sViewsWithIds.put(R.id.vip_item_title, 3);
        sViewsWithIds.put(R.id.vip_item_duration, 4);
        sViewsWithIds.put(R.id.vip_item_price, 5);
        sViewsWithIds.put(R.id.vip_item_desc, 6);
    }

    public VipInfoBinding(DataBindingComponent bindingComponent, View root) {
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
        // Every variable id returns true; the value is not kept.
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

    public VipInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's alphabetical order: vip_item_desc (6), duration (4), icon
        // (2), image (1), price (5), title (3). Passing them in slot order would hand views to the
        // wrong fields.
        super(bindingComponent, root, 0, (TextView) bindings[6], (TextView) bindings[4], (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
