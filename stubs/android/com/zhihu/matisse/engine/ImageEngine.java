/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves. Written
 * from the app's callers (app/media/filter: ZhihuUtils, GifSizeFilter; NewWebFragment).
 * Loads the picker's thumbnails.
 */
package com.zhihu.matisse.engine;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {
    void loadThumbnail(Context context, int resize, ImageView imageView, Uri uri);
}
