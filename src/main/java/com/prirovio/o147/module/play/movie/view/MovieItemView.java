/*
 * Renders one movie tile with a title, a cover sized for a two-column grid, play count, duration
 * and a coin badge. The constructor inflates the layout and fixes the cover size from the screen
 * width. bind fills the views from a VideoBean and loads the cover through setData with a
 * placeholder, center crop and rounded corners. clearCover cancels the cover's Glide load.
 */
package com.prirovio.o147.module.play.movie.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.shu3743.way374317ac.lubei.R;

import app.api.ImageLoaderKt;
import app.graphics.DrawableUtils;
import app.graphics.ScreenUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;

public class MovieItemView extends FrameLayout {
    public WeakReference<BaseActivity> activityRef;
    public CardView contentCard;
    public ImageView coinIcon;
    public ImageView coverImage;
    public TextView coinCount;
    public TextView playCount;
    public TextView playDuration;
    public TextView titleView;

    public MovieItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        LayoutInflater.from(context).inflate(R.layout.layout_movie_item, this);
        this.titleView = findViewById(R.id.tv_title);
        this.contentCard = findViewById(R.id.cv_content);
        this.coinIcon = findViewById(R.id.iv_coin);
        this.coverImage = findViewById(R.id.iv_image);
        this.coinCount = findViewById(R.id.tv_coin_count);

        ViewGroup.LayoutParams layoutParams = this.coverImage.getLayoutParams();
        int dimension = (int) context.getResources().getDimension(R.dimen.common_spacing_smaller);
        // Width splits the screen into two columns with three gaps, and height is three quarters
        // of the width minus 18dp in pixels. Example: a 1080px screen with 24px spacing and
        // density 3 gives a width of (1080 - 72) / 2 = 504 and a height of 504 * 12 / 16 - 54 =
        // 324.
        layoutParams.width = (ScreenUtils2.getScreenWidth(context) - (dimension * 3)) / 2;
        layoutParams.height = (int) (((layoutParams.width * 12) / 16) - (ScreenUtils2.getDensity(context) * 18.0f));
        this.coverImage.setLayoutParams(layoutParams);
        this.playCount = findViewById(R.id.tv_play_count);
        this.playDuration = findViewById(R.id.tv_play_duration);
    }

    public void setData(String title, String picUrl, Integer num1, Integer num2, Integer num3) {
        this.titleView.setText(title);

        // The placeholder shows while loading, the ALL strategy keeps both the source and the
        // transformed image in the disk cache, and the corners are rounded by 8dp.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.common_img_placeholder2)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(SizeUtils.dp2px(8.0f)));

        ImageLoaderKt.load(this.coverImage,picUrl,options,null);

    }
    public void setRoundMode(int mode) {
    }

    public void setCornerRadius(int radius) {
    }


    public void clearCover() {
        // Cancels any pending Glide request for the cover and clears the image it set.
        Glide.with(this).clear(this.coverImage);
    }

    public void bind(VideoBean bean, String coverUrl) {
        // The cover URL comes from the caller rather than the bean, and the coin badge is built
        // from the bean's videoIcon and its price as text.
        this.setData(bean.title, coverUrl, bean.vip, bean.price, 0);
        this.playCount.setText(bean.getViewText());
        this.playDuration.setText(bean.getDurationText());
        DrawableUtils.INSTANCE.applyCoinBadge(bean.videoIcon, String.valueOf(bean.price), this.coinIcon, this.coinCount);
    }
}
