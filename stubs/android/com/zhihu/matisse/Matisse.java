/*
 * Stand-in for the Matisse image picker (com.zhihu.matisse), which no registry serves. Written
 * from the app's callers (app/media/filter: ZhihuUtils, GifSizeFilter; NewWebFragment).
 * from(fragment).choose(...) starts a picker setup; obtainPathResult reads the chosen files'
 * paths from the picker's result.
 */
package com.zhihu.matisse;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;
import java.util.Set;

public final class Matisse {
    final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment);
    }

    public static List<String> obtainPathResult(Intent data) {
        return data.getStringArrayListExtra(com.zhihu.matisse.ui.MatisseActivity.EXTRA_RESULT_SELECTION_PATH);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes);
    }
}
