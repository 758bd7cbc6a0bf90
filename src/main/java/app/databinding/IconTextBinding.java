/*
 * Holds an image view and a text view for layout_simple_fragment and inflates that layout through
 * the data binding library. All public overloads route to the four-argument inflate, which passes
 * the layout id to inflateInternal.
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
 * Holds the views of the layout_simple_fragment layout that its users read.
 */
public abstract class IconTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iv;
    @NonNull
    public final android.widget.TextView textView;

    /**
     * Stores the two views handed in by the concrete binding; both are final after this.
     */
    public IconTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView iv
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.textView = textView;
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with a null parent and no attach.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This deprecated overload does the inflation; the others only supply defaults.
        return ViewDataBinding.<IconTextBinding>inflateInternal(inflater, R.layout.layout_simple_fragment, root, attachToRoot, component);
    }
}
