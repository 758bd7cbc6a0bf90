/*
 * Binds a layout holding a WebView under a root FrameLayout, with no variables: mapBindings finds
 * both views, the WebView goes to the superclass and the root is kept here. A single dirty flag,
 * set by invalidateAll and cleared by executeBindings, is the whole binding state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public class WebViewBindingImpl extends WebViewBinding3 {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new SparseIntArray();
        // View ids mapped to their binding indexes.
        VIEW_ID_MAP.put(R.id.webview, 1);
    }

    public long dirtyFlags = -1L;
    public final FrameLayout rootContainer;

    public WebViewBindingImpl(DataBindingComponent __dataBindingComponent,
                              View root) {
        // 2 slots: the root at 0 and the WebView at 1.
        this(__dataBindingComponent, root, mapBindings(__dataBindingComponent,
                root, 2, INCLUDES, VIEW_ID_MAP));
    }

    public WebViewBindingImpl(DataBindingComponent __dataBindingComponent, View root,
                              Object[] bindings) {
        super(__dataBindingComponent, root, 0,
                (WebView) bindings[1] // webview
        );
        // Slot 0 is not mapped by id; it is the root view.
        this.rootContainer = (FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // setRootTag, after the root's layout tag is cleared, stores this binding on the root.
        setRootTag(root);
        // Flag moves from -1 to 1 and a rebind is scheduled; that rebind just clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }
}
