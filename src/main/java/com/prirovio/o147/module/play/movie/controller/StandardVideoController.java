/*
 * Drives the full movie player's overlay. It reacts to play-state and screen-mode callbacks from
 * the player by toggling a loading spinner and a screen-lock button, and it gates playback on the
 * attached MovieBean. On each progress tick it records the position in the bean and forwards
 * progress to a VodControlView found among the control components. It pauses when VideoUtils says
 * the movie may not play here, or when a movie that cannot fully play passes AppInfo's
 * cacheDuration. Play errors are reported through ReportManager. initView must run before any
 * state callback, and movieBean must be set before progress or error callbacks arrive.
 */
package com.prirovio.o147.module.play.movie.controller;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.prirovio.o147.app.AppInfo;
import xyz.doikki.videoplayer.controller.GestureVideoController;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.common.view.VodControlView;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;
import app.video.core.module.report.ReportManager;

import java.util.HashMap;
import java.util.Map;

public class StandardVideoController extends GestureVideoController implements View.OnClickListener {
    public ImageView lockButton;
    public ProgressBar loadingBar;
    public MovieBean movieBean;
    public VodControlView vodControlView;

    @Override
    public int getLayoutId() {
        return R.layout.layout_player_standard_controller;
    }

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public StandardVideoController(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Error, prepared, paused, buffered, idle and playing break out to the line that hides the
        // spinner. Preparing and buffering show the spinner and return. Completion hides the
        // spinner and the lock and clears the lock selection. Unknown states change nothing.
        switch (playState) {
            case VideoView.STATE_ERROR:
                onError(null);
                break;
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_BUFFERED:
                break;
            case VideoView.STATE_IDLE:
                this.lockButton.setSelected(false);
                break;
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_BUFFERING:
                this.loadingBar.setVisibility(VISIBLE);
                return;
            case VideoView.STATE_PLAYING:
                startProgress();
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                this.loadingBar.setVisibility(GONE);
                this.lockButton.setVisibility(GONE);
                this.lockButton.setSelected(false);
                return;
            default:
                return;
        }
        this.loadingBar.setVisibility(GONE);
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {
        super.onPlayerStateChanged(playerMode);
        // Normal mode fills the parent and hides the lock. Full screen shows the lock only while
        // the controls are showing.
        if (playerMode == VideoView.PLAYER_NORMAL) {
            setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            this.lockButton.setVisibility(GONE);
        } else if (playerMode == VideoView.PLAYER_FULL_SCREEN) {
            if (this.mControlWrapper.isShowing()) {
                this.lockButton.setVisibility(VISIBLE);
            } else {
                this.lockButton.setVisibility(GONE);
            }
        }
        if (this.mActivity != null && this.mControlWrapper.isFullScreen()) {
            int requestedOrientation = this.mActivity.getRequestedOrientation();
            // Side margins for the lock start at 24dp converted to pixels, and only landscape adds
            // the cutout height. For example, 72px plus an 80px cutout gives 152px on each side.
            // Reverse landscape and portrait keep 72px, and any other orientation leaves the
            // margins untouched. The params object is edited in place.
            int margin = PlayerUtils.dp2px(getContext(), 24.0f);
            int cutoutHeight = getCutoutHeight();
            FrameLayout.LayoutParams layoutParams;
            if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                    if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                        return;
                    }
                    layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
                } else {
                    layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
                    margin += cutoutHeight;
                }
            } else {
                layoutParams = (FrameLayout.LayoutParams) this.lockButton.getLayoutParams();
            }
            layoutParams.setMargins(margin, 0, margin, 0);
        }
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation animation) {
        // The lock follows controller visibility only in fullscreen. It animates in only
        // when coming back from GONE.
        if (this.mControlWrapper.isFullScreen()) {
            if (isVisible) {
                if (this.lockButton.getVisibility() == GONE) {
                    this.lockButton.setVisibility(VISIBLE);
                    if (animation != null) {
                        this.lockButton.startAnimation(animation);
                    }
                }
            } else {
                this.lockButton.setVisibility(GONE);
                if (animation != null) {
                    this.lockButton.startAnimation(animation);
                }
            }
        }
        // When the movie cannot fully play, gestures are turned off; when the controls appear, the
        // VodControlView is told to stay hidden.
        if (VideoUtils.canPlay(this.movieBean)) {
            setGestureEnabled(true);
            return;
        }
        setGestureEnabled(false);
        if (isVisible) {
            VodControlView vodControlView = this.vodControlView;
            if (vodControlView != null) {
                vodControlView.onVisibilityChanged(false, animation);
            }
        }
    }

    @Override
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        // The position is written into the shared bean, so any holder of the same MovieBean reads
        // the latest point.
        this.movieBean.lastUpdateTime = position;
        // The VodControlView is looked up on each tick until one is found, then cached.
        if (this.vodControlView == null) {
            this.vodControlView = getVodControlView();
        }
        VodControlView vodControlView = this.vodControlView;
        if (vodControlView != null) {
            if (VideoUtils.canPlay(this.movieBean)) {
                this.vodControlView.setShowProgress(true);
                this.vodControlView.setProgress(duration, position);
            } else {
                // A movie that cannot fully play shows no progress bar, and its progress is
                // measured against cacheDuration instead of the real duration.
                this.vodControlView.setShowProgress(false);
                this.vodControlView.setProgress(AppInfo.getInstance().cacheDuration, position);
            }
        }
        boolean canPlayHere = VideoUtils.canPlayWithContext(getContext(), this.movieBean);
        boolean canPlay = VideoUtils.canPlay(this.movieBean);
        // Pauses when the context check fails, or when a movie that cannot fully play passes the
        // cached limit. With cacheDuration 30000, position 30001 pauses and 30000 does not.
        if (!canPlayHere || (!canPlay && position > AppInfo.getInstance().cacheDuration)) {
            pausePlayer();
        }
    }

    public void pausePlayer() {
        this.mControlWrapper.pause();
        // Pausing also unlocks, so a paused player is never left with its controls locked.
        if (this.mIsLocked) {
            setLocked(false);
        }
    }

    public void resumePlayer() {
        this.mControlWrapper.start();
    }

    public VodControlView getVodControlView() {
        // Returns the first VodControlView that iteration over the component map yields, or null
        // when none is attached.
        for (Map.Entry<IControlComponent, Boolean> entry : this.mControlComponents.entrySet()) {
            if (entry.getKey() instanceof VodControlView) {
                return (VodControlView) entry.getKey();
            }
        }
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // lockButton and loadingBar stay null until here, so state callbacks before initView
        // would throw.
        this.lockButton = findViewById(R.id.lock);
        this.lockButton.setOnClickListener(this);
        this.loadingBar = findViewById(R.id.loading);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.lock) {
            this.mControlWrapper.toggleLockState();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back while locked only re-shows the controls with a hint and consumes the press. With
        // the controls showing, back leaves full screen. Otherwise the base class decides.
        if (isLocked()) {
            show();
            Toast.makeText(getContext(), R.string.player_lock_tip, Toast.LENGTH_SHORT).show();
            return true;
        } else if (this.mControlWrapper.isShowing()) {
            return stopFullScreen();
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        Context context;
        int messageRes;
        // The lock button's selected state mirrors the lock, and a toast announces each change.
        if (isLocked) {
            this.lockButton.setSelected(true);
            context = getContext();
            messageRes = R.string.player_locked;
        } else {
            this.lockButton.setSelected(false);
            context = getContext();
            messageRes = R.string.player_unlocked;
        }
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reports a play error; onPlayStateChanged calls it on the error state (-1).
     */
    public void onError(Exception exc) {
        // Builds the report payload. vid is always included, playUrl only when VideoUtils returns
        // one, and message only when an exception is passed. onPlayStateChanged passes null, so
        // its reports carry no message. movieBean must be set, because videoId is read
        // unconditionally.
        Map<String, Object> hashMap = new HashMap<>();
        String playUrl = VideoUtils.getPlayUrl(this.movieBean);
        hashMap.put("vid", this.movieBean.videoId);
        if (playUrl != null) {
            hashMap.put("playUrl", playUrl);
        }
        if (exc != null) {
            hashMap.put("message", exc.getMessage());
        }
        ReportManager.getInstance().reportError("movie_play", hashMap);
    }
}
