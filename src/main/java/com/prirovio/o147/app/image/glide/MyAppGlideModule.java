/*
 * Glide configuration for the app: it keeps the default builder options and puts decoders from
 * app.core.glide ahead of Glide's own decoders for InputStream sources.
 */
package com.prirovio.o147.app.image.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Registry;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.module.AppGlideModule;
import app.core.glide.EncryptedBitmapDecoder;
import app.core.glide.EncryptedGifDecoder;

import java.io.InputStream;

/**
 * Glide 自定义配置
 */
public class MyAppGlideModule extends AppGlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        super.applyOptions(context, builder);
    }

    /**
     * prepend makes Glide try these decoders before the built-in ones for the same source and
     * resource types, and Glide falls back to the built-ins when these decline.
     */
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // 🌟 从 InputStream 提取并解密 BitmapDrawable (即静态图)
        registry.prepend(InputStream.class, BitmapDrawable.class, new EncryptedBitmapDecoder(context));

        // 🌟 从 InputStream 提取并解密 GIF (即动图)
        registry.prepend(InputStream.class, GifDrawable.class, new EncryptedGifDecoder(context, glide, registry));
    }
}
