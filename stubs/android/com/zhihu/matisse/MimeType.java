/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves. Written
 * from the app's callers (app/media/filter: ZhihuUtils, GifSizeFilter; NewWebFragment).
 * The image types the picker can offer, by their MediaStore mime type.
 */
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.allOf(MimeType.class);
    }
}
