/*
 * Gives typed access to three text views of the o147_item_alive_message_user_vip layout and offers
 * static ways to inflate it. Every inflate overload ends in the four-argument one, which passes
 * the layout id to ViewDataBinding.inflateInternal. That call builds the concrete binding, and its
 * constructor fills these final fields exactly once.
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
 * Holds the views of the o147_item_alive_message_user_vip layout that its users read.
 */
public abstract class AliveMessageUserVipBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvFollow;

    /**
     * The concrete subclass calls this with views it has already taken from the inflated tree, in
     * the order tvName, tvMessage, tvFollow. The local field count is passed on to ViewDataTinding
     * unchanged.
     */
    public AliveMessageUserVipBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView tvName
            , android.widget.TextView tvMessage
            , android.widget.TextView tvFollow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
        this.tvMessage = tvMessage;
        this.tvFollow = tvFollow;
    }

    @NonNull
    public static AliveMessageUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AliveMessageUserVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AliveMessageUserVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument fixes the return type; inflateInternal picks the concrete
        // class from the layout id.
        return ViewDataBinding.<AliveMessageUserVipBinding>inflateInternal(inflater, R.layout.o147_item_alive_message_user_vip, root, attachToRoot, component);
    }
}
