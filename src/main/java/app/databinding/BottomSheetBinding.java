/*
 * Gives typed access to the views of the o147_fragment_alive_input_message layout: a RecyclerView,
 * three ImageViews and an input TextView. Every static inflate overload ends in the four-argument
 * one, which passes the layout id to ViewDataBinding.inflateInternal. The concrete binding
 * returned there sets each final field once in its constructor.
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
 * Holds the views of the o147_fragment_alive_input_message layout that its users read.
 */
public abstract class BottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.ImageView ivShare;
    @NonNull
    public final android.widget.ImageView ivGift;
    /**
     * input is typed as TextView, so callers only get TextView methods through this field.
     */
    @NonNull
    public final android.widget.TextView input;

    /**
     * The subclass passes views positionally in the order recyclerView, ivClose, ivShare, ivGift,
     * input. This order must match its casts.
     */
    public BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivShare
            , android.widget.ImageView ivGift
            , android.widget.TextView input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.ivClose = ivClose;
        this.ivShare = ivShare;
        this.ivGift = ivGift;
        this.input = input;
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both shorter overloads delegate here, making this the one place tied to
        // R.layout.o147_fragment_alive_input_message.
        return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.o147_fragment_alive_input_message, root, attachToRoot, component);
    }
}
