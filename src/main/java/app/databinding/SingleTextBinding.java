/*
 * Exposes the one TextView of the o147_item_alive_message layout as a final field assigned by a
 * subclass constructor. The three inflate overloads converge on the four-argument one, which calls
 * ViewDataBinding.inflateInternal with R.layout.o147_item_alive_message. The shorter ones only
 * fill in the default component and, for the one-argument form, a null parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

/**
 * Holds the views of the o147_item_alive_message layout that its users read.
 */
public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMessage;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, a non-null root still supplies the layout parameters for the
        // inflated root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SingleTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SingleTextBinding>inflateInternal(inflater, R.layout.o147_item_alive_message, root, attachToRoot, component);
    }
}
