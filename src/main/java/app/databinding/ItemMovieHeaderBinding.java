/*
 * Exposes the header row's single text view and offers three ways to inflate it. Both short
 * overloads pass the library's default binding component to the four-argument form, which hands
 * the layout id to ViewDataBinding.inflateInternal. The returned subclass fills titleText in its
 * constructor, so callers read it only after inflation.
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
 * Holds the views of the item_movie_header layout that its users read.
 */
public abstract class ItemMovieHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Subclasses pass the view they resolved from the layout, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    public ItemMovieHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    @NonNull
    public static ItemMovieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMovieHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the row stays detached, and LayoutInflater drops the layout params
        // declared on its root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMovieHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMovieHeaderBinding>inflateInternal(inflater, R.layout.item_movie_header, root, attachToRoot, component);
    }
}
