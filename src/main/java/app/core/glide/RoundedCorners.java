package app.core.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public class RoundedCorners extends com.bumptech.glide.load.resource.bitmap.BitmapTransformation {
    /**
     * Static: every constructor call resets the radius used by the two-argument roundBitmap.
     */
    public static float radius;

    private final float cornerRadius;

    public RoundedCorners() {
        // Ten density-independent units; at a density of 3.0 that is 30 pixels.
        this(10);
    }

    public RoundedCorners(int radius) {
        // Uses system display metrics, not the app's resources.
        this.cornerRadius = radius * Resources.getSystem().getDisplayMetrics().density;
        RoundedCorners.radius = this.cornerRadius;
    }

    @Override
    public Bitmap transform(@NonNull com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored; the result always matches the input's size.
        return roundBitmap(pool, toTransform, cornerRadius);
    }

    public static Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, Bitmap bitmap) {
        return roundBitmap(bitmapPool, bitmap, radius);
    }

    private static Bitmap roundBitmap(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, Bitmap bitmap, float radius) {
        Bitmap result;
        // A null input yields null rather than a bitmap.
        if (bitmap == null) return null;
        result = bitmapPool.get(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        // Falls back to a new bitmap when the pool has none to give.
        if (result == null)
            result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, bitmap.getWidth(), bitmap.getHeight());
        // Only the rounded rectangle is painted, so on a new bitmap the corners stay transparent.
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("app.core.glide.RoundedCorners" + cornerRadius).getBytes(com.bumptech.glide.load.Key.CHARSET));
    }
}
