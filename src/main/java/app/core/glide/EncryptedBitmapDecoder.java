package app.core.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.prirovio.o147.app.image.ImageCrypt;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.util.Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptedBitmapDecoder implements ResourceDecoder<InputStream, BitmapDrawable> {

    private final Resources resources;

    public EncryptedBitmapDecoder(Context context) {
        resources = context.getResources();
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // Claims every stream, so this decoder is tried for all inputs it is registered for.
        return true;
    }

    public Bitmap decodeBitmap(byte[] arr) {
        if (arr == null) return null;
        if (arr.length == 0) return null;
        // Null or empty input returns null; undecodable bytes also give null from BitmapFactory.
        return BitmapFactory.decodeByteArray(arr, 0, arr.length);
    }

    @Override
    public Resource<BitmapDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole stream is read into memory in chunks of 2 MiB (2,097,152 bytes).
        byte[] buf = new byte[1024 * 1024 * 2];
        int len = 0;
        Bitmap bitmap = null;
        while (-1 != (len = source.read(buf))) {
            baos.write(buf, 0, len);
        }
        baos.flush();
        baos.close();

        // An empty stream skips decoding and returns null.
        if (baos != null && baos.toByteArray() != null && baos.toByteArray().length > 0) {
            try {
                // The header is stripped before decoding; any exception leaves bitmap null, so
                // null is returned.
                bitmap = decodeBitmap(ImageCrypt.stripHeader(baos.toByteArray()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                // A new pool is built for each decoded image, sized at ten times the value this
                // call returns for the bitmap.
                LruBitmapPool bitmapPool = new LruBitmapPool(10 * Util.getBitmapByteSize(bitmap));
                BitmapResource bitmapResource = new BitmapResource(bitmap, bitmapPool);
                return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
            }
        }
        // Null is returned for empty input, a decode failure or a null bitmap; width and height
        // are never used.
        return null;
    }
}
