@file:JvmName("ImageLoaderExt")

package app.api

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/** Kotlin callers' form of [ImageLoaderKt.load]. */
fun ImageView.load(tag: String?, requestOptions: RequestOptions = RequestOptions(), listener: RequestListener<Drawable>? = null) =
    ImageLoaderKt.load(this, tag, requestOptions, listener)
