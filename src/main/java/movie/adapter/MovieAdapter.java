/*
 * Builds the scrolling detail page for one movie: a 16:9 player area, a membership prompt, a title
 * and stats row, a performer row, a section header, ad banners and rows of two related videos. The
 * adapter takes each row's count, type and data from MovieViewModel, creates a holder for that
 * type and hands every holder the same weak activity reference, view model and HomeActionListener.
 * Holders that send requests (play report, favorite, performer follow) call the view model and
 * then watch its shared play-result LiveData once. Each of those watchers skips the value already
 * held before the call, handles the next one and then removes itself. The player holder gets
 * progress from the video player as a control component, and uses it to show access tips and to
 * report playback.
 */
package movie.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.base.view.CircleImageView;
import com.prirovio.o147.module.ad.AdBean;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.play.common.bean.ActressBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.common.view.PayTipsView;
import com.prirovio.o147.module.play.common.view.PlayTipsView;
import com.prirovio.o147.module.play.movie.activity.MovieActivity;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.prirovio.o147.module.play.movie.view.MovieItemView;
import com.prirovio.o147.module.play.movie.viewModel.MovieViewModel;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.lib.main.common.event.VideoUpdateMessage;
import org.greenrobot.eventbus.EventBus;
import app.core.glide.SignedUrl;
import app.net.ApiResponse;
import app.net.ErrorToaster;
import app.net.ResultListener;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.player.VideoView;
import app.api.AppContextHolder;
import app.ui.home.callback.HomeActionListener;
import app.main.core.module.share.ShareHelper;
import app.pay.VipLauncher;
import app.graphics.CustomClickListener;
import app.graphics.ScreenUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The fields are public and are set by the owning screen; viewModel must be assigned before the
 * RecyclerView asks for counts or types, because those calls read it directly.
 */
public class MovieAdapter extends RecyclerView.Adapter<MovieAdapter.BaseHolder> {
    /**
     * Holds the activity weakly so holders do not keep a finished screen alive. Every use calls
     * get(), which returns null once the activity is collected.
     */
    public final WeakReference<BaseActivity> activityRef;
    public LayoutInflater inflater;
    public MovieViewModel viewModel;
    /**
     * This reference is copied into each holder when the holder is created. Assigning a new
     * listener later does not reach holders that already exist.
     */
    public HomeActionListener listener;

    public MovieAdapter(BaseActivity context) {
        activityRef = new WeakReference<>(context);
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The model returns a plain Object for each position. Its real type depends on the row
        // type: MovieBean, ActressBean, a list of VideoBean or AdBeans. Each branch below casts it
        // to match.
        Object item = viewModel.getValueAt(position);
        if (holder instanceof PlayerHolder) {
            PlayerHolder playerHolder = (PlayerHolder) holder;
            playerHolder.bindPlayer((MovieBean) item);
        } else if (holder instanceof VipHolder) {
        } else if (holder instanceof MovieInfoHolder) {
            MovieInfoHolder infoHolder = (MovieInfoHolder) holder;
            infoHolder.bindMovie((MovieBean) item);
        } else if (holder instanceof ActressHolder) {
            ActressHolder actressHolder = (ActressHolder) holder;
            actressHolder.bindActress((ActressBean) item);
        } else if (holder instanceof HeaderHolder) {
            HeaderHolder headerHolder = (HeaderHolder) holder;
            headerHolder.setTitle(holder.itemView.getContext().getString(R.string.related_videos));
        } else if (holder instanceof MovieItemHolder) {
            // A related-videos row carries up to two videos. Only the first two entries are read;
            // any others are ignored.
            ArrayList<VideoBean> videos = (ArrayList<VideoBean>) item;
            VideoBean first = null;
            VideoBean second = null;
            // With a null or empty list, both cells receive null and bindItems hides both. With
            // one video, only the second cell is hidden.
            if (videos != null && videos.size() > 0) {
                first = videos.get(0);
                if (videos.size() > 1) {
                    second = videos.get(1);
                }
            }
            ((MovieItemHolder) holder).bindItems(first, second);
        } else if (holder instanceof AdHolder) {
            ((AdHolder) holder).bindAds((AdBeans) item);
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseHolder baseHolder;
        // View types are the ordinals of MovieViewModel.ItemType, as returned by getItemViewType.
        // Any value that matches none of the listed types falls through to the header layout.
        if (viewType == MovieViewModel.ItemType.MoviePlayer.ordinal()) {
            //item_movie_player
            View playerLayout = inflater.inflate(R.layout.item_movie_player, parent, false);
            baseHolder = new PlayerHolder(playerLayout);
        } else if (viewType == MovieViewModel.ItemType.MovieVip.ordinal()) {
            //item_movie_vip
            View vipLayout = inflater.inflate(R.layout.item_movie_vip, parent, false);
            baseHolder = new VipHolder(vipLayout);
        } else if (viewType == MovieViewModel.ItemType.MovieInfo.ordinal()) {
            //item_movie_info
            View infoLayout = inflater.inflate(R.layout.item_movie_info, parent, false);
            baseHolder = new MovieInfoHolder(infoLayout);
        } else if (viewType == MovieViewModel.ItemType.MovieActress.ordinal()) {
            //item_movie_actress
            View actressLayout = inflater.inflate(R.layout.item_movie_actress, parent, false);
            baseHolder = new ActressHolder(actressLayout);
        } else if (viewType == MovieViewModel.ItemType.MovieItem.ordinal()) {
            //item_video_item2
            View itemLayout = inflater.inflate(R.layout.item_video_item2, parent, false);
            baseHolder = new MovieItemHolder(itemLayout);
        } else if (viewType == MovieViewModel.ItemType.MovieAd.ordinal()) {
            View adLayout = inflater.inflate(R.layout.item_ad_banner, parent, false);
            baseHolder = new AdHolder(adLayout);
        } else {
            //item_movie_header
            View headerLayout = inflater.inflate(R.layout.item_movie_header, parent, false);
            baseHolder = new HeaderHolder(headerLayout);
        }
        // The shared references are set only after the holder's constructor returns. This is why
        // the click handlers made in constructors read activityRef and viewModel at click time
        // rather than when they are built.
        baseHolder.activityRef = activityRef;
        baseHolder.viewModel = viewModel;
        baseHolder.listener = listener;
        return baseHolder;
    }

    /**
     * This override and the others down to unregisterAdapterDataObserver do nothing but call the
     * RecyclerView.Adapter behavior. The exceptions are getItemCount and getItemViewType, which
     * ask the view model.
     */
    @Override
    public boolean onFailedToRecycleView(@NonNull BaseHolder holder) {
        return super.onFailedToRecycleView(holder);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getItemCount() {
        // The row count comes entirely from the view model, so rows change only when the model's
        // data changes and the adapter is notified.
        return viewModel.getItemCount();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // The key at a position is used directly as the view type, which ties it to the ordinal
        // checks in onCreateViewHolder.
        return viewModel.getKeyAt(position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public void registerAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
    }

    @Override
    public void setHasStableIds(boolean hasStableIds) {
        super.setHasStableIds(hasStableIds);
    }

    @Override
    public void unregisterAdapterDataObserver(@NonNull RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
    }

    /**
     * Common base for every row holder. It carries the shared activity reference, view model and
     * listener, which onCreateViewHolder fills in.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        //context
        public WeakReference<BaseActivity> activityRef;
        public MovieViewModel viewModel;
        public HomeActionListener listener;

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
            // The item view's tag is set to its holder, so code that only has the view can get
            // back the holder that owns it.
            itemView.setTag(this);
        }
    }

    public static class HeaderHolder extends BaseHolder {
        //titleText
        public TextView titleText;

        public HeaderHolder(View headerLayout) {
            super(headerLayout);
            titleText = headerLayout.findViewById(R.id.tv_title);
        }

        public void setTitle(String title) {
            titleText.setText(title);
        }
    }

    /**
     * Player row. It also acts as a control component of the video player: of the controller
     * callbacks, only onPlayStateChanged and setProgress do any work. It lays tip views over the
     * player container and reports playback through the view model.
     */
    public static class PlayerHolder extends BaseHolder implements ResultListener, IControlComponent {
        //container
        public FrameLayout container;
        //coverView
        public ImageView coverView;

        public MovieBean movie;

        public PlayerHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(com.google.android.material.R.id.container);
            coverView = itemView.findViewById(R.id.iv_cover);
            //调整16:9
            ViewGroup.LayoutParams playerLayoutParams = container.getLayoutParams();
            // The container is sized from the default display's width. The height is 9/16 of that
            // width, using integer division: a 1080-pixel-wide display gives 1080 * 9 / 16 = 607
            // pixels.
            WindowManager windowManager = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            playerLayoutParams.width = display.getWidth();
            playerLayoutParams.height = display.getWidth() * 9 / 16;
            container.setLayoutParams(playerLayoutParams);
        }


        @Override
        public void onPlayStateChanged(int playState) {
            // Only the playing state hides the cover. Every other state leaves it as it is.
            if (playState == VideoView.STATE_PLAYING) {
                coverView.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayerStateChanged(int what) {

        }

        @Override
        public void attach(ControlWrapper controller) {

        }

        /**
         * Request results are passed to ErrorToaster, with this holder as the listener.
         */
        @Override
        public void onResult(Context context, ApiResponse<? extends BaseBean> result, boolean isHandleCode) {
            ErrorToaster.showErrorToast(this, context, result, isHandleCode);
        }

        @Override
        public void onVisibilityChanged(boolean show, Animation anim) {

        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public void onLockStateChanged(boolean fullScreen) {

        }

        @Override
        public void setProgress(int duration, int position) {
            //update播放时间
            movie.lastUpdateTime = position;
            //赋值总时间 movie.duration
            if (movie.duration <= 0) {
                // Duration is copied from the player only while the movie has none (zero or less).
                // A value the movie already had is kept.
                movie.duration = duration;
            }

            //试看判断
            if (!VideoUtils.canPlay(this.movie) && position > AppInfo.getInstance().cacheDuration) {
                // When VideoUtils says the movie cannot be fully played and the position passes
                // AppInfo's cacheDuration, a tip is shown. This check runs on every progress tick
                // past that point, and each call to showTipsForType adds another view to the
                // container.
                showTipsForType();
            }
            //进度达到3000时提交播放记录
            if (position >= 3000) {
                // Runs on every tick at or beyond position 3000. The flags checked in
                // reportPlayback make sure only one report is sent.
                reportPlayback();
            }
        }

        /**
         * Sends one play record for the current movie. It does nothing for logged-out users.
         * isDownloaded is set before the request to block repeat sends while it is pending. On
         * success, isDownloaded is cleared and isFinished is set, which blocks later sends. If the
         * request fails, isDownloaded stays set, so this movie is not reported again.
         */
        public final void reportPlayback() {
            if (!UserInfo.getInstance().isLoggedIn()) {
                return;
            }
            if (movie.isDownloaded || movie.isFinished) {
                return;
            }
            int timeDuration = movie.duration;
            String quality = movie.resolution;
            movie.isDownloaded = true;
            // The current LiveData value is kept before the request. LiveData hands its latest
            // value to a new observer at once, and this stored value lets the observer tell that
            // replay apart from the real answer.
            final ApiResponse<BaseBean> previous = viewModel.getPlayResult() != null ? viewModel.getPlayResult().getValue() : null;
            viewModel.reportPlayRecord(String.valueOf(movie.videoId), false, timeDuration, quality);
            viewModel.getPlayResult().observe(activityRef.get(), new Observer<ApiResponse<BaseBean>>() {
                @Override
                public void onChanged(ApiResponse<BaseBean> response) {
                    // The replayed old value is compared by identity and ignored. Only a new
                    // response object is treated as the reply to this report.
                    if (response == previous) {
                        return;
                    }
                    // The observer removes itself on the first new value, so it handles exactly
                    // one response. Later replies, such as favorite actions that share the same
                    // LiveData, are not taken as play reports.
                    viewModel.getPlayResult().removeObserver(this);
                    //handle result
                    onResult(activityRef.get(), response, false);
                    // A null response is passed to onResult but changes no state. A code of 0
                    // marks the movie finished and adds one to the user's inviteCount.
                    if (response != null && response.code == 0) {
                        movie.isDownloaded = false;
                        movie.isFinished = true;
                        UserInfo.getInstance().inviteCount += 1;
                    }
                }
            });
        }

        /**
         * The item may be null: the cover image is loaded only for a non-null movie. It is loaded
         * through a signed URL built from the cover URI and source, and cached on disk for both
         * original and transformed images.
         */
        public void bindPlayer(MovieBean item) {
            movie = item;
            if (item != null) {
                String coverUrl = NetUtils.signUrlForType(item.coverUri, item.source);
                //加载图片Url
                Glide.with(activityRef.get())
                        .load(new SignedUrl(coverUrl))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(coverView);
            }
            // Tips are chosen when binding as well as from progress. A movie that needs an action
            // therefore shows its tip before playback starts.
            showTipsForType();
        }

        /**
         * Covers the whole player container with a pay prompt for movie.price. Each call adds a
         * new view and does not remove earlier ones.
         */
        public final void showPayTips() {
            PayTipsView tipsView = new PayTipsView(activityRef.get());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.addView(tipsView, layoutParams);
            tipsView.bind(movie.price, new PayTipsView.PayConfirmListener() {
                @Override
                public void onConfirm(Boolean toShare) {
                    if (listener != null) {
                        // On confirm, the user's loginType is compared with the movie price. If it
                        // is larger, listener.onToggle gets the share choice; otherwise
                        // listener.onRetry is called. When there is no listener, nothing happens.
                        if (UserInfo.getInstance().loginType > movie.price) {
                            listener.onToggle(toShare);
                        } else {
                            listener.onRetry();
                        }
                    }
                }
            });
        }

        /**
         * Shows the Phone variant of PlayTipsView over the player. Its play button calls
         * listener.onClose.
         */
        public final void showPhoneTips() {
            PlayTipsView tipsView = new PlayTipsView(activityRef.get());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.addView(tipsView, layoutParams);
            tipsView.show(PlayTipsView.PlayTipsType.Phone, new PlayTipsView.OnPlayTipsListener() {
                @Override
                public void onPlayClick() {
                    //listener
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            });
        }

        /**
         * Shows the Vip variant of PlayTipsView over the player. Its play button calls
         * listener.onShare.
         */
        public final void showVipTips() {
            PlayTipsView tipsView = new PlayTipsView(activityRef.get());
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            container.addView(tipsView, layoutParams);
            tipsView.show(PlayTipsView.PlayTipsType.Vip, new PlayTipsView.OnPlayTipsListener() {
                @Override
                public void onPlayClick() {
                    //listener
                    if (listener != null) {
                        listener.onShare();
                    }
                }
            });
        }

        /**
         * Maps the action type from VideoUtils to one of three tip views. Any other type adds no
         * view.
         */
        public final void showTipsForType() {
            VideoUtils.VideoActionType tipsType = VideoUtils.getActionType(this.movie);
            switch (tipsType) {
                case PhoneNo:
                    showPhoneTips();
                    break;
                case Pay:
                    showPayTips();
                    break;
                case Vip:
                    showVipTips();
                    break;
            }
        }
    }

    /**
     * Membership prompt row. Binding sets nothing here; the button tracks a "vip" event and opens
     * the VIP screen with the activity's page id.
     */
    public static class VipHolder extends BaseHolder implements ResultListener {
        //vipButton
        public Button vipButton;

        public VipHolder(@NonNull View itemView) {
            super(itemView);
            vipButton = itemView.findViewById(R.id.btn_vip);
            vipButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity is read three times in this handler. The handler assumes the
                    // weak reference is still set when the button is clicked.
                    String pageId = activityRef.get().getPageId();
                    activityRef.get().trackEvent("vip", null);
                    VipLauncher.launchVip(activityRef.get(), pageId);
                }
            });
        }

        @Override
        public void onResult(Context context, ApiResponse<? extends BaseBean> result, boolean isHandleCode) {
            ErrorToaster.showErrorToast(this, context, result, isHandleCode);
        }
    }

    /**
     * Title, stats and action row. It implements the player control interface, but every control
     * callback is left empty; only the favorite and share buttons act.
     */
    public static class MovieInfoHolder extends BaseHolder implements ResultListener, IControlComponent {
        //titleText
        public TextView titleText;
        //likeText
        public TextView likeCountText;
        //shareText
        public TextView shareText;
        //timeText
        public TextView timeText;
        //likeView
        public View likeView;
        //shareView
        public View shareView;
        public ImageView likeIcon;

        /**
         * Set by bindMovie. The click handlers and updateLikeState read it, so they rely on a bind
         * having happened first.
         */
        public MovieBean movie;

        public MovieInfoHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            likeCountText = itemView.findViewById(R.id.btn_like);
            shareText = itemView.findViewById(R.id.btn_share);
            //like/share
            likeView = itemView.findViewById(R.id.v_like);
            shareView = itemView.findViewById(R.id.v_share);
            likeIcon = itemView.findViewById(com.youth.banner.R.id.icon);
            //listener
            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<String, Object> props = new HashMap<>();
                    // The tracked value is the state being requested: "0" when the movie is
                    // currently a favorite (isFav > 0), "1" when it is not.
                    props.put("fav", movie.isFav > 0 ? "0" : "1");
                    activityRef.get().trackEvent("fav", props);
                    // The same replay guard as in reportPlayback. The value present before
                    // setVideoAction is ignored, and only the next new response is handled.
                    final ApiResponse<BaseBean> previous = viewModel.getPlayResult() != null ? viewModel.getPlayResult().getValue() : null;
                    viewModel.setVideoAction(String.valueOf(movie.videoId), false, movie.isFav > 0 ? false : true);
                    viewModel.getPlayResult().observe(activityRef.get(), new Observer<ApiResponse<BaseBean>>() {
                        @Override
                        public void onChanged(ApiResponse<BaseBean> response) {
                            if (response == previous) {
                                return;
                            }
                            viewModel.getPlayResult().removeObserver(this);
                            onResult(activityRef.get(), response, true);
                            // On code 0, the favorite state flips between 1 and -1, and favorites
                            // moves by one in step. For example, isFav 1 with 10 favorites becomes
                            // isFav -1 with 9. Any other isFav value becomes 1, and the count goes
                            // up by one.
                            if (response.code == 0) {
                                if (movie.isFav == 1) {
                                    movie.isFav = -1;
                                    //favorites减1
                                    movie.favorites -= 1;
                                } else {
                                    movie.isFav = 1;
                                    //favorites加1
                                    movie.favorites += 1;
                                }
                                // After the local toggle, the count and icon are redrawn. A
                                // VideoUpdateMessage carrying the changed movie is then posted on
                                // the default EventBus.
                                refreshFav(MovieInfoHolder.this);
                                //发送收藏更新事件
                                EventBus.getDefault().post(new VideoUpdateMessage("videoFavUpdate", "movieMessage", movie));
                            }
                        }
                    });
                }
            });
            // Sharing tracks a "share" event and passes the activity and its page id to
            // ShareHelper.
            shareView.setOnClickListener(view -> {
                activityRef.get().trackEvent("share", null);
                //分享
                ShareHelper.share(activityRef.get(), activityRef.get().getPageId());
            });
        }

        /**
         * Shows the favorite count and chooses the red icon when isFav is positive. Zero and
         * negative values both show the plain icon.
         */
        public final void updateLikeState() {
            likeCountText.setText(movie.favorites + "");
            //根据收藏状态决定Icon
            if (movie.isFav > 0) {
                //已收藏
                likeIcon.setImageResource(R.drawable.icon_video_detail_like_red);
            } else {
                //未收藏
                likeIcon.setImageResource(R.drawable.icon_video_detail_like);
            }
        }

        public final void updateStats() {
        }

        /**
         * A null item leaves the row as it was and keeps the previous movie.
         */
        public void bindMovie(MovieBean item) {
            if (item == null) {
                return;
            }
            movie = item;
            titleText.setText(item.title);
            updateStats();
            //处理时间，视频播放数，标签
            StringBuilder stringBuilder = new StringBuilder();
            // The detail line is filled only when the duration is known (greater than zero). It
            // reads as: the time label and duration text, then view text, then the tag string,
            // separated by " · ". Otherwise the line is set to empty text.
            if (item.duration > 0) {
                stringBuilder.append(AppContextHolder.INSTANCE.getAppContext().getString(R.string.time));
                stringBuilder.append(item.getDurationText());
                //加载标签
                stringBuilder.append(" · ");
                stringBuilder.append(item.getViewText());
                stringBuilder.append(" · ");
                stringBuilder.append(AppContextHolder.INSTANCE.getAppContext().getString(item.getTagResId()));
            }
            timeText.setText(stringBuilder);
            //收藏icon
            updateLikeState();
        }

        /**
         * Static helper used from the response observer to redraw the favorite state of the given
         * holder.
         */
        public static void refreshFav(MovieInfoHolder holder) {
            holder.updateLikeState();
        }

        @Override
        public void onResult(Context context, ApiResponse<? extends BaseBean> result, boolean isHandleCode) {
            ErrorToaster.showErrorToast(this, context, result, isHandleCode);
        }

        @Override
        public void onPlayStateChanged(int playState) {

        }

        @Override
        public void onPlayerStateChanged(int what) {

        }

        @Override
        public void attach(ControlWrapper controller) {

        }

        @Override
        public void onVisibilityChanged(boolean show, Animation anim) {

        }

        @Override
        public View getView() {
            return null;
        }

        @Override
        public void onLockStateChanged(boolean fullScreen) {

        }

        @Override
        public void setProgress(int duration, int position) {
        }
    }

    /**
     * Performer row. It shows the avatar and name and toggles a follow state through
     * viewModel.resetAction.
     */
    public static class ActressHolder extends BaseHolder implements ResultListener {
        //avatarView
        public CircleImageView avatarView;
        //nameText
        public TextView nameText;
        //likeButton
        public Button likeButton;
        public ActressBean actress;

        public ActressHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.iv_head);
            //nameText
            nameText = itemView.findViewById(R.id.tv_actress_name);
            //likeButton
            likeButton = itemView.findViewById(R.id.btn_like);
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    return;
                }
            });
            likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current play-result value is kept to skip LiveData's replay to the new
                    // observer. Only the next new response is handled.
                    final ApiResponse<BaseBean> previous = viewModel.getPlayResult().getValue();
                    // The requested state is the opposite of the current one: false when isFav is
                    // positive, true otherwise.
                    viewModel.resetAction(String.valueOf(actress.id), actress.isFav > 0 ? false : true);
                    viewModel.getPlayResult().observe(activityRef.get(), new Observer<ApiResponse<BaseBean>>() {
                        @Override
                        public void onChanged(ApiResponse<BaseBean> response) {
                            if (response == previous) {
                                return;
                            }
                            viewModel.getPlayResult().removeObserver(this);
                            onResult(activityRef.get(), response, true);
                            // On code 0, isFav flips between 1 and -1. Any other value becomes 1.
                            // The button is then redrawn.
                            if (response.code == 0) {
                                if (actress.isFav == 1) {
                                    actress.isFav = -1;
                                } else {
                                    actress.isFav = 1;
                                }
                                refreshLike(ActressHolder.this);
                            }
                        }
                    });
                }
            });
        }

        /**
         * isFav greater than zero selects the checked text, white text and checked background.
         * Otherwise the unchecked text, its color resource and the unchecked background are used.
         */
        public final void updateLikeButton() {
            //根据收藏状态决定背景色
            if (actress.isFav > 0) {
                //已收藏
                likeButton.setText(R.string.movie_like);
                likeButton.setTextColor(Color.WHITE);
                likeButton.setBackgroundResource(R.drawable.movie_status_checked);
            } else {
                //未收藏
                likeButton.setText(R.string.movie_unlike);
                likeButton.setTextColor(activityRef.get().getResources().getColor(R.color.movie_unlike_color));
                likeButton.setBackgroundResource(R.drawable.movie_status_unchecked);
            }
        }

        /**
         * Static helper used from the response observer to redraw the given holder's button.
         */
        public static void refreshLike(ActressHolder holder) {
            holder.updateLikeButton();
        }

        @Override
        public void onResult(Context context, ApiResponse<? extends BaseBean> result, boolean isHandleCode) {
            ErrorToaster.showErrorToast(this, context, result, isHandleCode);
        }

        /**
         * A null item leaves the row unchanged. The avatar loads from a signed head URL, showing
         * the default avatar until it arrives.
         */
        public void bindActress(ActressBean item) {
            if (item == null) {
                return;
            }
            actress = item;
            String signedUrl = NetUtils.signUrl(item.headUrl);
            Glide.with(activityRef.get())
                    .load(new SignedUrl(signedUrl))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.common_img_avatar)
                    .into(avatarView);
            //update-名字
            nameText.setText(item.name);
            //收藏
            updateLikeButton();
        }
    }

    /**
     * Ad banner row. Its height is fixed at one third of the screen width, and each bind installs
     * a new image adapter for the banner.
     */
    public static class AdHolder extends BaseHolder implements ResultListener {
        //banner
        public Banner banner;

        //ads
        public AdBeans ads;

        public AdHolder(@NonNull View itemView) {
            super(itemView);
            banner = itemView.findViewById(R.id.ad_banner);
            // Clips the banner to its outline, so pictures follow the banner's background shape.
            banner.setClipToOutline(true);
            //调整百分比
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = ScreenUtils2.getScreenWidth(itemView.getContext());
            // The height is width * 240 / 720. For example, a 1080-pixel screen gives 360 pixels.
            layoutParams.height = layoutParams.width * 240 / 720;
            itemView.setLayoutParams(layoutParams);
        }

        @Override
        public void onResult(Context context, ApiResponse<? extends BaseBean> result, boolean isHandleCode) {
            ErrorToaster.showErrorToast(this, context, result, isHandleCode);
        }

        /**
         * Keeps the AdBeans so the click handler can look up the tapped entry. Rebinding replaces
         * both the stored ads and the banner adapter.
         */
        public void bindAds(AdBeans item) {
            ads = item;

            //加载轮播ads
            banner.setAdapter(new BannerImageAdapter<AdBean>(item.list) {
                @Override
                public void onBindView(BannerImageHolder holder, AdBean data, int position, int size) {
                    //图片加载自己实现
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // An ad with an empty image URL skips loading. Its image view keeps whatever
                    // it already showed, and the placeholder is not applied.
                    if (!TextUtils.isEmpty(data.imageUrl)) {
                        String signedUrl = NetUtils.signUrl(data.imageUrl);
                        //加载图片
                        Glide.with(itemView.getContext())
                                .load(new SignedUrl(signedUrl))
                                .placeholder(R.drawable.common_img_placeholder1)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .transition(DrawableTransitionOptions.withCrossFade())
                                .into(holder.imageView);
                    }
                }
            }).setIndicator(new CircleIndicator(itemView.getContext()));
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(Object data, int position) {
                    // The tapped position indexes into the stored ads list. The ad is opened
                    // through the application-wide view model from AppContextHolder.
                    AdBean adBean = ads.list.get(position);
                    AppContextHolder.INSTANCE.getViewModel().openAd(itemView.getContext(), adBean);
                }
            });
        }
    }

    /**
     * Row of two related-video cells side by side. Both cells are sized once in the constructor
     * from the screen width and a shared spacing.
     */
    public static class MovieItemHolder extends BaseHolder {
        //item1
        public MovieItemView item1;
        //item2
        public MovieItemView item2;

        public MovieItemHolder(@NonNull View itemView) {
            super(itemView);
            item1 = itemView.findViewById(R.id.mv_item1);
            item2 = itemView.findViewById(R.id.mv_item2);
            //计算宽高
            ViewGroup.LayoutParams layoutParams = item1.getLayoutParams();
            int spacing = (int) itemView.getContext().getResources().getDimension(R.dimen.common_spacing_smaller);
            // The spacing is subtracted three times, for the two outer edges and the gap between
            // the cells, and the rest is split in two. With a 1080-pixel screen and a spacing of
            // 16: (1080 - 48) / 2 = 516.
            int halfWidth = (ScreenUtils2.getScreenWidth(itemView.getContext()) - spacing * 3) / 2;
            layoutParams.width = halfWidth;
            // Height is 12/16 of the cell width, so 516 gives 387. The second cell copies this
            // height so both cells line up.
            layoutParams.height = halfWidth * 12 / 16;
            item1.setLayoutParams(layoutParams);
            //item2
            ViewGroup.LayoutParams layoutParams2 = item2.getLayoutParams();
            layoutParams2.width = halfWidth;
            layoutParams2.height = layoutParams.height;
            item2.setLayoutParams(layoutParams2);
        }

        /**
         * Each bind gives the cells the activity reference, then binds each video with a signed
         * cover URL. A missing video makes its cell INVISIBLE, so it still takes up its space.
         */
        public void bindItems(VideoBean first, VideoBean video2) {
            item1.activityRef = activityRef;
            item2.activityRef = activityRef;
            if (first != null) {
                String signedUrl = NetUtils.signUrlForType(first.coverUri, first.source);
                item1.bind(first, signedUrl);
            } else {
                // Binding a video does not set visibility back here; only the null case changes
                // it.
                item1.setVisibility(View.INVISIBLE);
            }
            //绑定item2
            if (video2 != null) {
                String signedUrl = NetUtils.signUrlForType(video2.coverUri, video2.source);
                item2.bind(video2, signedUrl);
            } else {
                item2.setVisibility(View.INVISIBLE);
            }
            //listener
            item1.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The click handlers are replaced on every bind and capture this bind's
                    // videos. A click does nothing if the activity is gone or that cell has no
                    // video.
                    BaseActivity activity = activityRef.get();
                    if (activity != null && first != null) {
                        activity.trackEvent("movie", new HashMap<String, Object>() {{
                            put("vid", first.videoId);
                        }});
                        MovieActivity.launch(activity, activity.pagePath, first);
                        // Opening a related video tracks a "movie" event with its id, starts a new
                        // MovieActivity and finishes the current one, so the new detail page
                        // replaces this one.
                        activity.finish();
                    }
                }
            });
            item2.setOnClickListener(new CustomClickListener() {
                @Override
                public void onSingleClick(View view) {
                    BaseActivity activity = activityRef.get();
                    if (activity != null && video2 != null) {
                        activity.trackEvent("movie", new HashMap<String, Object>() {{
                            put("vid", video2.videoId);
                        }});
                        MovieActivity.launch(activity, activityRef.get().pagePath, video2);
                        activity.finish();
                    }
                }
            });
        }
    }
}
