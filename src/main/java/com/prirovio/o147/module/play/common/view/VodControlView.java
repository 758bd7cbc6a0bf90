/*
 * The bottom control strip for on-demand playback. It inflates its layout once, registers itself
 * as the listener for the fullscreen button, the play button and the seek bar, and forwards user
 * actions to the ControlWrapper passed to attach. The player pushes state back in through
 * onPlayStateChanged, onPlayerStateChanged, onVisibilityChanged, onLockStateChanged and
 * setProgress. These switch between the full bottomContainer and the thin bottomProgress bar and
 * keep both bars at the same values. attach must run before any play-state, mode, progress or
 * click callback arrives, because those paths read playbackControl without a null check. While the
 * user drags, isTracking stops setProgress from moving the thumb until the seek is applied.
 */
package com.prirovio.o147.module.play.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

import org.jetbrains.annotations.NotNull;

/**
 * 点播底部控制条
 */
public class VodControlView extends FrameLayout implements IControlComponent,
        View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Large centre play button; this class only ever hides it.
     */
    public ImageView centerPlayButton;
    public ImageView fullscreenButton;
    public LinearLayout bottomContainer;


    public SeekBar seekBar;

    public ImageView playButton;
    public TextView currTime;
    public TextView totalTime;
    /**
     * Thin progress bar shown in place of bottomContainer when the controls are hidden and
     * showProgress is true; it receives the same progress values as seekBar.
     */
    public ProgressBar bottomProgress;
    public ControlWrapper playbackControl;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch; setProgress returns immediately
     * while it is set.
     */
    public boolean isTracking;
    /**
     * When false, this class never makes bottomProgress visible, and on STATE_PLAYING it also
     * hides bottomContainer.
     */
    public boolean showProgress = true;

    public VodControlView(@NonNull Context context) {
        super(context);
        // Starts hidden; onPlayStateChanged makes the whole strip visible only on STATE_PLAYING.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        centerPlayButton = findViewById(R.id.play_btn);
        // On API 22 and below, the seek bar height from the layout is replaced with wrap_content.
        // All three constructors do the same setup, so any change must be made in each of them.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        centerPlayButton = findViewById(R.id.play_btn);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    public VodControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        fullscreenButton = findViewById(R.id.fullscreen);
        fullscreenButton.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playButton = findViewById(R.id.iv_play);
        playButton.setOnClickListener(this);
        bottomProgress = findViewById(R.id.bottom_progress);
        centerPlayButton = findViewById(R.id.play_btn);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            seekBar.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
        }
    }

    @Override
    public void attach(@NotNull ControlWrapper control) {
        playbackControl = control;
    }

    /**
     * Called from the constructors, so a subclass override runs before that subclass's own fields
     * are initialised. Its layout must contain every id the constructors look up, because several
     * of those views are used without a null check.
     */
    public int getLayoutId() {
        return R.layout.layout_player_vod_control_view;
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
    }

    /**
     * Showing the controls hides the thin bar, and hiding them brings it back with a 300 ms
     * fade-in. The passed animation is applied only to bottomContainer.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            bottomContainer.setVisibility(VISIBLE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showProgress) {
                bottomProgress.setVisibility(GONE);
            }
        } else {
            bottomContainer.setVisibility(GONE);
            if (anim != null) {
                bottomContainer.startAnimation(anim);
            }
            if (showProgress) {
                bottomProgress.setVisibility(VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(300);
                bottomProgress.startAnimation(animation);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {
        // 全屏按钮的选中状态跟随播放器模式
        if (playerMode == VideoView.PLAYER_FULL_SCREEN) {
            fullscreenButton.setSelected(true);
        } else if (playerMode == VideoView.PLAYER_NORMAL) {
            fullscreenButton.setSelected(false);
        }
        // Cutout padding depends on the requested orientation: portrait clears it, landscape pads
        // the left edge by the cutout height, and reverse landscape pads the right edge. Any other
        // orientation value leaves the padding as it was.
        final Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && playbackControl.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int rotation = playbackControl.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                bottomContainer.setPadding(0, 0, 0, 0);
                bottomProgress.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                bottomContainer.setPadding(rotation, 0, 0, 0);
                bottomProgress.setPadding(rotation, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                bottomContainer.setPadding(0, 0, rotation, 0);
                bottomProgress.setPadding(0, 0, rotation, 0);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // 按播放器状态码更新控制条
        switch (playState) {
            // These states hide the strip but keep the current progress values.
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                centerPlayButton.setVisibility(GONE);
                break;
            // Idle and completed also reset both bars, primary and secondary, to 0, so the next
            // playback starts from an empty bar.
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                centerPlayButton.setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                break;
            // In fullscreen the full container is shown; otherwise only the thin bar is. When
            // showProgress is false the container is hidden and bottomProgress is left as it is.
            case VideoView.STATE_PLAYING:
                playButton.setSelected(true);
                if (showProgress) {
                    if (playbackControl.isFullScreen()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                setVisibility(VISIBLE);
                centerPlayButton.setVisibility(GONE);
                //开始刷新进度
                playbackControl.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                playButton.setSelected(false);
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // Buffering keeps the play button in step with whether the player still reports
                // that it is playing.
                playButton.setSelected(playbackControl.isPlaying());
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the controls as a plain hide without animation, and unlocking shows them
        // again.
        onVisibilityChanged(!isLocked, null);
    }

    @Override
    public void setProgress(int duration, int position) {
        // While the user drags, player updates are dropped so the thumb stays under the finger.
        if (isTracking) {
            return;
        }
        if (seekBar != null) {
            if (duration > 0) {
                seekBar.setEnabled(true);
                // The position is scaled in double arithmetic, which avoids int overflow. For
                // example, position 30000 with duration 120000 and a max of 1000 gives 250.
                int pos = (int) (position * 1.0 / duration * seekBar.getMax());
                seekBar.setProgress(pos);
                bottomProgress.setProgress(pos);
            } else {
                // A duration of 0 or less disables dragging and leaves the current progress
                // untouched; the buffer and time labels below are still updated.
                seekBar.setEnabled(false);
            }

            int percent = playbackControl.getBufferedPercentage();
            // At 95% or more the secondary bar is drawn full; below that it is percent * 10, so
            // 40% gives 400.
            if (percent >= 95) {
                //缓冲接近完成时直接显示为满
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
        }
        if (totalTime != null) totalTime.setText(PlayerUtils.stringForTime(duration));
        if (currTime != null) currTime.setText(PlayerUtils.stringForTime(position));
    }

    /**
     * The hosting Activity is found by walking the view's context.
     */
    public final void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        playbackControl.toggleFullScreen(activity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            playbackControl.togglePlay();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only user drags update the label; calls made through setProgress arrive with fromUser
        // false and are ignored.
        if (!fromUser) {
            return;
        }

        long duration = playbackControl.getDuration();
        // The preview time is computed in long arithmetic. For example, duration 120000, progress
        // 250 and max 1000 give 30000 ms.
        long newPosition = (duration * progress) / this.seekBar.getMax();
        if (currTime != null) currTime.setText(PlayerUtils.stringForTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Pausing and stopping progress updates together keep the player from moving the thumb or
        // playing on during the drag.
        isTracking = true;
        playbackControl.pause();
        playbackControl.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The final thumb position is converted the same way as in onProgressChanged and sought
        // to. Tracking is then cleared and updates restarted. Because start is always called,
        // playback resumes after any drag, even if it was paused before.
        long duration = playbackControl.getDuration();
        long newPosition = (duration * seekBar.getProgress()) / this.seekBar.getMax();
        playbackControl.seekTo((int) newPosition);
        isTracking = false;
        playbackControl.startProgress();
        playbackControl.start();
    }

}
