/*
 * Gives typed access to the image and close button of the o147_dialog_ad layout. Callers obtain an
 * instance through one of the inflate overloads. All three overloads end in the library's
 * inflateInternal with this layout, and that call builds the implementing binding.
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
 * Holds the views of the o147_dialog_ad layout that its users read.
 */
public abstract class AdDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView closeButton;

    public AdDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView image
            , android.widget.ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.closeButton = closeButton;
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates o147_dialog_ad and returns the binding for it. The other
        // overloads arrive here with the default component, and the one-argument form passes no
        // parent and attachToRoot false.
        return ViewDataBinding.<AdDialogBinding>inflateInternal(inflater, R.layout.o147_dialog_ad, root, attachToRoot, component);
    }
}
