/*
 * Page adapter that shows video cover images drawn from a VideoListViewModel. The item count and
 * items come straight from the view model. createView reuses a view whose tag holds a
 * ShortVideoHolder or inflates a new one. It then loads the item's signed cover URL through Glide,
 * with full disk caching, rounded corners and a crossfade. Finally it installs a click handler
 * that records a "video" tracking event carrying the video id on the activity and then notifies
 * the optional listener. The activity is reached only through a weak reference, for inflation,
 * image loading and tracking.
 */
package app.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.adapter.RegionPageAdapter;
import app.core.glide.RoundedCorners;
import app.core.glide.SignedUrl;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.video.viewModel.VideoListViewModel;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ShortVideoAdapter extends RegionPageAdapter {
    /**
     * The adapter does not keep the activity alive; get() returns null once the activity has been
     * collected.
     */
    public WeakReference<BaseActivity> activityRef;
    public OnVideoClickListener listener;

    public interface OnVideoClickListener {
        void onVideoClick(int position);
    }

    public ShortVideoAdapter(Context context, VideoListViewModel videoListViewModel) {
        super(videoListViewModel);
        // The cast throws ClassCastException at construction when the context is not a
        // BaseActivity.
        this.activityRef = new WeakReference<>((BaseActivity) context);
        this.dataSource = videoListViewModel;
    }

    @Override
    public int getCount() {
        return this.dataSource.getItemCount();
    }

    @Override
    public int getPageCount() {
        return 3;
    }

    @Override
    public Object getItem(int position) {
        return this.dataSource.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so inserting or removing an item shifts the ids of every
        // later item.
        return position;
    }

    @Override
    public View createView(int position, View view, ViewGroup viewGroup) {
        ShortVideoHolder shortVideoHolder;
        // A view counts as reusable only if it carries a holder tag; any other view is replaced by
        // a fresh inflation.
        if (view != null && view.getTag() != null) {
            shortVideoHolder = (ShortVideoHolder) view.getTag();
        } else {
            view = LayoutInflater.from(this.activityRef.get()).inflate(R.layout.item_video_short, null);
            shortVideoHolder = new ShortVideoHolder();
            shortVideoHolder.imageView = (ImageView) view.findViewById(R.id.tv_video_image);
            view.setTag(shortVideoHolder);
        }
        // Reused holders still carry the position of their previous binding, so it is overwritten
        // on every call.
        shortVideoHolder.position = position;
        VideoBean videoBean = (VideoBean) this.dataSource.getVideoAt(position);
        String coverUrl = NetUtils.signUrlForType(videoBean.coverUri, videoBean.source);
        Glide.with(this.activityRef.get()).load(new SignedUrl(coverUrl)).diskCacheStrategy(DiskCacheStrategy.ALL).transform(new RoundedCorners()).transition(DrawableTransitionOptions.withCrossFade()).into(shortVideoHolder.imageView);
        // A new listener replaces the previous one on each bind. It captures this call's position
        // and videoBean, so a click reports the item currently shown.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) ShortVideoAdapter.this.activityRef.get()).trackEvent("video", new HashMap<String, Object>() {
                    {
                        put("cvid", videoBean.videoId);
                    }
                });
                // The listener is optional; with none set, a click only records the tracking
                // event.
                if (ShortVideoAdapter.this.listener != null) {
                    ShortVideoAdapter.this.listener.onVideoClick(position);
                }
            }
        });
        return view;
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.listener = onVideoClickListener;
    }

    /**
     * Stored as the view's tag so later createView calls can skip findViewById.
     */
    public class ShortVideoHolder {
        public int position;
        public ImageView imageView;

        public ShortVideoHolder() {
        }
    }
}
