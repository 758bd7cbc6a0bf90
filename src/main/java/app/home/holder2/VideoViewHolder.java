/*
 * Shows one video as a screen-wide card with a 16:9 cover, title, play count, duration and coin
 * price, and opens the movie screen on tap. The constructor finds the views and fixes the cover
 * size once. bindData stores the current VideoBean for the click handler to read and starts the
 * cover load, and recycle cancels that load when the row is reused.
 */
package app.home.holder2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.activity.MovieActivity;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.api.ImageLoaderKt;
import app.graphics.CustomClickListener;
import app.graphics.DrawableUtils;
import app.graphics.ScreenUtils2;
import app.base.holder.BaseBindingViewHolder;
import app.tab.main.ThemeApplier;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class VideoViewHolder extends BaseBindingViewHolder<VideoBean> {

    public final WeakReference<BaseActivity> activityRef;

    public TextView durationView;

    public TextView coinCountView;

    public TextView playCountView;

    /**
     * 容器
     */
    public View container;

    public ImageView coverImage;

    public TextView titleView;

    public VideoBean video;
    public ImageView coinIcon;

    public VideoViewHolder(View itemView, int textColor) {
        super(itemView);
        // The item view's context must be a BaseActivity, or this cast throws. The weak reference
        // keeps this holder from pinning the activity in memory.
        activityRef = new WeakReference<>((BaseActivity) itemView.getContext());
        container = itemView.findViewById(R.id.ll_container);
        coverImage = itemView.findViewById(R.id.iv_video_image);
        titleView = itemView.findViewById(R.id.tv_video_title);
        ThemeApplier.INSTANCE.applyTextColorPrimary(textColor, titleView);
        coinIcon = itemView.findViewById(R.id.iv_coin);
        coinCountView = itemView.findViewById(R.id.tv_coin_count);
        playCountView = itemView.findViewById(R.id.tv_play_count);
        durationView = itemView.findViewById(R.id.tv_play_duration);
        //设置封面规则
        Context context = itemView.getContext();
        ViewGroup.LayoutParams layoutParams = coverImage.getLayoutParams();
        int paddingWidth = (int) context.getResources().getDimension(R.dimen.common_spacing_smaller);
        // Cover width is the screen width minus the spacing on both sides, and the height keeps
        // 16:9 with integer division. For example, a 1080 px screen with 24 px spacing gives 1032
        // px by 580 px.
        int width = ScreenUtils2.getScreenWidth(context) - (paddingWidth * 2);
        layoutParams.width = width;
        layoutParams.height = width * 9 / 16;
        coverImage.setLayoutParams(layoutParams);
        container.setOnClickListener(new CustomClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Reads the video stored by the latest bindData, so the event and the launch use
                // the row's current binding.
                activityRef.get().trackEvent("movie", new HashMap<String, Object>() {
                    {
                        // rid is sent only when the video has a positive lastPosition; vid is sent
                        // every time.
                        if (video.lastPosition > 0) {
                            this.put("rid", video.lastPosition);
                        }
                        this.put("vid", video.videoId);
                    }
                });
                MovieActivity.launch(activityRef.get(), activityRef.get().getPageId(), video);
            }
        });
    }

    @Override
    public void recycle() {
        super.recycle();
        // Clearing the Glide target cancels any pending cover load, so a reused row doesn't
        // receive the previous video's image.
        Glide.with(itemView.getContext()).clear(coverImage);
    }

    @Override
    public void bindData(VideoBean videoBean) {
        video = videoBean;
        titleView.setText(video.title);
        playCountView.setText(video.getViewText());
        durationView.setText(String.valueOf(video.getDurationText()));
        String domain = NetUtils.signUrlForType(video.coverUri, video.source);
        // Shows a placeholder while loading, caches both the source and the transformed images on
        // disk, and rounds the corners by 8 dp converted to pixels.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.common_img_placeholder1)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new RoundedCorners(SizeUtils.dp2px(8)));
        ImageLoaderKt.load(coverImage, domain, options, null);
        DrawableUtils.INSTANCE.applyCoinBadge(videoBean.videoIcon, String.valueOf(videoBean.price), coinIcon, coinCountView);
    }


}
