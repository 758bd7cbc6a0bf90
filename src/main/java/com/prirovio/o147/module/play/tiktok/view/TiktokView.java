/*
 * A full-screen short-video overlay that plugs into the player as a control component, showing the
 * cover, title, duration, like, favourite and share buttons, a loading spinner, a spinning record
 * and a bottom progress bar. setVideoData binds a VideoBean and must run before the player's
 * callbacks arrive, because setProgress, the touch handler and the click listeners all read
 * videoBean, and loadingAnimation is created there; resetView clears the binding again. The player
 * drives the overlay through attach, onPlayStateChanged, onVisibilityChanged and setProgress.
 * setProgress also limits viewing by pausing the player and showing a TryTipsView when the video
 * may not be played in full. Single taps become a delayed play/pause toggle, a quick second press
 * cancels that toggle and draws a heart, and every user action leaves the view only through
 * actionListener.
 */
package com.prirovio.o147.module.play.tiktok.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.fragment.BaseFragment;
import com.prirovio.o147.base.view.CircleImageView;
import com.prirovio.o147.base.view.IconFontTextView;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.ad.AdService;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.common.view.TryTipsView;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.core.BooleanConstants;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;
import app.ui.dialog.ToastUtils;
import app.video.core.module.play.player.listener.PlayerEventListener;
import app.graphics.SpanUtils2;
import androidx.core.content.ContextCompat;
import com.bumptech.glide.Glide;

/**
 * 短视频播放视图
 */

public class TiktokView extends FrameLayout implements IControlComponent {

    /**
     * Set by attach; setProgress uses it directly, and the tap toggle uses it only after a null
     * check.
     */
    public ControlWrapper player;
    public BaseFragment fragment;
    /**
     * The video bound by setVideoData; resetView sets it to null, and the click listeners,
     * setProgress and touch handling read it without checks, so a video must be bound whenever
     * they can fire.
     */
    public VideoBean videoBean;
    /**
     * Receives every user action; each call site checks it for null, so with no listener set the
     * clicks are dropped.
     */
    public PlayerEventListener actionListener;

    public ImageView thumbView;
    public TextView titleView;
    public TextView descView;
    public TextView payView;
    public TextView timeView;
    public RelativeLayout recordLayout;
    public CircleImageView headView;
    public CircleImageView recordHeadView;
    public RelativeLayout shareLayout;
    public RelativeLayout likeLayout;
    public RelativeLayout favLayout;
    public IconFontTextView shareIcon;
    public IconFontTextView likeIcon;
    public IconFontTextView favIcon;
    public TextView shareCountView;
    public TextView likeCountView;
    public TextView favCountView;
    public LottieAnimationView likeAnimView;
    public LottieAnimationView favAnimView;
    public ImageView playIcon;
    public ImageView loadingView;
    /**
     * Created in setVideoData, so showLoading depends on a video having been bound first.
     */
    public Animation loadingAnimation;
    //广告
    public AdService adService;
    //提示
    public View tipsView;
    public LoveView loveView;

    /**
     * Non-null from the first accepted tap until hideControlsTask runs; ACTION_DOWN treats a
     * non-null handler as a tap still pending and cancels its toggle.
     */
    public Handler hideHandler;
    public int downX;
    public int downY;
    /**
     * Platform touch slop in pixels; a press that moves this far or further on either axis is not
     * treated as a tap.
     */
    public int touchSlop;
    /**
     * Event time of the last tap that scheduled a toggle; further taps within 500 ms of it
     * schedule nothing.
     */
    public long lastClickTime;
    /**
     * Event time of the previous ACTION_DOWN, used to detect a second press within 500 ms.
     */
    public long lastTouchTime;

    public ProgressBar progressBar;

    /**
     * All three constructors do the same setup: inflate the layout into this frame, look up the
     * child views, wire the click listeners, start the record spin and read the touch slop.
     */
    public TiktokView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_view, this, true);
        playIcon = findViewById(R.id.iv_play);
        // Alpha 70 out of 255 leaves the play button's background mostly transparent.
        playIcon.getBackground().setAlpha(70);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        timeView = findViewById(R.id.tv_time);
        thumbView = findViewById(R.id.iv_thumb);
        loveView = findViewById(R.id.lv_love);
        payView = findViewById(R.id.tv_pay);
        payView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Acts only while the video cannot be played in full. A priced video goes to
                // onToggle(false) when UserInfo loginType is at least the price, and to onRetry
                // otherwise. An unpriced one goes to onShare unless the user is VIP.
                if (!VideoUtils.canPlay(videoBean)) {
                    if (videoBean.price > 0) {
                        if (UserInfo.getInstance().loginType >= videoBean.price) {
                            if (actionListener != null) {
                                actionListener.onToggle(false);
                            }
                        } else {
                            if (actionListener != null) {
                                actionListener.onRetry();
                            }
                        }
                    } else {
                        if (!UserInfo.getInstance().isVip) {
                            if (actionListener != null) {
                                actionListener.onShare();
                            }
                        }
                    }
                }
            }
        });
        headView = findViewById(R.id.iv_head);
        likeLayout = findViewById(R.id.rl_like);
        likeAnimView = findViewById(R.id.lv_like_anim);
        likeAnimView.setAnimation("like.json");
        likeIcon = findViewById(R.id.tv_like);
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        likeCountView = findViewById(R.id.tv_like_count);
        favLayout = findViewById(R.id.rl_fav);
        favAnimView = findViewById(R.id.lv_fav_anim);
        favAnimView.setAnimation("favorite.json");
        favIcon = findViewById(R.id.tv_fav);
        favLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The favourite button runs toggleLike too, so both buttons flip isFav and the
                // favorites count.
                toggleLike();
            }
        });
        favCountView = findViewById(R.id.tv_fav_count);
        shareLayout = findViewById(R.id.rl_share);
        shareIcon = findViewById(R.id.iv_share);
        shareCountView = findViewById(R.id.tv_share_count);
        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    // NetUtils builds the share link from the cover URI and source, and the link
                    // is handed to the listener together with the title.
                    String shareUrl = NetUtils.signUrlForType(videoBean.coverUri, videoBean.source);
                    actionListener.onMediaInfo(shareUrl, videoBean.title);
                }
            }
        });
        recordLayout = findViewById(R.id.rl_record);
        recordHeadView = findViewById(R.id.iv_record_anim);
        // The record starts spinning as soon as the view exists; onPlayStateChanged restarts the
        // spin on idle or preparing.
        startRecordRotation();
        loadingView = findViewById(R.id.iv_loading);
        progressBar = findViewById(R.id.bottom_progress);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup as the one-argument constructor, with attrs passed through to FrameLayout.
     */
    public TiktokView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_view, this, true);
        playIcon = findViewById(R.id.iv_play);
        playIcon.getBackground().setAlpha(70);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        timeView = findViewById(R.id.tv_time);
        thumbView = findViewById(R.id.iv_thumb);
        loveView = findViewById(R.id.lv_love);
        payView = findViewById(R.id.tv_pay);
        payView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!VideoUtils.canPlay(videoBean)) {
                    if (videoBean.price > 0) {
                        if (UserInfo.getInstance().loginType >= videoBean.price) {
                            if (actionListener != null) {
                                actionListener.onToggle(false);
                            }
                        } else {
                            if (actionListener != null) {
                                actionListener.onRetry();
                            }
                        }
                    } else {
                        if (!UserInfo.getInstance().isVip) {
                            if (actionListener != null) {
                                actionListener.onShare();
                            }
                        }
                    }
                }
            }
        });
        headView = findViewById(R.id.iv_head);
        likeLayout = findViewById(R.id.rl_like);
        likeAnimView = findViewById(R.id.lv_like_anim);
        likeAnimView.setAnimation("like.json");
        likeIcon = findViewById(R.id.tv_like);
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        likeCountView = findViewById(R.id.tv_like_count);
        favLayout = findViewById(R.id.rl_fav);
        favAnimView = findViewById(R.id.lv_fav_anim);
        favAnimView.setAnimation("favorite.json");
        favIcon = findViewById(R.id.tv_fav);
        favLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        favCountView = findViewById(R.id.tv_fav_count);
        shareLayout = findViewById(R.id.rl_share);
        shareIcon = findViewById(R.id.iv_share);
        shareCountView = findViewById(R.id.tv_share_count);
        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    String shareUrl = NetUtils.signUrlForType(videoBean.coverUri, videoBean.source);
                    actionListener.onMediaInfo(shareUrl, videoBean.title);
                }
            }
        });
        recordLayout = findViewById(R.id.rl_record);
        recordHeadView = findViewById(R.id.iv_record_anim);
        startRecordRotation();
        loadingView = findViewById(R.id.iv_loading);
        progressBar = findViewById(R.id.bottom_progress);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    /**
     * Same setup again, with attrs and defStyleAttr passed through to FrameLayout.
     */
    public TiktokView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_tiktok_view, this, true);
        playIcon = findViewById(R.id.iv_play);
        playIcon.getBackground().setAlpha(70);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        timeView = findViewById(R.id.tv_time);
        thumbView = findViewById(R.id.iv_thumb);
        loveView = findViewById(R.id.lv_love);
        payView = findViewById(R.id.tv_pay);
        payView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!VideoUtils.canPlay(videoBean)) {
                    if (videoBean.price > 0) {
                        if (UserInfo.getInstance().loginType >= videoBean.price) {
                            if (actionListener != null) {
                                actionListener.onToggle(false);
                            }
                        } else {
                            if (actionListener != null) {
                                actionListener.onRetry();
                            }
                        }
                    } else {
                        if (!UserInfo.getInstance().isVip) {
                            if (actionListener != null) {
                                actionListener.onShare();
                            }
                        }
                    }
                }
            }
        });
        headView = findViewById(R.id.iv_head);
        likeLayout = findViewById(R.id.rl_like);
        likeAnimView = findViewById(R.id.lv_like_anim);
        likeAnimView.setAnimation("like.json");
        likeIcon = findViewById(R.id.tv_like);
        likeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        likeCountView = findViewById(R.id.tv_like_count);
        favLayout = findViewById(R.id.rl_fav);
        favAnimView = findViewById(R.id.lv_fav_anim);
        favAnimView.setAnimation("favorite.json");
        favIcon = findViewById(R.id.tv_fav);
        favLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();
            }
        });
        favCountView = findViewById(R.id.tv_fav_count);
        shareLayout = findViewById(R.id.rl_share);
        shareIcon = findViewById(R.id.iv_share);
        shareCountView = findViewById(R.id.tv_share_count);
        shareLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    String shareUrl = NetUtils.signUrlForType(videoBean.coverUri, videoBean.source);
                    actionListener.onMediaInfo(shareUrl, videoBean.title);
                }
            }
        });
        recordLayout = findViewById(R.id.rl_record);
        recordHeadView = findViewById(R.id.iv_record_anim);
        startRecordRotation();
        loadingView = findViewById(R.id.iv_loading);
        progressBar = findViewById(R.id.bottom_progress);
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public void onPlayStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.STATE_ERROR:
                // On error the spinner stops and a toast is shown; the cover and play icon keep
                // whatever state they had.
                hideLoading();
                ToastUtils.showToastResId(getContext(), R.string.player_error_message);
                break;
            case VideoView.STATE_IDLE:
                // There is no break here: idle resets both bars and then falls through to the
                // preparing steps, so the cover, spinner and record spin come back for a fresh
                // start.
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(0);
            case VideoView.STATE_PREPARING:
                thumbView.setVisibility(VISIBLE);
                showLoading();
                startRecordRotation();
                break;
            case VideoView.STATE_PLAYING:
                // Once playback runs, the cover, play button and spinner are hidden and the bottom
                // bar is shown.
                progressBar.setVisibility(VISIBLE);
                thumbView.setVisibility(GONE);
                playIcon.setVisibility(GONE);
                hideLoading();
                break;
            case VideoView.STATE_PAUSED:
                thumbView.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                // Completion rewinds both progress values to zero.
                progressBar.setProgress(0);
                progressBar.setSecondaryProgress(0);
                break;
        }
    }

    @Override
    public void attach(ControlWrapper player) {
        this.player = player;
    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation animation) {
        // The bottom bar and the player's controls take turns: the bar hides while the controls
        // are visible and fades in over 300 ms when they hide.
        if (visible) {
            progressBar.setVisibility(GONE);
        } else {
            progressBar.setVisibility(VISIBLE);
            AlphaAnimation alphaAnim = new AlphaAnimation(0.0F, 1.0F);
            alphaAnim.setDuration(300);
            progressBar.startAnimation(alphaAnim);
        }
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Left empty; the overlay reacts to player state only in onPlayStateChanged.
     */
    public void onPlayerStateChanged(int playerState) {
    }

    /**
     * Lock, mute and buffering events get no response from this overlay, so these bodies stay
     * empty.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    public void setMuted(boolean muted) {

    }

    public void onBuffering(int percent) {

    }

    @Override
    public void setProgress(int duration, int position) {
        // Runs on each progress tick; the position is stored on the bean first, in the same units
        // as duration.
        videoBean.lastUpdateTime = position;
        // needCount is true in count mode (maxRetry equal to the Count ordinal) while followCount
        // has not passed the short-video limit; in that case the bar tracks the full duration.
        boolean needCount = AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.ordinal()
                && UserInfo.getInstance().followCount <= VideoUtils.getShortVideoLimit();
        //处理播放最大时长或免费播放份额时的进度条和提示语
        if (duration > 0) {
            //当前视频可以完整播放时进度显示完整，否则显示片段进度百分比
            double percent = (!VideoUtils.canPlay(videoBean) && !needCount && AppInfo.getInstance().connectTimeout <= duration)
                    ? (position * 1.0 / AppInfo.getInstance().connectTimeout) : (position * 1.0 / duration);
            // Example: connectTimeout 15000, duration 60000, position 7500 and a video that cannot
            // play in full give 7500/15000 = 0.5, so a bar with max 1000 shows 500. When
            // connectTimeout exceeds duration, the ratio falls back to position/duration.
            progressBar.setProgress((int) (percent * progressBar.getMax()));
            progressBar.setSecondaryProgress((int) (percent * progressBar.getMax()));
            // The duration label is written only when it is empty or still ends in 00:00, so a
            // label already set from the bean stays, and a zero placeholder is replaced once the
            // player reports a length.
            String text = timeView.getText().toString();
            if (TextUtils.isEmpty(text) || text.endsWith("00:00")) {
                timeView.setText("时长：" + PlayerUtils.stringForTime(duration));
            }
        }

        //处理广告逻辑
        AdBean adBean = videoBean.banner;
        // adService exists here because setVideoData creates it whenever the bean has a banner.
        // Example: showNum 5 attaches the ad once the position passes 5000, and every later tick
        // calls onAttached again.
        if (adBean != null && adBean.showNum > 0) {
            if (position > adBean.showNum * 1000) {
                adService.onAttached();
            }
        }

        //播放器控制
        if (VideoUtils.canPlayWithContext(getContext(), videoBean)) {
            // A fully playable video removes any tips overlay and the pay button on every tick.
            if (VideoUtils.canPlay(videoBean)) {
                removeTipsView();
                payView.setVisibility(GONE);
            } else {
                // In time mode playback stops once the position reaches connectTimeout; in count
                // mode it stops only when the position reaches the duration.
                boolean needStop = (AppInfo.getInstance().maxRetry == AppInfo.FreeType.Time.ordinal()
                        && position >= AppInfo.getInstance().connectTimeout)
                        || (AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.ordinal()
                        && position >= duration);
                if (needStop) {
                    // The player is used here without a null check, so attach must be called
                    // before progress callbacks arrive. The finished trial stops playback.
                    player.pause();
                }
            }
        } else {
            // When the video may not be watched here at all, each tick pauses again and rebuilds
            // the tips overlay; showTryTips removes the previous overlay, so only one is attached
            // at a time.
            player.pause();
            showTryTips();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Returning true for ACTION_DOWN keeps this view receiving the rest of the gesture,
            // including ACTION_UP.
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                // A pending toggle means the previous tap has not yet fired. It is cancelled so a
                // double press does not pause. If this press comes within 500 ms of the last one,
                // a heart is drawn at the touch point and the video is liked unless isLiked is
                // already 1.
                if (hideHandler != null) {
                    hideHandler.removeCallbacks(hideControlsTask);
                    if (event.getEventTime() - lastTouchTime < 500) {
                        loveView.showLove(event);
                        if (videoBean.isLiked != 1) {
                            toggleFav();
                        }
                    }
                }
                lastTouchTime = event.getEventTime();
                return true;
            // Example: a down at t and an up at t+80 schedule a toggle for t+380. A second down at
            // t+200 finds the handler, cancels the toggle and, being 200 ms after the first down,
            // shows the heart. The up at t+280 is only 200 ms after the accepted tap, so no new
            // toggle is scheduled.
            case MotionEvent.ACTION_UP:
                int downMoveX = (int) event.getX();
                int downMoveY = (int) event.getY();
                // Only a press that stayed within the touch slop on both axes counts as a tap;
                // drags end without any toggle.
                if (Math.abs(downMoveX - downX) < touchSlop && Math.abs(downMoveY - downY) < touchSlop) {
                    long eventTime = event.getEventTime();
                    if (eventTime - lastClickTime > 500) {
                        lastClickTime = eventTime;
                        // A new Handler on the current thread's looper posts the toggle 300 ms
                        // later, which leaves room for a second press to cancel it.
                        hideHandler = new Handler();
                        hideHandler.postDelayed(hideControlsTask, 300);
                    }
                }
                break;
        }
        // All other actions, including ACTION_UP, are reported as unhandled.
        return false;
    }

    /**
     * The play icon is shown when the player was playing, because the toggle that follows pauses
     * it, and hidden when playback resumes. Clearing hideHandler ends the pending-tap state that
     * ACTION_DOWN checks.
     */
    public Runnable hideControlsTask = new Runnable() {
        public void run() {
            if (player != null) {
                playIcon.setVisibility(player.isPlaying() ? VISIBLE : GONE);
                player.togglePlay();
            }
            hideHandler = null;
        }
    };


    //根据视频状态处理相关提示语
    public final void refreshPayHint() {
        boolean needCount = AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.getValue()
                && UserInfo.getInstance().followCount <= VideoUtils.getShortVideoLimit();
        // Both hints are hidden first, so a fully playable video leaves them gone and each branch
        // below turns on only what it needs.
        descView.setVisibility(GONE);
        payView.setVisibility(GONE);
        if (!VideoUtils.canPlay(videoBean)) {
            if (videoBean.price > 0) {
                descView.setVisibility(VISIBLE);
                payView.setVisibility(VISIBLE);
                // For a priced video, the button offers buying with coins when loginType is at
                // least the price, and topping up coins otherwise.
                if (UserInfo.getInstance().loginType >= videoBean.price) {
                    payView.setText("金币购买，看完整版");
                } else {
                    payView.setText("充值金币，看完整版");
                }
            } else {
                // Unpriced but restricted videos show the membership prompt, except in count mode
                // within the limit or for VIP users; descView stays hidden in this branch.
                if (needCount) {
                    return;
                }
                if (UserInfo.getInstance().isVip) {
                    return;
                }
                payView.setVisibility(VISIBLE);
                payView.setText("开通会员，看完整版");
            }
        }
    }

    /**
     * A null tipsView means there is nothing attached, so repeated calls do nothing.
     */
    public final void removeTipsView() {
        if (tipsView != null) {
            removeView(tipsView);
            tipsView = null;
        }
    }

    //重置
    public void resetView() {
        // Clears the bound video, the texts, the colours and the images so a reused view shows
        // nothing from the last video; the Glide clear also cancels any load still heading for the
        // thumbnail. videoBean stays null until the next setVideoData.
        videoBean = null;
        titleView.setText("");
        descView.setText("");
        timeView.setText("");
        payView.setText("");
        likeCountView.setText("");
        likeIcon.setTextColor(Color.WHITE);
        thumbView.setImageDrawable(null);
        recordHeadView.setImageDrawable(null);
        Glide.with(getContext()).clear(thumbView);
    }

    /**
     * Hides or shows the favourite button together with its count.
     */
    public void setFavHide(boolean hide) {
        favLayout.setVisibility(hide ? GONE : VISIBLE);
        favCountView.setVisibility(hide ? GONE : VISIBLE);
    }

    public void setVideoData(VideoBean videoBean) {
        // A null bean is ignored, and the previously bound video stays in place.
        if (videoBean == null) return;
        this.videoBean = videoBean;

        //标题
        if (BooleanConstants.DEBUG) {
            // Debug builds put the video id in parentheses before the title and never hide the
            // title view.
            titleView.setText(String.valueOf("(" + videoBean.videoId + ")") + videoBean.title);
        } else {
            if (TextUtils.isEmpty(videoBean.title)) {
                titleView.setVisibility(GONE);
            } else {
                titleView.setText(videoBean.title);
                titleView.setVisibility(VISIBLE);
            }
        }
        //点赞数、收藏数
        if (videoBean.isSelected) {
            likeCountView.setVisibility(View.INVISIBLE);
        } else {
            likeCountView.setVisibility(View.VISIBLE);
            likeCountView.setText(String.valueOf(videoBean.favorites));
        }
        // The like icon's colour follows isLiked, while the favourite icon's colour follows isFav.
        if (videoBean.isLiked > 0) {
            likeIcon.setTextColor(getResources().getColor(R.color.like_solid_color));
        } else {
            likeIcon.setTextColor(Color.WHITE);
        }
        favCountView.setText(String.valueOf(videoBean.favorites));
        favAnimView.setVisibility(View.INVISIBLE);
        if (videoBean.isFav > 0) {
            favIcon.setTextColor(getResources().getColor(R.color.like_solid_color));
        } else {
            favIcon.setTextColor(Color.WHITE);
        }
        // A successCount of 2 switches the share caption to the earn-membership text; any other
        // value shows the plain share label.
        if (AppInfo.getInstance().successCount == 2) {
            shareCountView.setText("赚会员");
        } else {
            shareCountView.setText("分享");
        }

        Context context = getContext();
        // Reloaded on every bind; showLoading uses whichever instance was loaded last.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_tiktok_loading);
        // A zero or negative duration leaves the label as it was, and setProgress fills it later
        // if it is empty or ends in 00:00.
        if (videoBean.duration > 0) {
            timeView.setText("时长：" + videoBean.getDurationText());
        }
        if (videoBean.price > 0) {
            // The price is set in the accent colour between the two resource strings; the text is
            // shown only when refreshPayHint makes descView visible.
            CharSequence temp = SpanUtils2.INSTANCE.colorMiddle(String.valueOf(videoBean.price), getResources().getString(R.string.boutique_video_need), getResources().getString(R.string.coin), ContextCompat.getColor(getContext(), R.color.common_accent_color));
            descView.setText(temp);
        }

        // The tips overlay and pay hint are decided here from the bean alone, before any progress
        // tick arrives.
        if (!VideoUtils.canPlayWithContext(context, this.videoBean)) {
            showTryTips();
        } else {
            removeTipsView();
        }
        refreshPayHint();
        //广告
        if (videoBean.banner != null) {
            // The AdService is built and shown only for the first video with a banner that this
            // view binds; later binds reuse it and reach only the attach calls below.
            if (adService == null) {
                adService = new AdService(context, AdService.AdType.VIDEO_SHORT);
                fragment.requireContext();
                adService.show(videoBean.banner, this);
            }
            // With no delay, or when the video may not play here, the ad attaches at once.
            // Otherwise setProgress attaches it once showNum seconds have passed.
            if (videoBean.banner.showNum <= 0) {
                adService.onAttached();
            } else if (!VideoUtils.canPlayWithContext(context, videoBean)) {
                adService.onAttached();
            }
        }
    }

    public final void startRecordRotation() {
        // Pivot type 1 is RELATIVE_TO_SELF, so the record spins about its centre. A repeat count
        // of -1 makes the spin endless at one turn per 6 s, and the linear interpolator keeps the
        // speed even. Each call replaces the running animation.
        RotateAnimation rotateAnim = new RotateAnimation(0.0F, 359.0F, 1, 0.5F, 1, 0.5F);
        rotateAnim.setRepeatCount(-1);
        rotateAnim.setDuration(6000L);
        rotateAnim.setInterpolator(new LinearInterpolator());
        recordLayout.startAnimation(rotateAnim);
    }

    //试看提示
    public final void showTryTips() {
        // Any previous overlay is removed first, so at most one TryTipsView is attached; it fills
        // the whole view and is centred.
        removeTipsView();
        TryTipsView tryTips = new TryTipsView(getContext());
        addView(tryTips, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        tryTips.show(TryTipsView.TryTipsType.videoBegin, videoBean.price, new TryTipsView.OnTryTipsListener() {
            @Override
            public void onTryClick() {
                triggerPay();
            }
        });
        // Kept so that removeTipsView and the next showTryTips can take the overlay off again.
        tipsView = tryTips;
    }

    public final void triggerPay() {
        // Routes like the pay button but without its playability and VIP conditions: priced videos
        // go to onToggle(false) or onRetry depending on loginType, and unpriced ones go to
        // onShare.
        if (videoBean.price > 0) {
            if (UserInfo.getInstance().loginType >= videoBean.price) {
                if (actionListener != null) {
                    actionListener.onToggle(false);
                }
            } else {
                if (actionListener != null) {
                    actionListener.onRetry();
                }
            }
        } else {
            if (actionListener != null) {
                actionListener.onShare();
            }
        }
    }

    public final void showLoading() {
        // loadingAnimation must already have been loaded by setVideoData when the spinner starts.
        loadingView.startAnimation(loadingAnimation);
        loadingView.setVisibility(VISIBLE);
    }

    public final void hideLoading() {
        loadingView.clearAnimation();
        loadingView.setVisibility(GONE);
    }

    //小爱心
    public void toggleLike() {
        // Flips isFav and the favorites count and shows the result on the like count, animation
        // and icon. Unsetting lowers the count but never below zero (favorites 0 stays 0) and
        // reports onLockChanged(false). Setting adds one, plays the animation and reports
        // onFullscreenChanged(true).
        if (videoBean.isFav > 0) {
            videoBean.isFav = 0;
            int curFav = videoBean.favorites;
            if (curFav > 0) {
                videoBean.favorites = curFav - 1;
            }
            likeCountView.setText(String.valueOf(videoBean.favorites));
            likeAnimView.setVisibility(View.INVISIBLE);
            likeIcon.setTextColor(Color.WHITE);
            if (actionListener != null) {
                actionListener.onLockChanged(false);
            }
        } else {
            int curFav = videoBean.favorites + 1;
            videoBean.favorites = curFav;
            videoBean.isFav = 1;
            likeCountView.setText(String.valueOf(curFav));
            likeAnimView.setVisibility(View.VISIBLE);
            likeAnimView.playAnimation();
            likeIcon.setTextColor(getResources().getColor(R.color.like_solid_color));
            if (actionListener != null) {
                actionListener.onFullscreenChanged(true);
            }
        }
    }

    //大爱心
    public void toggleFav() {
        // Flips isLiked and the likes count and shows them on the same like widgets that
        // toggleLike uses. The count never drops below zero, and onLockChanged reports the new
        // state, true when liked. A double press calls this only while the video is not yet liked.
        if (videoBean.isLiked > 0) {
            videoBean.isLiked = 0;
            int curLf = videoBean.likes;
            if (curLf > 0) {
                videoBean.likes = curLf - 1;
            }
            likeCountView.setText(String.valueOf(videoBean.likes));
            likeAnimView.setVisibility(View.INVISIBLE);
            likeIcon.setTextColor(Color.WHITE);
            if (actionListener != null) {
                actionListener.onLockChanged(false);
            }
        } else {
            int curLf = videoBean.likes + 1;
            videoBean.likes = curLf;
            videoBean.isLiked = 1;
            likeCountView.setText(String.valueOf(curLf));
            likeAnimView.setVisibility(View.VISIBLE);
            likeAnimView.playAnimation();
            likeIcon.setTextColor(getResources().getColor(R.color.like_solid_color));
            if (actionListener != null) {
                actionListener.onLockChanged(true);
            }
        }
    }
}
