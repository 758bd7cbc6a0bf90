/*
 * Binds a follow row rooted in a FrameLayout. mapBindings fills four slots: the root in slot 0 and
 * the ids tv_name, tv_message and tv_follow in slots 1 to 3. The constructor casts those three and
 * hands them to FollowBase. No variables are bound, so rebinding only sets and clears one dirty
 * flag.
 */
package app.databinding;

import android.view.View;

public class FollowBinding extends FollowBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_name, 1);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_message, 2);
        viewIdMap.put(com.shu3743.way374317ac.lubei.R.id.tv_follow, 3);
    }
    // views
    public final android.widget.FrameLayout rootView;
    public FollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }
    public FollowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to FollowBase in reverse order. tv_follow in slot 3 becomes followButton and
        // must be an IconFontTextView, or the cast fails. tv_message in slot 2 becomes
        // messageText, and tv_name in slot 1 becomes nameText.
        super(bindingComponent, root, 0
            , (com.prirovio.o147.base.view.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        rootView = (android.widget.FrameLayout) bindings[0];
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings runs, because invalidateAll
            // leaves the flag at 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
