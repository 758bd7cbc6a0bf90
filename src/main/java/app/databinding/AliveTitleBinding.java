/*
 * Gives typed access to a FrameLayout and a title TextView in the item_alive_title layout. The
 * static inflate overloads route to the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. The concrete binding created there assigns both fields once in
 * its constructor.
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
 * Holds the views of the item_alive_title layout that its users read.
 */
public abstract class AliveTitleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The subclass passes frameLayout then tvTitle positionally, so the parameter order must match
     * its casts.
     */
    public AliveTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout frameLayout
            , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AliveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Picks up the default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AliveTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned
        // root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AliveTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The @Deprecated overload is still the path the other two take to reach inflateInternal.
        return ViewDataBinding.<AliveTitleBinding>inflateInternal(inflater, R.layout.item_alive_title, root, attachToRoot, component);
    }
}
