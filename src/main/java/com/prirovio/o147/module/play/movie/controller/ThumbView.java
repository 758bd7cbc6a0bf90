/*
 * Shows a video cover image and a loading spinner over the player until real progress arrives. The
 * player feeds it play states and progress. Idle and start-abort reveal the cover and raise it to
 * the front, and preparing reveals the spinner. Once setProgress has stored a duration above zero,
 * progress updates and the listed playback states hide everything. The cover image itself comes
 * from loadImage.
 */
package com.prirovio.o147.module.play.movie.controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.shu3743.way374317ac.lubei.R;

import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;
import app.api.ImageLoaderKt;
import com.bumptech.glide.request.RequestOptions;

public final class ThumbView extends FrameLayout implements IControlComponent {
    public final ImageView imageView;
    public final ProgressBar loading;
    /**
     * Last value passed as the second setProgress argument. It is zero until the first progress
     * update, which keeps the cover up through early state changes.
     */
    public int duration;
    public final View tempView;

    public ThumbView(Context context) {
        super(context);
        this.tempView = LayoutInflater.from(context).inflate(R.layout.o147_pao_thumb, this, true);
        this.imageView = findViewById(R.id.thumb);
        this.loading = findViewById(R.id.loading);
    }

    public final View getTempView() {
        return this.tempView;
    }

    public final ImageView getImageView() {
        return this.imageView;
    }

    public final ProgressBar getLoading() {
        return this.loading;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean visible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_ERROR:
            case VideoView.STATE_PLAYING:
            case VideoView.STATE_PAUSED:
            case VideoView.STATE_PLAYBACK_COMPLETED:
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // Hides only after a positive duration is known. For example, a first
                // STATE_PLAYING that arrives before any progress leaves both the cover and the
                // spinner showing.
                if (duration > 0) {
                    setVisibility(GONE);
                    this.imageView.setVisibility(GONE);
                    this.loading.setVisibility(GONE);
                }
                break;
            case VideoView.STATE_IDLE:
            // Idle and start-abort show the cover and raise it above sibling views.
            case VideoView.STATE_START_ABORT:
                setVisibility(VISIBLE);
                this.imageView.setVisibility(VISIBLE);
                bringToFront();
                break;
            case VideoView.STATE_PREPARING:
                // Preparing shows the spinner; the cover image keeps its current visibility.
                setVisibility(VISIBLE);
                this.loading.setVisibility(VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void setProgress(int position, int duration) {
        // Stores the second argument as duration. Unlike the state path, this hides the view and
        // the cover but leaves the spinner's own visibility flag unchanged.
        this.duration = duration;
        if (duration > 0) {
            setVisibility(GONE);
            this.imageView.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerMode) {
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    public final void loadImage(String imgUrl) {
        // Loads imgUrl into the cover with default request options.
        ImageLoaderKt.load(this.imageView, imgUrl, new RequestOptions(), null);
    }
}
