/*
 * Top bar of the player in full screen, showing back button, title, system time and battery level.
 * The player passes a ControlWrapper through attach(); the back button and all visibility
 * callbacks read it, so they need attach() first. A nested BroadcastReceiver turns battery
 * broadcasts into the battery icon's drawable level. It is registered when the view attaches to a
 * window and unregistered on detach, with a flag keeping the two paired. Play state, player mode,
 * lock state and controller show or hide requests all set visibility. They only show the bar in
 * full screen, and they refresh the clock text each time it appears.
 */
package com.prirovio.o147.module.play.common.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.util.PlayerUtils;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 播放器顶部标题栏
 * 包含：系统电量，系统时间，标题，返回按钮
 */
public class TitleView extends FrameLayout implements IControlComponent {
    /**
     * Holds the battery icon and updates it from ACTION_BATTERY_CHANGED broadcasts.
     */
    public static class BatteryReceiver extends BroadcastReceiver {
        // 电量级别
        public ImageView batteryView;

        public BatteryReceiver(ImageView imageView) {
            batteryView = imageView;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts without extras are ignored and the icon keeps its last level.
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            // 当前电池电量
            int current = extras.getInt(BatteryManager.EXTRA_LEVEL);
            // 总电量
            int total = extras.getInt(BatteryManager.EXTRA_SCALE);
            // 电量百分比
            int percent = current * 100 / total;
            // Level is scaled to a percentage before use. Example: level 90, scale 200 gives 90 *
            // 100 / 200 = 45, set as the drawable level.
            batteryView.getDrawable().setLevel(percent);
        }
    }

    public LinearLayout container;
    public TextView titleView;
    public TextView timeView;
    public BatteryReceiver batteryReceiver;
    /**
     * Guards registration so onAttachedToWindow and onDetachedFromWindow each act once per cycle.
     */
    public boolean receiverRegistered;
    public ControlWrapper controller;

    /**
     * Starts hidden; only the player-mode and visibility callbacks bring it up. The battery
     * receiver is created here but not registered until the view is attached.
     */
    public TitleView(Context context) {
        super(context);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_title_view, this, true);
        container = findViewById(R.id.title_container);
        // 返回按钮
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // Back only acts in full screen: it forces portrait and leaves full screen.
                // Outside full screen the tap is ignored.
                if (activity != null && controller.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.stopFullScreen();
                }
            }
        });
        titleView = findViewById(com.youth.banner.R.id.title);
        timeView = findViewById(R.id.sys_time);
        // 显示系统当前电池电量
        ImageView batteryView = findViewById(R.id.iv_battery);
        batteryReceiver = new BatteryReceiver(batteryView);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_title_view, this, true);
        container = findViewById(R.id.title_container);
        // 返回按钮
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && controller.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.stopFullScreen();
                }
            }
        });
        titleView = findViewById(com.youth.banner.R.id.title);
        timeView = findViewById(R.id.sys_time);
        // 显示系统当前电池电量
        ImageView batteryView = findViewById(R.id.iv_battery);
        batteryReceiver = new BatteryReceiver(batteryView);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_title_view, this, true);
        container = findViewById(R.id.title_container);
        // 返回按钮
        ImageView back = findViewById(R.id.back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && controller.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    controller.stopFullScreen();
                }
            }
        });
        titleView = findViewById(com.youth.banner.R.id.title);
        timeView = findViewById(R.id.sys_time);
        // 显示系统当前电池电量
        ImageView batteryView = findViewById(R.id.iv_battery);
        batteryReceiver = new BatteryReceiver(batteryView);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The flag prevents a second registration of the same receiver if attach happens again
        // without a detach.
        if (!receiverRegistered) {
            getContext().registerReceiver(batteryReceiver,
                    new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            receiverRegistered = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering only when registered avoids the IllegalArgumentException that Context
        // throws for an unknown receiver.
        if (receiverRegistered) {
            getContext().unregisterReceiver(batteryReceiver);
            receiverRegistered = false;
        }
    }

    @Override
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    /**
     * These states hide the bar. Playing, paused and buffering are left to the show and lock
     * callbacks.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_START_ABORT:
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        // Entering full screen shows the bar only if the controls are showing and not locked. The
        // marquee title scrolls only while selected, so selection follows full screen.
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            // 处于全屏状态但是被锁定时，不需要显示TitleView
            if (controller.isShowing() && !controller.isLocked()) {
                setVisibility(VISIBLE);
                timeView.setText(PlayerUtils.getCurrentSystemTime());
            }
            // 竖屏的时候不需要跑马灯
            titleView.setSelected(true);
        } else {
            setVisibility(GONE);
            // 改为普通模式后，跑马灯暂停
            titleView.setSelected(false);
        }

        // 非全面屏不需要调整
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // Padding is only adjusted on cutout displays with a reachable Activity.
        if (activity == null || !controller.hasCutout()) return;
        int orientation = activity.getRequestedOrientation();
        int cutoutHeight = controller.getCutoutHeight();
        // Pads the side where the cutout sits. Example: cutoutHeight 80 gives left padding 80 in
        // landscape, right padding 80 in reverse landscape, and none in portrait. Other
        // orientations keep the current padding.
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            container.setPadding(0, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            container.setPadding(cutoutHeight, 0, 0, 0);
        } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            container.setPadding(0, 0, cutoutHeight, 0);
        }
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        // Outside full screen, show and hide requests are ignored so the bar stays hidden.
        if (!controller.isFullScreen()) return; //非全屏不显示

        if (isVisible) {
            // Already shown means no repeat of the clock refresh or the animation; the hide branch
            // below does the same for an already hidden bar.
            if (getVisibility() != GONE) {
                return;
            }
            timeView.setText(PlayerUtils.getCurrentSystemTime());
            setVisibility(VISIBLE);
            if (anim != null) {
                startAnimation(anim);
            }
        } else {
            if (getVisibility() != VISIBLE) {
                return;
            }
            setVisibility(GONE);
            if (anim != null) {
                startAnimation(anim);
            }
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the bar; unlocking shows it with a fresh time. Unlike the other callbacks,
        // this doesn't check full screen.
        if (isLocked) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            timeView.setText(PlayerUtils.getCurrentSystemTime());
        }
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    /**
     * Network speed doesn't affect the title bar.
     */
    public void onNetSpeedChanged(int previousSpeed, int speed) {

    }
}
