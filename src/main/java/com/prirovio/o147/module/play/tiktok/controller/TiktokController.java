/*
 * Controls a short-video player: it restarts or pauses playback on one player state, fills in the
 * bound video's duration from progress updates, forwards it to a listener, and reports play
 * errors. bindVideo must be called before playback starts, because setProgress and onPlayError
 * dereference video without a null check.
 */
package com.prirovio.o147.module.play.tiktok.controller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;

import app.video.core.module.report.ReportManager;

import java.util.HashMap;
import java.util.Map;

public class TiktokController extends BaseVideoController {
    public VideoBean video;
    public boolean looping;
    public PlayProgressListener progressListener;

    public TiktokController(Context context) {
        super(context);
    }

    public TiktokController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TiktokController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public boolean isSeekEnabled() {
        return false;
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        super.onPlayerStateChanged(playerState);
        // On player state 3 the looping flag decides: true restarts through the control wrapper,
        // false pauses.
        if (playerState == 3) {
            if (looping)
                mControlWrapper.start();
            else
                pausePlayback();
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // A positive duration already on the bound video is kept; otherwise the player's value is
        // stored. The listener receives the total duration, not the position.
        if (video.duration <= 0)
            video.duration = duration;
        if (progressListener != null) {
            progressListener.onProgress(this.video, duration);
        }
    }

    public void pausePlayback() {
        mControlWrapper.pause();
    }

    public void bindVideo(VideoBean videoBean, PlayProgressListener playProgressListener) {
        video = videoBean;
        progressListener = playProgressListener;
    }

    public interface PlayProgressListener {
        void onProgress(VideoBean videoBean, int time);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // The player reports a failed play as the error state (-1). Playing (3) starts the
        // progress updates that TiktokView's trial check and the play report run on.
        if (playState == VideoView.STATE_ERROR)
            onPlayError(null);
        else if (playState == VideoView.STATE_PLAYING)
            startProgress();
    }

    /**
     * The report always carries vid, carries playUrl only when VideoUtils returns one, and carries
     * message only for a non-null exception, so errors raised from onPlayStateChanged have no
     * message.
     */
    public void onPlayError(Exception e) {
        Map<String,Object> map = new HashMap<>();
        String playUrl = VideoUtils.getPlayUrl(video);
        map.put("vid",video.videoId);
        if (playUrl != null){
            map.put("playUrl",playUrl);
        }
        if (e != null)
            map.put("message",e.getMessage());
        ReportManager.getInstance().reportError("tiktok_play",map);
    }
}
