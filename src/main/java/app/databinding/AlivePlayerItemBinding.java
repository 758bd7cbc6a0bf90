/*
 * Gives typed access to eight views of the o147_item_alive_player layout: a thumbnail, a round
 * head image, four text views and a frame holding a tip text. Each static inflate overload routes
 * to the four-argument one, which hands the layout id to ViewDataBinding.inflateInternal. The
 * concrete binding returned there fills every field in its constructor.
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
 * Holds the views of the o147_item_alive_player layout that its users read.
 */
public abstract class AlivePlayerItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivThumb;
    /**
     * Declared as CircleImageView rather than ImageView, so the view in the layout must be that
     * class or the subclass cast fails at construction.
     */
    @NonNull
    public final com.prirovio.o147.base.view.CircleImageView ivHead;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvFollows;
    @NonNull
    public final android.widget.TextView tvHot;
    @NonNull
    public final android.widget.TextView tvFollow;
    /**
     * freeTipFrame and tvFreeTip are separate fields. Callers can reach the frame and the text
     * inside it independently.
     */
    @NonNull
    public final android.widget.FrameLayout freeTipFrame;
    @NonNull
    public final android.widget.TextView tvFreeTip;

    /**
     * Parameter order matters: the subclass passes views from its bindings array positionally, so
     * reordering these parameters without reordering its casts would assign the wrong views.
     */
    public AlivePlayerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivThumb
            , com.prirovio.o147.base.view.CircleImageView ivHead
            , android.widget.TextView tvName
            , android.widget.TextView tvFollows
            , android.widget.TextView tvHot
            , android.widget.TextView tvFollow
            , android.widget.FrameLayout freeTipFrame
            , android.widget.TextView tvFreeTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumb = ivThumb;
        this.ivHead = ivHead;
        this.tvName = tvName;
        this.tvFollows = tvFollows;
        this.tvHot = tvHot;
        this.tvFollow = tvFollow;
        this.freeTipFrame = freeTipFrame;
        this.tvFreeTip = tvFreeTip;
    }

    @NonNull
    public static AlivePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes its component from DataBindingUtil.getDefaultComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AlivePlayerItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root has no layout params from a parent and must be
        // attached by the caller.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AlivePlayerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other two overloads reach inflateInternal only through this method. The @Deprecated
        // mark only affects callers.
        return ViewDataBinding.<AlivePlayerItemBinding>inflateInternal(inflater, R.layout.o147_item_alive_player, root, attachToRoot, component);
    }
}
