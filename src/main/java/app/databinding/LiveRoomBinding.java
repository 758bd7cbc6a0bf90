/*
 * Base binding for a player screen that exposes no child views, only the root view kept by
 * ViewDataBinding. The two short inflate overloads supply the default binding component. They then
 * delegate to the four-argument form, which inflates the layout through
 * ViewDataBinding.inflateInternal.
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
 * Holds the views of the o147_fragment_alive_player layout that its users read.
 */
public abstract class LiveRoomBinding extends ViewDataBinding {


    /**
     * There are no view fields, so subclasses pass only the component, the root and the local
     * field count.
     */
    public LiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns a detached binding, and its root has no parent until the caller adds it to one.
     */
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LiveRoomBinding>inflateInternal(inflater, R.layout.o147_fragment_alive_player, root, attachToRoot, component);
    }
}
