/*
 * Declares the view fields for the transform-coin fragment layout and the static entry points that
 * inflate it. Each inflate overload ends in the four-argument one, which passes the layout id to
 * ViewDataBinding.inflateInternal. The library then builds the concrete binding, whose constructor
 * fills these final fields once. Three of the fields hold bindings for included layouts rather
 * than plain views.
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
 * Holds the views of the o147_fragment_transform_coin layout that its users read.
 */
public abstract class GameTransformBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View statusBarHeightView;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.TextView mainTitle;
    @NonNull
    public final android.widget.TextView tvMsg;
    /**
     * Binding of an included layout; its views are reached through this object, not through this
     * class.
     */
    @NonNull
    public final SearchBarBinding layoutVideo2game;
    @NonNull
    public final SearchBinding layoutGame2video;
    @NonNull
    public final CoinInfoBinding layoutFooter;

    /**
     * Called by the concrete binding with views already cast from its mapped array; the fields
     * never change afterwards.
     */
    public GameTransformBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View statusBarHeightView
            , android.widget.ImageView backButton
            , android.widget.TextView mainTitle
            , android.widget.TextView tvMsg
            , SearchBarBinding layoutVideo2game
            , SearchBinding layoutGame2video
            , CoinInfoBinding layoutFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarHeightView = statusBarHeightView;
        this.backButton = backButton;
        this.mainTitle = mainTitle;
        this.tvMsg = tvMsg;
        this.layoutVideo2game = layoutVideo2game;
        this.layoutGame2video = layoutGame2video;
        this.layoutFooter = layoutFooter;
    }

    @NonNull
    public static GameTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the app-wide default DataBindingComponent, which is null when none has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameTransformBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflater applies no parent layout params,
        // and the caller must add the root view itself.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which concrete binding class the library constructs.
        return ViewDataBinding.<GameTransformBinding>inflateInternal(inflater, R.layout.o147_fragment_transform_coin, root, attachToRoot, component);
    }
}
