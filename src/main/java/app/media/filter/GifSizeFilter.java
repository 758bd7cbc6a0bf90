/*
 * Rejects GIF picks that fall below a minimum width or height or exceed a maximum file size in a
 * Matisse picker. constraintTypes names GIF as the only type, and filter exits with null whenever
 * needFiltering says the item is outside that set. Otherwise filter reads the image bounds from
 * the content URI and compares them together with item.size against the three limits set in the
 * constructor.
 */
package app.media.filter;

import android.content.Context;
import android.graphics.Point;

import com.shu3743.way374317ac.lubei.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class GifSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return SetsKt.setOf(new MimeType[]{MimeType.GIF});
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(item, "item");
        if (!needFiltering(context, item))
            return null;

        // Bounds are decoded from the content URI, not taken from the item, so this needs a
        // working ContentResolver.
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // For example, with limits 320, 320 and 5 MB, a 300x400 GIF fails on width alone, while a
        // 400x400 GIF passes if its byte size is within maxSize.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            // The message shows only minWidth and maxSize converted to megabytes, even when the
            // height was the failing check.
            return new IncapableCause(1, context.getString(R.string.error_gif, new Object[]{minWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))}));
        }
        return null;
    }
}
