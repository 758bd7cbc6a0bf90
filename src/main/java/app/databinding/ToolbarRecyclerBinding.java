/*
 * Holds the three views of the o147_fragment_short_video layout, a FrameLayout, a plain View and a
 * RecyclerView, in final fields set once by a subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.o147_fragment_short_video. The layout id therefore
 * appears in one place here.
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
 * Holds the views of the o147_fragment_short_video layout that its users read.
 */
public abstract class ToolbarRecyclerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout layoutToolbar;
    @NonNull
    public final android.view.View space;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Arguments arrive in the order layoutToolbar, space, recyclerView, and the subclass must pass
     * them in that order.
     */
    public ToolbarRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.FrameLayout layoutToolbar
            , android.view.View space
            , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutToolbar = layoutToolbar;
        this.space = space;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false, so the caller attaches the root itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarRecyclerBinding>inflateInternal(inflater, R.layout.o147_fragment_short_video, root, attachToRoot, component);
    }
}
