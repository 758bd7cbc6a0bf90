/*
 * Error overlay for the player: it is brought to the front on the error state and hidden on idle,
 * while its retry button hides it and asks the controller to replay. dispatchTouchEvent stops the
 * parent from intercepting touches until a move passes the touch slop. This lets taps reach the
 * retry button while drags still go to the parent.
 */
package com.prirovio.o147.module.play.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * 自定义控制器：播放出错样式
 */
public class ErrorView extends LinearLayout implements IControlComponent {

    public ControlWrapper controller;
    /**
     * Position of the last ACTION_DOWN; moves are measured from it.
     */
    public float touchDownX;
    public float touchDownY;

    public ErrorView(Context context) {
        this(context, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_player_error_view, this, true);
        findViewById(R.id.status_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden before replaying so it does not stay on screen while the player retries.
                setVisibility(GONE);
                controller.replay(false);
            }
        });

        setClickable(true);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Other states leave the visibility as it was.
        switch (playState) {
            case VideoView.STATE_ERROR:
                bringToFront();
                setVisibility(VISIBLE);
                break;
            case VideoView.STATE_IDLE:
                setVisibility(GONE);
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
    public void attach(ControlWrapper controller) {
        this.controller = controller;
    }

    @Override
    public void onLockStateChanged(boolean isUserForceToPause) {

    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = ev.getX();
                touchDownY = ev.getY();
                // Taking the gesture from the start keeps a parent from intercepting a plain tap.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(ev.getX() - touchDownX);
                float offsetY = Math.abs(ev.getY() - touchDownY);
                // If movement on either axis passes the slop, the parent is allowed to intercept
                // again. Example: with an 8 px slop, a 10 px horizontal move releases it.
                if (offsetX > ViewConfiguration.get(getContext()).getScaledTouchSlop() || offsetY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // Every event is still dispatched normally to this view and its children.
        return super.dispatchTouchEvent(ev);
    }
}
