/*
 * Holds the seven views of the item_video_item layout, including its FrameLayout root, and
 * inflates that layout into a binding of this type. inflate supplies the default
 * DataBindingComponent and delegates to inflateInternal. inflateInternal hands the layout id to
 * ViewDataBinding and returns the resulting binding typed as this class. Each view field is final
 * and is set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class VideoItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivVideoImage;
    /**
     * The root is kept here rather than in the subclass, so subclasses read it from this field
     * after super returns.
     */
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView tvCoinCount;
    @NonNull
    public final TextView tvPlayCount;
    @NonNull
    public final TextView tvPlayDuration;
    @NonNull
    public final TextView tvVideoTitle;
    /**
     * Parameter order (ivCoin, ivVideoImage, rootLayout, then four texts) must match the slot
     * casts in the subclass constructor.
     */
    public VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCoin
        , ImageView ivVideoImage
        , FrameLayout rootLayout
        , TextView tvCoinCount
        , TextView tvPlayCount
        , TextView tvPlayDuration
        , TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivVideoImage = ivVideoImage;
        this.rootLayout = rootLayout;
        this.tvCoinCount = tvCoinCount;
        this.tvPlayCount = tvPlayCount;
        this.tvPlayDuration = tvPlayDuration;
        this.tvVideoTitle = tvVideoTitle;
    }
    @NonNull
    public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoItemBindingBase inflateInternal(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // A non-null root with attachToRoot true adds the inflated view to that root; otherwise
        // root only supplies layout parameters.
        return ViewDataBinding.<VideoItemBindingBase>inflateInternal(inflater, R.layout.item_video_item, root, attachToRoot, component);
    }
}
