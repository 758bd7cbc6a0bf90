package app.api;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import app.core.glide.GlideUtils;
import app.core.glide.SignedUrl;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin extension helpers for loading images into an ImageView through Glide.
 */
public final class ImageLoaderKt {

    /**
     * Does nothing when str is null. Always displays the image in the view and never only preloads
     * it.
     */
    public static final void load(@NotNull ImageView imageView, @Nullable String str, @NotNull RequestOptions requestOptions, @Nullable RequestListener<Drawable> imageListener) {
        Intrinsics.checkNotNullParameter(imageView, "$this$loadImg");
        Intrinsics.checkNotNullParameter(requestOptions, "options");
        if (str != null) {
            loadInternal(imageView, str, requestOptions, imageListener, false);
        }
    }

    public static final void loadInternal(@NotNull ImageView imageView, @Nullable String str, @NotNull RequestOptions requestOptions, @Nullable RequestListener<Drawable> imageListener, boolean z) {
        Intrinsics.checkNotNullParameter(imageView, "$this$loadImg");
        Intrinsics.checkNotNullParameter(requestOptions, "options");
        if (str != null) {
            // The URL is wrapped in SignedUrl before Glide sees it. The options, the cross-fade
            // and the listener all belong to that one request.
            RequestBuilder<Drawable> listener = GlideUtils.getRequestManager(imageView).load(new SignedUrl(str)).apply(requestOptions).transition(DrawableTransitionOptions.withCrossFade()).addListener(imageListener);
            Intrinsics.checkNotNullExpressionValue(listener, "GlideApp.with(this)\n    …   .addListener(listener)");
            // z: only preload the image instead of showing it in the view
            if (z) {
                // Preload only fills Glide's cache. The early return keeps the same request from
                // also being bound to the view.
                listener.preload();
                return;
            }
            listener.into(imageView);
        }
    }

    // Default-argument bridge: bit 2 defaults the options, bit 4 the listener
    public static void load$default(ImageView imageView, String str, RequestOptions requestOptions, RequestListener imageListener, int i, Object obj) {
        if ((i & 2) != 0) {
            // An empty RequestOptions leaves Glide's defaults in place.
            requestOptions = new RequestOptions();
        }
        if ((i & 4) != 0) {
            imageListener = null;
        }
        load(imageView, str, requestOptions, imageListener);
    }
}
