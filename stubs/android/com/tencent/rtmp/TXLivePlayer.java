/*
 * Stand-in for the Tencent live player (com.tencent.rtmp), a native streaming SDK that no
 * registry serves. Written from the app's callers (ALivePlaysFragment, LivePlaysViewModel). It
 * reads the stream from its address on a background thread and decodes nothing (no picture).
 * While the stream comes in, it reports the network status every second on the main thread:
 * "SERVER_IP" (the address it reads from) and "NET_SPEED" (kbit/s read since the last report).
 * A stream that can't be reached or breaks off is reported as event -2301, one that ends as 2006.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class TXLivePlayer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private String url;
    private boolean paused;
    private Stream stream;

    public TXLivePlayer(Context context) {
    }

    public void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    /** Starts reading playUrl and returns 0 (started). */
    public int startPlay(String playUrl, int playType) {
        stopPlay(true);
        url = playUrl;
        paused = false;
        stream = new Stream(playUrl);
        stream.start();
        main.postDelayed(stream.reporter, 1000);
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        if (stream != null) {
            stream.stopped = true;
            stream.interrupt();
            main.removeCallbacks(stream.reporter);
            stream = null;
        }
        url = null;
        return 0;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Reads one stream; its reporter reports the status each second on the main thread. */
    private final class Stream extends Thread {
        final Runnable reporter = this::report;
        final String address;
        final AtomicLong bytes = new AtomicLong();
        volatile String serverIp;
        volatile boolean stopped;

        Stream(String address) {
            super("TXLivePlayer");
            this.address = address;
            setDaemon(true);
        }

        @Override
        public void run() {
            int event = -2301;
            try {
                URL u = new URL(address);
                HttpURLConnection c = (HttpURLConnection) u.openConnection();
                try (InputStream in = c.getInputStream()) {
                    serverIp = InetAddress.getByName(u.getHost()).getHostAddress();
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) >= 0 && !stopped; ) {
                        bytes.addAndGet(n);
                    }
                    event = 2006;
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                // unreachable or broken off: reported below as -2301
            }
            serverIp = null;
            if (!stopped) {
                int code = event;
                main.post(() -> {
                    if (!stopped && listener != null) {
                        listener.onPlayEvent(code, new Bundle());
                    }
                });
            }
        }

        void report() {
            if (stopped) {
                return;
            }
            if (!paused && serverIp != null && listener != null) {
                Bundle status = new Bundle();
                status.putString("SERVER_IP", serverIp);
                status.putInt("NET_SPEED", (int) (bytes.getAndSet(0) * 8 / 1000));
                listener.onNetStatus(status);
            }
            main.postDelayed(reporter, 1000);
        }
    }
}
