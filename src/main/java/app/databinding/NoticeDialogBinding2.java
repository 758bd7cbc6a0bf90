/*
 * Gives typed access to the views of the notice dialog layout: four TextViews, a RoundedImageView
 * and an ImageView, each held in a final field. Callers get an instance from an inflate overload.
 * Every overload funnels into the four-argument one, which calls ViewDataBinding.inflateInternal
 * with R.layout.layout_dialog_notice. The concrete subclass then fills the fields through the
 * constructor.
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
 * Holds the views of the layout_dialog_notice layout that its users read.
 */
public abstract class NoticeDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final com.prirovio.o147.base.view.RoundedImageView headerImage;
    @NonNull
    public final android.widget.ImageView closeButton;

    /**
     * Parameter order is the contract with subclasses: several parameters share the TextView type,
     * so swapping two of them still compiles but binds the wrong views.
     */
    public NoticeDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView messageText, android.widget.TextView titleText, android.widget.TextView actionButton
            , android.widget.TextView confirmButton, com.prirovio.o147.base.view.RoundedImageView headerImage, android.widget.ImageView closeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.confirmButton = confirmButton;
        this.headerImage = headerImage;
        this.closeButton = closeButton;
    }

    @NonNull
    public static NoticeDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to
     * a container itself.
     */
    @NonNull
    public static NoticeDialogBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose the DataBindingComponent; the other two overloads pass
     * DataBindingUtil.getDefaultComponent() here.
     */
    @Deprecated
    @NonNull
    public static NoticeDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NoticeDialogBinding2>inflateInternal(inflater, R.layout.layout_dialog_notice, root, attachToRoot, component);
    }
}
