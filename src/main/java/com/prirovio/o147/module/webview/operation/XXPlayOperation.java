/*
 * Parses a video description from JSON and opens the movie player for long videos. It runs its
 * work on the main thread.
 */
package com.prirovio.o147.module.webview.operation;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.activity.MovieActivity;

public class XXPlayOperation
        extends XXWebOperation {

    public String path;

    public String params;

    @Override
    public boolean isMainThread() {
        return true;
    }

    @Override
    public void execute() {

        super.execute();
        // Runs after the base SUCCESS result has been sent.
        gotoPlay();
    }

    private void gotoPlay() {
        // Empty params return without any completion.
        if (TextUtils.isEmpty(params)) return;

        Gson gson = new Gson();
        VideoBean videoBean = gson.fromJson(params, VideoBean.class);
        // Other video types open nothing but still complete with success.
        if (videoBean.videoType == VideoBean.VideoType.Long.getValue()) {
            MovieActivity.launch(mContext, path, videoBean);
        }

        completeWithSuccess(null);
    }
}
