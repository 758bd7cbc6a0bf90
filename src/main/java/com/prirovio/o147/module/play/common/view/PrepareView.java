/*
 * Pre-playback cover for the player: a thumbnail, a start button, a loading spinner and a
 * mobile-network warning, driven by the player's state callbacks. The player hands it a
 * ControlWrapper through attach(); the warning's confirm button uses that controller, so attach()
 * must run before that button is tapped. onPlayStateChanged switches which children are shown.
 * Hiding the whole cover once playback runs also depends on netSpeed, which onNetSpeedChanged
 * updates. The thumbnail stays visible until the cover itself is hidden.
 */
package com.prirovio.o147.module.play.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoViewManager;
import xyz.doikki.videoplayer.player.VideoView;

public class PrepareView extends FrameLayout implements IControlComponent {
    /**
     * Null until attach(); the warning button's handler dereferences it.
     */
    public ControlWrapper controller;
    public ImageView thumbView;
    public ImageView startPlayView;
    public ProgressBar loadingView;
    public FrameLayout netWarningLayout;

    public PrepareView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        // Confirming the warning hides it, turns on playback over mobile networks through the
        // VideoViewManager singleton, then asks the controller to start.
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controller.start();
            }
        });
    }

    public PrepareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controller.start();
            }
        });
    }

    public PrepareView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_prepare_view, this, true);
        thumbView = findViewById(R.id.thumb);
        startPlayView = findViewById(R.id.start_play);
        loadingView = findViewById(R.id.loading);
        netWarningLayout = findViewById(R.id.net_warning_layout);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                netWarningLayout.setVisibility(GONE);
                VideoViewManager.instance().setPlayOnMobileNetwork(true);
                controller.start();
            }
        });
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    /**
     * Each branch sets the cover's own visibility and its children together. States not listed,
     * such as prepared, leave everything as it is.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            // Idle: show the thumbnail and start button, hide the spinner and warning, and raise
            // the cover above sibling components.
            case VideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                bringToFront();
                loadingView.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                startPlayView.setVisibility(VISIBLE);
                thumbView.setVisibility(VISIBLE);
                break;
            // All three children are first made visible, then start and warning are hidden, so
            // only the spinner and thumbnail remain.
            case VideoView.STATE_PREPARING:
                bringToFront();
                setChildrenVisibility(VISIBLE);
                setVisibility(VISIBLE);
                startPlayView.setVisibility(GONE);
                netWarningLayout.setVisibility(GONE);
                loadingView.setVisibility(VISIBLE);
                break;
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // The children are hidden, but the cover, and so the thumbnail, stays up while no
                // positive speed has been seen. Example: PLAYING with netSpeed 0 keeps the
                // thumbnail. A later onNetSpeedChanged(0, 120) hides the cover.
                setChildrenVisibility(GONE);
                if (netSpeed > 0) {
                    setVisibility(GONE);
                }
                break;
            // Aborted start: show the cover with the warning raised above the other children so
            // its button can be tapped.
            case VideoView.STATE_START_ABORT:
                setChildrenVisibility(VISIBLE);
                setVisibility(VISIBLE);
                netWarningLayout.setVisibility(VISIBLE);
                netWarningLayout.bringToFront();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {

    }
    
    /**
     * Last speed passed to onNetSpeedChanged; starts at 0, so the cover isn't hidden by state
     * changes until a positive speed arrives.
     */
    public int netSpeed;
    @Override
    public void setProgress(int duration, int position) {
    }

    /**
     * Any positive speed hides a visible cover at once, whatever the play state. A speed of 0 only
     * records the value.
     */
    public void onNetSpeedChanged(int previousSpeed, int speed) {
        netSpeed = speed;
        if (speed > 0 && getVisibility() == VISIBLE) {
            setVisibility(GONE);
        }
    }

    /**
     * 同时设置开始按钮、loading和网络提示的可见性
     */
    private void setChildrenVisibility(int visibility) {
        // The thumbnail is left out on purpose; only the cover's own visibility hides it.
        startPlayView.setVisibility(visibility);
        loadingView.setVisibility(visibility);
        netWarningLayout.setVisibility(visibility);
    }
}
