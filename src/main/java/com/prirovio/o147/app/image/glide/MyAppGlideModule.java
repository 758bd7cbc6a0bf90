package com.prirovio.o147.app.image.glide;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.Registry;

import e.c.a.c;
import e.c.a.d_2;
import e.c.a.m.a;
import app.core.glide.EncryptedBitmapDecoder;
import app.core.glide.EncryptedGifDecoder;

import java.io.InputStream;

/**
 * Glide 自定义配置
 */
public class MyAppGlideModule extends a {

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void a(Context context, d_2 builder) {
        super.a(context, builder);
    }

    /**
     * Both decoders read raw InputStream data. The GIF decoder also receives the Glide instance
     * and the registry.
     */
    @Override
    public void b(Context context, c glide, Registry registry) {
        // 🌟 从 InputStream 提取并解密 BitmapDrawable (即静态图)
        registry.o(InputStream.class, BitmapDrawable.class, new EncryptedBitmapDecoder(context));

        // 🌟 从 InputStream 提取并解密 GIF (即动图)
        registry.o(InputStream.class, e.c.a.k.m.h.c.class, new EncryptedGifDecoder(context, glide, registry));
    }
}
