/*
 * Feedback overlay for sliding gestures on the player, showing an icon, a text and, for volume and
 * brightness, a progress bar. The view is visible during active playback states, but the center
 * container only appears while a slide is in progress. The calls follow a set order: onStartSlide
 * hides the other controls and shows the container at full opacity, the change callbacks refresh
 * its content, and onStopSlide fades it out over 300 ms and then sets it GONE.
 */
package com.prirovio.o147.module.play.common.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.IGestureComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 自定义控制器：手势样式
 */

public class GestureView extends FrameLayout implements IGestureComponent {
    
    /**
     * Only this container appears during a slide; the outer view's visibility follows the play
     * state.
     */
    public LinearLayout centerContainer;
    public ImageView iconView;
    public ProgressBar progressBar;
    public TextView percentText;

    public ControlWrapper controller;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_gesture_control_view, this, true);
        iconView = findViewById(R.id.iv_icon);
        progressBar = findViewById(R.id.pro_percent);
        percentText = findViewById(R.id.tv_percent);
        centerContainer = findViewById(R.id.center_container);
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * The overlay is hidden in the listed idle, start, error and completed states and visible in
     * any other state.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_START_ABORT:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
            default:
                setVisibility(VISIBLE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {

    }

    @Override
    public void setProgress(int position, int duration) {

    }

    @Override
    public void onPositionChange(int flag, int newPosition, int duration) {
        // The seek display has no progress bar; only volume and brightness show it.
        progressBar.setVisibility(GONE);
        // The icon depends on flag versus newPosition: flag 70000 with newPosition 60000 shows
        // fast-forward, anything else shows rewind.
        if (flag > newPosition) {
            iconView.setImageResource(R.drawable.player_ic_action_fast_forward);
        } else {
            iconView.setImageResource(R.drawable.player_ic_action_fast_rewind);
        }
        // The text is flag over duration, each formatted by PlayerUtils.stringForTime.
        percentText.setText(String.format("%s/%s", PlayerUtils.stringForTime(flag), PlayerUtils.stringForTime(duration)));
    }

    /**
     * 滑动调节音量大小
     */
    @Override
    public void onVolumeChange(int percent) {
        progressBar.setVisibility(VISIBLE);
        // A percent of 0 or less shows the muted icon. Example: 40 shows the volume-up icon, the
        // text "40%" and a bar set to 40.
        iconView.setImageResource(percent <= 0 ? R.drawable.player_ic_action_volume_off : R.drawable.player_ic_action_volume_up);
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    @Override
    public void onStartSlide() {
        // The other controls are hidden first so they do not overlap the container; controller
        // must already be attached.
        controller.hide();
        centerContainer.setVisibility(VISIBLE);
        // Opacity is reset because a previous onStopSlide fade leaves the container at alpha 0.
        centerContainer.setAlpha(1f);
    }

    /**
     * 滑动调整亮度
     */
    @Override
    public void onBrightnessChange(int percent) {
        progressBar.setVisibility(VISIBLE);
        iconView.setImageResource(R.drawable.player_ic_action_brightness);
        percentText.setText(percent + "%");
        progressBar.setProgress(percent);
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onLockStateChanged(boolean isUserForceToPause) {

    }

    @Override
    public void onStopSlide() {
        centerContainer.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // GONE is set only after the fade, so the container stays visible while it
                        // fades out.
                        centerContainer.setVisibility(GONE);
                    }
                }).start();
    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {

    }
}
