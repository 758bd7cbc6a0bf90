/*
 * Minimal controller that records the latest play state and starts progress updates whenever
 * playback enters STATE_PLAYING. resumePlayback reads that recorded state and calls start only
 * when the player is not already playing.
 */
package com.prirovio.o147.module.play.movie.controller;

import android.content.Context;
import android.util.AttributeSet;

import xyz.doikki.videoplayer.controller.BaseVideoController;
import xyz.doikki.videoplayer.player.VideoView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleController extends BaseVideoController {
    /**
     * Last state seen by onPlayStateChanged; it is 0 until the first callback arrives.
     */
    public int playState;

    public boolean shouldHandle() {
        return false;
    }

    public void onError(Exception e) {
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public SimpleController(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor replaces the attribute set with
        // null and the style with 0.
        this(context, null, 0, 6, null);
    }

    public SimpleController(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public SimpleController(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        this.playState = playState;
        if (playState != VideoView.STATE_PLAYING) {
            return;
        }
        startProgress();
    }

    /**
     * Depends on playState being current; before any state callback it is 0, so start is called.
     */
    public final void resumePlayback() {
        if (this.playState == VideoView.STATE_PLAYING) {
            return;
        }
        this.mControlWrapper.start();
    }
}
