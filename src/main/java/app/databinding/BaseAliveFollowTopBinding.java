/*
 * Abstract binding that holds one TextView for the o147_adapter_alive_follow_top layout and offers
 * static factories that inflate that layout through the data-binding library. inflate supplies the
 * default binding component, while inflateWithComponent takes one explicitly and casts whatever
 * binding inflateInternal returns. The layout must therefore resolve to a subclass of this type,
 * or the cast throws ClassCastException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class BaseAliveFollowTopBinding extends ViewDataBinding {

    public final TextView text1;

    public BaseAliveFollowTopBinding(Object bindingComponent, View root, int localFieldCount, TextView text1) {
        super(bindingComponent, root, localFieldCount);
        this.text1 = text1;
    }

    public static BaseAliveFollowTopBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseAliveFollowTopBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BaseAliveFollowTopBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.o147_adapter_alive_follow_top, viewGroup, attachToParent, component);
    }
}
