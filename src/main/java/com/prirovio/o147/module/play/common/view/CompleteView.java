/*
 * Overlay for a doikki VideoView that appears only when playback completes, offering replay and,
 * in fullscreen, a button to leave fullscreen. The player drives it through onPlayStateChanged and
 * onPlayerStateChanged, while the clicks go back through the attached ControlWrapper. attach must
 * run before any click or state callback, since both dereference controller.
 */
package com.prirovio.o147.module.play.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 自定义控制器：播放完成样式
 */

public class CompleteView extends FrameLayout implements IControlComponent {

    /**
     * Shown only while the player is fullscreen; it is kept in step by both state callbacks.
     */
    public ImageView fullscreenButton;
    public ControlWrapper controller;

    public CompleteView(Context context) {
        this(context, null);
    }

    public CompleteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompleteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starts hidden until the completed state arrives.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_complete_view, this, true);
        findViewById(R.id.iv_replay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                controller.replay(true);
            }
        });

        fullscreenButton = findViewById(R.id.stop_fullscreen);
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //activity可能为空
                if (controller.isFullScreen()) {
                    // The Activity is switched to portrait before fullscreen is stopped. If no
                    // Activity can be found, or it is finishing, both steps are skipped.
                    final Activity activity = PlayerUtils.scanForActivity(getContext());
                    if (activity != null && !activity.isFinishing()) {
                        //横竖屏切换
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        controller.stopFullScreen();
                    }
                }
            }
        });

        // Being clickable, the overlay takes taps itself instead of letting them pass to views
        // beneath it.
        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        if (playState == VideoView.STATE_PLAYBACK_COMPLETED) {
            setVisibility(VISIBLE);
            // The button is synced to the current fullscreen state here, since a player-state
            // change may have happened while the overlay was hidden.
            fullscreenButton.setVisibility(controller.isFullScreen() ? VISIBLE : GONE);
            bringToFront();
        } else {
            setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Any other player state leaves the button's visibility unchanged.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            fullscreenButton.setVisibility(VISIBLE);
        } else if (playerState == VideoView.PLAYER_NORMAL) {
            fullscreenButton.setVisibility(GONE);
        }
        //处理刘海屏
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // On cutout screens the button is shifted right by the cutout height in landscape, and the
        // margins are reset in portrait and reverse landscape. Any other requested orientation
        // keeps the previous margins.
        if (activity != null && controller.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = controller.getCutoutHeight();
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fullscreenButton.getLayoutParams();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                lp.setMargins(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                lp.setMargins(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                lp.setMargins(0, 0, 0, 0);
            }
        }
    }

    /**
     * Progress, lock and visibility events do not affect this overlay.
     */
    @Override
    public void setProgress(int position, int duration) {

    }


    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onLockStateChanged(boolean isUserForceToPause) {

    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {

    }
}
