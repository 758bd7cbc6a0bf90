package app.core.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import e.c.a.l.l;

public class GlideRequestManager extends e.c.a.g_2 {

    public GlideRequestManager(e.c.a.c glide, e.c.a.l.h_2 lifecycle,
                               l treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Wraps plain request options so they become GlideRequestOptions
    @Override
    public void B(@NonNull e.c.a.o.g_2 requestOptions) {
        // Plain options are applied onto a fresh GlideRequestOptions, so super.B always receives
        // that subclass.
        if(!(requestOptions instanceof GlideRequestOptions)) {
            GlideRequestOptions options = new GlideRequestOptions();
            // a copies the given options onto the new object; the original is not modified here.
            requestOptions = options.a(requestOptions);
        }
        super.B(requestOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> f(@NonNull Class<ResourceType> resourceClass) {
        // Builders made here are always GlideRequestBuilder, which the casts in the methods below
        // depend on.
        return new GlideRequestBuilder<>(b, this, resourceClass, c);
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Bitmap> h() {
        // The cast assumes super builds through f; otherwise it throws ClassCastException.
        return (GlideRequestBuilder<Bitmap>) super.h();
    }

    @NonNull
    @Override
    public GlideRequestBuilder<Drawable> m() {
        return (GlideRequestBuilder<Drawable>) super.m();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<e.c.a.k.m.h.c> n() {
        return (GlideRequestBuilder<e.c.a.k.m.h.c>) super.n();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> t(@Nullable Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.t(uri);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> u(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.u(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> v(@Nullable Object model) {
        // Same assumption as h: the base builder must come from the overridden f.
        return (GlideRequestBuilder<Drawable>) super.v(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequestBuilder<Drawable> w(@Nullable String url) {
        return (GlideRequestBuilder<Drawable>) super.w(url);
    }
}
