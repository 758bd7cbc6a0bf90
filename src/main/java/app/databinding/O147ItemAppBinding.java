/*
 * Exposes an ImageView and three TextViews from the o147_item_app layout as final fields filled by
 * a subclass constructor. The inflate overloads all resolve to the four-argument one, which
 * inflates R.layout.o147_item_app through ViewDataBinding.inflateInternal. The two shorter forms
 * differ only in whether a parent and an attach flag are given, and both use
 * DataBindingUtil.getDefaultComponent().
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
 * Holds the views of the o147_item_app layout that its users read.
 */
public abstract class O147ItemAppBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView downloadText;

    public O147ItemAppBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivIcon
            , android.widget.TextView tvName
            , android.widget.TextView tvDesc
            , android.widget.TextView downloadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvDesc = tvDesc;
        this.downloadText = downloadText;
    }

    @NonNull
    public static O147ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the layout_ attributes on the XML root are not applied until the caller adds
     * the view to a container with its own parameters.
     */
    @NonNull
    public static O147ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static O147ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<O147ItemAppBinding>inflateInternal(inflater, R.layout.o147_item_app, root, attachToRoot, component);
    }
}
