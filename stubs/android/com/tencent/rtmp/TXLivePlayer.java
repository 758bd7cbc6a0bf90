/*
 * Stand-in for the Tencent live player (com.tencent.rtmp), a native streaming SDK that no
 * registry serves. Written from the app's caller (ALivePlaysFragment). It keeps the listener,
 * view and stream address it is given and plays nothing: no picture, no events.
 */
package com.tencent.rtmp;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXLivePlayer {
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean paused;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** Returns 0 (started), as the SDK does for an accepted address. */
    public int startPlay(String playUrl, int playType) {
        url = playUrl;
        paused = false;
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        url = null;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
