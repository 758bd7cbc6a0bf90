/*
 * Exposes the views of a message dialog: a top bar with a close icon, a content container, title
 * and message texts, and a button. The short inflate overloads add the default binding component
 * and call the four-argument form. That form inflates the dialog layout through
 * ViewDataBinding.inflateInternal, and the subclass constructor then assigns the six final fields
 * once.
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
 * Holds the views of the o147_dialog_message layout that its users read.
 */
public abstract class MessageDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout topBar;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView btn;

    /**
     * Subclasses must pass views in this parameter order, which differs from the id slot order the
     * implementation reads; titleText, tvMessage and btn are all TextViews, so a swapped argument
     * compiles and silently fills the wrong field.
     */
    public MessageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout topBar
            , android.widget.ImageView closeIcon
            , android.widget.LinearLayout container
            , android.widget.TextView titleText
            , android.widget.TextView tvMessage
            , android.widget.TextView btn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBar = topBar;
        this.closeIcon = closeIcon;
        this.container = container;
        this.titleText = titleText;
        this.tvMessage = tvMessage;
        this.btn = btn;
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The root comes back detached, and the caller decides where to add it.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MessageDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MessageDialogBinding>inflateInternal(inflater, R.layout.o147_dialog_message, root, attachToRoot, component);
    }
}
