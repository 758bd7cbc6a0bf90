package app.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import e.c.a.k.i_2;
import e.c.a.k.k.j_2;

/**
 * Overrides narrow return types so chained calls keep this builder type instead of the base class.
 */
public class GlideRequestBuilder<TranscodeType> extends e.c.a.f_2<TranscodeType> implements Cloneable {

    public GlideRequestBuilder(e.c.a.c glide, e.c.a.g_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // The constructor only forwards; GlideRequestManager.f is where builders of this type are
        // created.
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @SuppressWarnings({"unchecked", "CheckResult"})
    @Override
    public GlideRequestBuilder<TranscodeType> a(@NonNull e.c.a.o.a<?> o) {
        // Cast is unchecked; it assumes super returns this builder or a copy of the same runtime
        // class.
        return (GlideRequestBuilder<TranscodeType>) super.a(o);
    }

    @NonNull
    @SuppressWarnings("CheckResult")
    @Override
    public GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder<TranscodeType>)super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The copy keeps this class only if super's clone preserves the runtime class.
        return (GlideRequestBuilder<TranscodeType>)super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> f(@NonNull Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.f(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> g(@NonNull j_2 strategy) {
        return  (GlideRequestBuilder<TranscodeType>) super.g(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> h(@NonNull DownsampleStrategy strategy) {
        return  (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> i(@DrawableRes int resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.i(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> j(@Nullable Drawable errorDrawable) {
        return  (GlideRequestBuilder<TranscodeType>) super.j(errorDrawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> k() {
        return  (GlideRequestBuilder<TranscodeType>) super.k();
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> m0(e.c.a.o.f_2<TranscodeType> requestListener) {
        // Super's return value is discarded; this assumes super changes this builder in place
        // rather than returning a new one.
        super.m0(requestListener);
        return this;
    }

    @NonNull
    @Override
    public GlideRequestBuilder<TranscodeType> z0(@Nullable e.c.a.o.f_2<TranscodeType> requestListener) {
        return  (GlideRequestBuilder<TranscodeType>) super.z0(requestListener);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> A0(@Nullable Uri resourceUri) {
        // Returns this, ignoring super's result, like m0, C0, D0 and K0.
        super.A0(resourceUri);
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> B0(@Nullable @DrawableRes @RawRes Integer resourceId) {
        // Unlike A0, C0 and D0, this casts super's result, so it also works if super returns
        // another builder of this class.
        return  (GlideRequestBuilder<TranscodeType>) super.B0(resourceId);
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> C0(@Nullable Object model) {
        super.C0(model);
        return this;
    }

    @CheckResult
    @SuppressWarnings("unchecked")
    @Override
    public GlideRequestBuilder<TranscodeType> D0(@Nullable String string) {
        super.D0(string);
        return this;
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder<TranscodeType>) super.O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> P() {
        return (GlideRequestBuilder<TranscodeType>) super.P();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> Q() {
        return (GlideRequestBuilder<TranscodeType>) super.Q();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> T(@IntRange(from = 0) int overrideWidth) {
        // Width must be zero or more, as the annotation states.
        return (GlideRequestBuilder<TranscodeType>) super.T(overrideWidth);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> U(
            @IntRange(from = 0) int overrideWidth,
            @IntRange(from = 0) int overrideHeight) {
        // Both dimensions must be zero or more.
        return (GlideRequestBuilder<TranscodeType>) super.U(overrideWidth, overrideHeight);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> V(@DrawableRes int drawableRes) {
        return (GlideRequestBuilder<TranscodeType>) super.V(drawableRes);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> W(@Nullable Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.W(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> X(@NonNull Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.X(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> c0(@NonNull e.c.a.k.e_2<Y> option, @NonNull Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.c0(option, value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> d0(@NonNull e.c.a.k.c signature) {
        return (GlideRequestBuilder<TranscodeType>) super.d0(signature);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> e0(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // The multiplier must lie between 0 and 1 inclusive.
        return (GlideRequestBuilder<TranscodeType>) super.e0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> f0(boolean skipMemoryCache) {
        return (GlideRequestBuilder<TranscodeType>) super.f0(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> g0(@NonNull i_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.g0(transformation);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> k0(@NonNull i_2<Bitmap>... transformations) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(transformations);
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> K0(@NonNull e.c.a.h_2<?, ? super TranscodeType> transitionOptions) {
        // Returns this builder, ignoring super's result, so the call depends on super changing it
        // in place.
        super.K0(transitionOptions);
        return this;
    }

    @CheckResult
    @Override
    public GlideRequestBuilder<TranscodeType> l0(boolean isRequired) {
        // Cast like the others; it assumes super hands back an instance of this builder class.
        return (GlideRequestBuilder<TranscodeType>) super.l0(isRequired);
    }
}
