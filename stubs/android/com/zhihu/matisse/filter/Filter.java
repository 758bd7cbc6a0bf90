/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves. Written
 * from the app's callers (app/media/filter: ZhihuUtils, GifSizeFilter; NewWebFragment).
 * A filter rejects items of its constraint types with the cause it returns (null accepts).
 */
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    public static final int K = 1024;

    protected abstract Set<MimeType> constraintTypes();

    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes())
            if (type.toString().equals(item.mimeType))
                return true;
        return false;
    }
}
