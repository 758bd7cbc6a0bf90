/*
 * Binds a home layout that includes item_home_banner. mapBindings fills twelve slots: the root in
 * slot 0, the include's parent FrameLayout in slot 1, the included banner binding in slot 2, and
 * the viewIdMap ids in slots 3 to 11. The constructor casts them and passes them to
 * ContentPageBinding. Invalidation, pending checks, the lifecycle owner and binding execution are
 * all forwarded to itemHomeBanner, so the two bindings refresh together.
 */
package app.databinding;

import android.view.View;

public class HomeBinding extends ContentPageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // States that the view in slot 1 contains one include of item_home_banner, and that its
        // binding goes in slot 2. The IncludedLayouts size of 12 matches the slot count passed to
        // mapBindings.
        includes.setIncludes(1, new String[]{"item_home_banner"},
                        new int[]{2}, new int[]{com.shu3743.way374317ac.lubei.R.layout.item_home_banner});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.progress_bar, 3);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.f_btn, 4);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.click, 5);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.f_turn_table, 6);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.iv_turn_table, 7);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.game_service, 8);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.f_marque, 9);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_alert, 10);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.iv_content1, 11);
    }

    // views
    public final android.widget.FrameLayout rootView;
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdMap));
    }
    public HomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (BannerItemBase) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.groupBanner.setTag(null);
        rootView = (android.widget.FrameLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Assigns 0x2, the invalidate-all bit, and then invalidates the included banner too, so
        // its own flags are reset as well.
        itemHomeBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included banner counts as pending here, even when this binding's
        // own flags are clear.
        if (itemHomeBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemHomeBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBanner((BannerItemBase) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole banner binding, sets bit 0 and returns true. Any other
     * fieldId returns false and leaves the flags alone.
     */
    public final boolean onChangeBanner(BannerItemBase Banner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears the flags first, then runs the included banner's pending bindings. This binding
        // sets no views itself, so banner changes show only through this call.
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemHomeBanner);
    }
    // dirty flags: bit 0 = included banner changed, bit 1 = invalidate all
    public  long dirtyFlags = 0xffffffffffffffffL;
}
