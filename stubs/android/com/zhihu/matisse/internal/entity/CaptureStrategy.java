/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves. Written
 * from the app's callers (app/media/filter: ZhihuUtils, GifSizeFilter; NewWebFragment).
 * Where a photo taken from the picker goes: the FileProvider authority and the folder under the
 * app's pictures folder.
 */
package com.zhihu.matisse.internal.entity;

public final class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
