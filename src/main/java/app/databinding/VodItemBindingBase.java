/*
 * Holds the views of the o147_item_vodiii layout along with a VideoBean field, and inflates that
 * layout into a binding of this type. Subclasses must implement setVideo, which takes a nullable
 * VideoBean. mVideo is a public, non-final field of the same type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.shu3743.way374317ac.lubei.R;

public abstract class VodItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivVideoImage;
    @NonNull
    public final ImageView ivCoin;
    public VideoBean mVideo;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView tvCoinCount;
    /**
     * Six views arrive in parameter order ivCoin, ivVideoImage, tvCoinCount, countText,
     * durationText, timeText. countText and durationText are declared at the end of the class but,
     * being final, must still be assigned here.
     */
    public VodItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCoin
        , ImageView ivVideoImage
        , TextView tvCoinCount
        , TextView countText
        , TextView durationText
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCoin = ivCoin;
        this.ivVideoImage = ivVideoImage;
        this.tvCoinCount = tvCoinCount;
        this.countText = countText;
        this.durationText = durationText;
        this.timeText = timeText;
    }
    @NonNull
    public static VodItemBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VodItemBindingBase inflateInternal(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Returns the binding that data binding creates for o147_item_vodiii, typed as this base
        // class.
        return ViewDataBinding.<VodItemBindingBase>inflateInternal(inflater, R.layout.o147_item_vodiii, root, attachToRoot, component);
    }
    public abstract void setVideo(@Nullable VideoBean Video);

    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView durationText;
}
