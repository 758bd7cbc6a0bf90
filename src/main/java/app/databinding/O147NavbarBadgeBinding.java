/*
 * Wraps the o147_navbar_badge layout and exposes only its one ImageView as a final field.
 * Inflation goes through the four-argument inflate, which calls ViewDataBinding.inflateInternal
 * with R.layout.o147_navbar_badge. The other overloads fill in the default DataBindingComponent
 * and, in the one-argument case, a null parent with attachToRoot false.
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
 * Holds the views of the o147_navbar_badge layout that its users read.
 */
public abstract class O147NavbarBadgeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView icon;

    public O147NavbarBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

    @NonNull
    public static O147NavbarBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static O147NavbarBadgeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * For callers that supply their own DataBindingComponent; the annotation allows the component
     * to be null.
     */
    @Deprecated
    @NonNull
    public static O147NavbarBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O147NavbarBadgeBinding>inflateInternal(inflater, R.layout.o147_navbar_badge, root, attachToRoot, component);
    }
}
