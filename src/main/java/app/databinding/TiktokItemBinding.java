/*
 * Holds the root FrameLayout and the TiktokView of a single item layout and inflates
 * R.layout.item_tiktok through ViewDataBinding.inflateInternal, which returns the concrete
 * subclass chosen by the binding mapper.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.play.tiktok.view.TiktokView;
import com.shu3743.way374317ac.lubei.R;

public abstract class TiktokItemBinding extends ViewDataBinding {
    /**
     * TiktokPageBinding passes the layout root in here, so this field is also the binding's root
     * view.
     */
    public final FrameLayout frameContainer;
    public final TiktokView tiktokView;

    public TiktokItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, TiktokView tiktokView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.tiktokView = tiktokView;
    }

    public static TiktokItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component set through DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TiktokItemBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<TiktokItemBinding>inflateInternal(inflater, R.layout.item_tiktok, root, attachToRoot, component);
    }
}
