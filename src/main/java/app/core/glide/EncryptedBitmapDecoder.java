package app.core.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.prirovio.o147.app.image.ImageCrypt;

import e.c.a.k.k.u;
import e.c.a.k.k.z.k_2;
import e.c.a.k.m.d.s;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class EncryptedBitmapDecoder implements e.c.a.k.g_2<InputStream, BitmapDrawable> {

    private final Resources resources;

    public EncryptedBitmapDecoder(Context context) {
        resources = context.getResources();
    }

    @Override
    public boolean a(@NonNull InputStream source, @NonNull e.c.a.k.f_2 options) throws IOException {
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
    public u<BitmapDrawable> b(@NonNull InputStream source, int width, int height, @NonNull e.c.a.k.f_2 options) throws IOException {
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
                k_2 bitmapPool = new k_2(10 * e.c.a.q.k_2.h(bitmap));
                e.c.a.k.m.d.e_2 bitmapResource = new e.c.a.k.m.d.e_2(bitmap, bitmapPool);
                return s.e(resources, bitmapResource);
            }
        }
        // Null is returned for empty input, a decode failure or a null bitmap; width and height
        // are never used.
        return null;
    }
}
