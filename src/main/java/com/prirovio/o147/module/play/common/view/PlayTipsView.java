/*
 * Shows a blocking notice over the player when free viewing can't go on, with the wording picked
 * from the tip type and a global AppInfo setting. Each constructor inflates the same layout, looks
 * up the title, content and button views, and wires the button to forward clicks to the current
 * listener. show() stores the listener and sets all three texts, so it must run before the notice
 * is useful. Because the view consumes every touch, content beneath it can't be reached while it
 * is shown.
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

import com.prirovio.o147.app.AppInfo;
import com.shu3743.way374317ac.lubei.R;

/**
 * 免费观看次数用完或试看结束时的提示
 */
public class PlayTipsView extends FrameLayout {
    /**
     * Public view references filled by every constructor from the inflated layout; show() rewrites
     * their text on each call.
     */
    public TextView titleView, contentView;
    public Button playButton;
    //提示类型
    public enum PlayTipsType {
        Phone, Vip
    }

    /**
     * The click handler reads the listener field when the click happens, not at construction, so a
     * tap before show() does nothing.
     */
    public PlayTipsView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_play_tips, this, true);
        titleView = (TextView) findViewById(R.id.play_tips_title);
        contentView = (TextView) findViewById(R.id.play_tips_content);
        playButton = (Button) findViewById(R.id.play_tips_button);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayClick();
                }
            }
        });
    }

    public PlayTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_play_tips, this, true);
        titleView = (TextView) findViewById(R.id.play_tips_title);
        contentView = (TextView) findViewById(R.id.play_tips_content);
        playButton = (Button) findViewById(R.id.play_tips_button);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayClick();
                }
            }
        });
    }

    public PlayTipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_video_play_tips, this, true);
        titleView = (TextView) findViewById(R.id.play_tips_title);
        contentView = (TextView) findViewById(R.id.play_tips_content);
        playButton = (Button) findViewById(R.id.play_tips_button);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPlayClick();
                }
            }
        });
    }

    /**
     * Set by show() and replaced on each call; null until then.
     */
    public OnPlayTipsListener listener;
    public interface OnPlayTipsListener {
        void onPlayClick();
    }

    /**
     * With maxRetry equal to AppInfo.FreeType.Count's value, the title is the fixed shortage text;
     * otherwise it is the try_to_closing string. Phone always gives the bind-phone text. Vip gives
     * an "open VIP" text that differs between the two branches.
     */
    public void show(PlayTipsType type, OnPlayTipsListener listener) {
        this.listener = listener;
        if (AppInfo.getInstance().maxRetry == AppInfo.FreeType.Count.getValue()) {
            titleView.setText("观看次数不足");
            if (type == PlayTipsType.Phone) {
                contentView.setText("免费观看次数已用完，绑定手机号可再次获得免费观看次数");
                playButton.setText("立即绑定");
            } else {
                contentView.setText("免费观看次数已用完，开通VIP即可享受无限制观看视频");
                playButton.setText("立即开通");
            }
            // Return so the try_to_closing title below doesn't overwrite the shortage title.
            return;
        }
        titleView.setText(R.string.try_to_closing);
        if (type == PlayTipsType.Phone) {
            contentView.setText("免费观看次数已用完，绑定手机号可再次获得免费观看次数");
            playButton.setText("立即绑定");
        } else {
            contentView.setText("免费试看已结束，开通VIP即可享受无限制观看完整视频");
            playButton.setText("立即开通");
        }
    }

    /**
     * Returning true swallows every touch, so taps don't pass through to views behind the notice.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
