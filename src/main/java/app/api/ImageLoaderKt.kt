@file:JvmName("ImageLoaderKt")

package app.api

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.core.glide.GlideUtils
import app.core.glide.SignedUrl
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * Kotlin extension helpers for loading images into an ImageView through Glide.
 */

/**
 * Does nothing when url is null. Always displays the image in the view and never only preloads
 * it. An empty RequestOptions leaves Glide's defaults in place.
 */
fun ImageView.load(url: String?, options: RequestOptions = RequestOptions(), listener: RequestListener<Drawable>? = null) {
    if (url != null) {
        loadInternal(url, options, listener, false)
    }
}

fun ImageView.loadInternal(url: String?, options: RequestOptions, listener: RequestListener<Drawable>?, preload: Boolean) {
    if (url != null) {
        // The URL is wrapped in SignedUrl before Glide sees it. The options, the cross-fade
        // and the listener all belong to that one request.
        val request = GlideUtils.getRequestManager(this).load(SignedUrl(url)).apply(options)
            .transition(DrawableTransitionOptions.withCrossFade()).addListener(listener)
        // preload: only fill Glide's cache instead of showing it in the view. The early return
        // keeps the same request from also being bound to the view.
        if (preload) {
            request.preload()
            return
        }
        request.into(this)
    }
}
