/*
 * Shows a touch-blocking tip at the start or end of a trial view, offering to unlock with coins or
 * to open VIP. The constructors only inflate the layout and look up the title, content and action
 * button. show() sets all three texts from the tip type, the coin price and global user and app
 * state, then binds the button to the given listener.
 */
package com.prirovio.o147.module.play.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.shu3743.way374317ac.lubei.R;

import app.graphics.SpanUtils2;
import app.graphics.ViewKtKt;

/**
 * 试看开始或结束时的提示tips
 */
public class TryTipsView extends FrameLayout {
    public TextView titleView, contentView;
    public Button actionButton;
    //提示类型
    public enum TryTipsType {
        videoBegin, videoTryOver
    }

    public TryTipsView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_try_tips, this, true);
        titleView = (TextView) findViewById(R.id.try_tips_title);
        contentView = (TextView) findViewById(R.id.try_tips_content);
        actionButton = (Button) findViewById(R.id.try_tips_button);
    }

    public TryTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_try_tips, this, true);
        titleView = (TextView) findViewById(R.id.try_tips_title);
        contentView = (TextView) findViewById(R.id.try_tips_content);
        actionButton = (Button) findViewById(R.id.try_tips_button);
    }

    public TryTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_try_tips, this, true);
        titleView = (TextView) findViewById(R.id.try_tips_title);
        contentView = (TextView) findViewById(R.id.try_tips_content);
        actionButton = (Button) findViewById(R.id.try_tips_button);
    }

    /**
     * The title comes from type and price; the content and button come from the price alone.
     * Example: videoTryOver with cacheDuration 15000 gives "15s" followed by the try_to_closing
     * string.
     */
    public void show(TryTipsType type, int videoCoin, OnTryTipsListener listener) {
        if (type == TryTipsType.videoBegin) {
            if (videoCoin > 0) {
                titleView.setText(R.string.boutique_video);
            } else {
                titleView.setText("试看次数不足");
            }
        } else {
            titleView.setText((AppInfo.getInstance().cacheDuration / 1000) + "s" + getResources().getString(R.string.try_to_closing));
        }
        // A positive price shows that number in the accent colour before the coin_unlock_video
        // text. The button says pay when UserInfo's loginType is at least the price, else top up.
        // Example: price 30 with loginType 50 gives pay_now, and with 20 gives top_up_now.
        if (videoCoin > 0) {
            CharSequence textSpannable = SpanUtils2.INSTANCE.colorPrefix(String.valueOf(videoCoin),getResources().getString(R.string.coin_unlock_video), ContextCompat.getColor(getContext(), R.color.common_accent_color));
            contentView.setText(textSpannable);
            if (UserInfo.getInstance().loginType >= videoCoin) {
                actionButton.setText(R.string.pay_now);
            } else {
                actionButton.setText(R.string.top_up_now);
            }
        } else {
            contentView.setText(R.string.open_vip_tip);
            actionButton.setText(R.string.open_now);
        }
        // A null listener makes the button do nothing when tapped.
        ViewKtKt.animClickListener(actionButton, new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTryClick();
                }
            }
        });
    }

    /**
     * Consumes every touch so taps don't reach the player beneath the tip.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Gets button taps for the listener passed to show().
     */
    public interface OnTryTipsListener {
        void onTryClick();
    }
}
