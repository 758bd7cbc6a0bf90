/*
 * Gives typed access to eleven views of the o147_fragment_new_game_native layout, including
 * frames, images, a loading bar and an alert text. The static inflate overloads route to the
 * four-argument one, which passes the layout id to ViewDataBinding.inflateInternal. The concrete
 * binding built there assigns every final field once in its constructor.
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
 * Holds the views of the o147_fragment_new_game_native layout that its users read.
 */
public abstract class ContentPageBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView click;
    @NonNull
    public final android.widget.FrameLayout fBtn;
    @NonNull
    public final android.widget.FrameLayout fMarque;
    @NonNull
    public final android.widget.FrameLayout fTurnTable;
    @NonNull
    public final android.widget.ImageView gameService;
    @NonNull
    public final android.widget.FrameLayout groupBanner;
    /**
     * BannerItemBase is named without an import, so Java resolves it in app.databinding. The
     * layout's view for this field must be of that type.
     */
    @NonNull
    public final BannerItemBase itemHomeBanner;
    @NonNull
    public final android.widget.ImageView ivContent1;
    @NonNull
    public final android.widget.ImageView imageFour;
    /**
     * ContentLoadingProgressBar is the androidx progress bar that delays showing and hiding to
     * avoid brief flashes.
     */
    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final android.widget.TextView tvAlert;

    /**
     * The subclass passes all eleven views positionally. Adding or reordering a parameter here
     * means changing its casts in the same order, or views land in the wrong fields.
     */
    public ContentPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView click
            , android.widget.FrameLayout fBtn
            , android.widget.FrameLayout fMarque
            , android.widget.FrameLayout fTurnTable
            , android.widget.ImageView gameService
            , android.widget.FrameLayout groupBanner
            , BannerItemBase itemHomeBanner
            , android.widget.ImageView ivContent1
            , android.widget.ImageView imageFour
            , androidx.core.widget.ContentLoadingProgressBar loadingProgress
            , android.widget.TextView tvAlert) {
        super(_bindingComponent, _root, _localFieldCount);
        this.click = click;
        this.fBtn = fBtn;
        this.fMarque = fMarque;
        this.fTurnTable = fTurnTable;
        this.gameService = gameService;
        this.groupBanner = groupBanner;
        this.itemHomeBanner = itemHomeBanner;
        this.ivContent1 = ivContent1;
        this.imageFour = imageFour;
        this.loadingProgress = loadingProgress;
        this.tvAlert = tvAlert;
    }

    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and attachToRoot false, so the caller must attach the returned root.
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ContentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The other overloads reach inflateInternal only through this method. The @Deprecated mark
        // only warns direct callers.
        return ViewDataBinding.<ContentPageBinding>inflateInternal(inflater, R.layout.o147_fragment_new_game_native, root, attachToRoot, component);
    }
}
