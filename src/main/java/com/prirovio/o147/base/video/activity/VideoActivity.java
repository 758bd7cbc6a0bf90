package com.prirovio.o147.base.video.activity;

import com.prirovio.o147.base.activity.BaseActivity;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Activity holding one player view: back leaves full screen first, and the player is released
 * with the page.
 */
public abstract class VideoActivity<T extends VideoView> extends BaseActivity {

    public T videoView;

    /**
     * Whether the current video may be played; pages with a gate override this.
     */
    public boolean canPlay() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (videoView == null || !videoView.onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }
}
