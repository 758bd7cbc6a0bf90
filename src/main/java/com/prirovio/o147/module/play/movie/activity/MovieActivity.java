/*
 * Movie playback screen. readPath creates the MovieViewModel, seeds it with the intent's cached
 * MovieBean, and observes the movie and ad results. initTitle builds the player with its stack of
 * controller components, plus the detail RecyclerView. Each movie result replaces viewModel.movie,
 * is bound to the tips views and the list, and starts playback through startIfIdle. The lifecycle
 * callbacks pause and resume the player, keep isPlayerActive and wasPaused in step, and keep this
 * page registered on EventBus only while resumed. Purchases go through requestPurchase and
 * onPurchaseSuccess, which replays the video on success.
 */
package com.prirovio.o147.module.play.movie.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.base.video.activity.VideoActivity;
import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.play.common.bean.CoinBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.play.common.view.CompleteView;
import com.prirovio.o147.module.play.common.view.ErrorView;
import com.prirovio.o147.module.play.common.view.GestureView;
import com.prirovio.o147.module.play.common.view.PrepareView;
import com.prirovio.o147.module.play.common.view.TitleView;
import com.prirovio.o147.module.play.common.view.VodControlView;
import com.prirovio.o147.module.play.movie.PlayMovieActivity;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.prirovio.o147.module.play.movie.controller.StandardVideoController;
import com.prirovio.o147.module.play.movie.view.PlayerTipsView;
import com.prirovio.o147.module.play.movie.viewModel.MovieViewModel;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.core.glide.SignedUrl;
import app.net.ApiResponse;
import app.net.ErrorToaster;
import app.net.ResultListener;
import app.ui.dialog.ToastUtils;
import app.graphics.ScreenUtils2;
import app.pay.CoinLauncher;
import app.pay.VipLauncher;
import app.ui.home.callback.HomeActionListener;
import app.movie.tips.MovieTipsView;
import movie.adapter.MovieAdapter;
import app.ui.decoration.SpaceItemDecoration;
import app.video.core.module.play.movie.data.MovieRepository;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 影片播放页面
 */
@Deprecated
public class MovieActivity extends VideoActivity<VideoView> implements ResultListener {

    /**
     * Created in readPath. initPlayer returns early while it is null, and most other methods read
     * viewModel.movie without a check.
     */
    public MovieViewModel viewModel;

    public RecyclerView recyclerView;
    public MovieAdapter adapter;
    public LinearLayoutManager layoutManager;
    public StandardVideoController videoController;
    /**
     * Set by onPause and never cleared in this class. After the first pause, onResume resumes the
     * player and startIfIdle may decline to start.
     */
    public boolean wasPaused;
    /**
     * Set by playVideo and resumeVideo, cleared by pauseVideo; startIfIdle does nothing while it
     * is true.
     */
    public boolean isPlayerActive;

    /**
     * Delegates to PlayMovieActivity's launcher, so this method does not start this activity
     * itself.
     */
    public static void launch(Context context, String path, VideoBean movie) {
        PlayMovieActivity.Companion.launch(context, path , movie);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.activity_movie;
    }

    @Override
    public Map<String, Object> getStatParams() {
        // Returns no parameters until readPath has created the view model.
        if (viewModel == null) {
            return null;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cvid", viewModel.movie.videoId);
        return map;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        setBackButtonBackground(R.drawable.common_btn_back_white);
        initPlayer();
        initRecyclerView();
        showLoading();
    }

    @Override
    public void readPath() {
        super.readPath();
        Intent intent = getIntent();
        pageName = "104";
        pagePath = intent.getStringExtra("PATH");

        viewModel = new ViewModelProvider(this).get(MovieViewModel.class);

        viewModel.movieRepository = new MovieRepository();

        // Without a VIDEO_INFO extra, no load is requested and no observers are attached.
        MovieBean cachedData = (MovieBean) intent.getSerializableExtra("VIDEO_INFO");
        if (cachedData != null) {
            // The load is requested before the observers attach. LiveData hands its latest value
            // to a new observer, so a result posted in between is still delivered.
            viewModel.loadMovie(String.valueOf(cachedData.videoId));
            viewModel.getMovieLiveData().observe(this, new Observer<ApiResponse<MovieBean>>() {
                @Override
                public void onChanged(ApiResponse<MovieBean> movieBeanApiResponse) {
                    handleResult(movieBeanApiResponse, true);
                }
            });
            viewModel.getAdLiveData().observe(this, new Observer<ApiResponse<AdBeans>>() {
                @Override
                public void onChanged(ApiResponse<AdBeans> movieBeanApiResponse) {
                    handleResult(movieBeanApiResponse, true);
                }
            });
            // The cached bean is available to readers of viewModel.movie until the loaded one
            // replaces it in handleResult.
            viewModel.setMovie(cachedData);
        }
    }

    @Override
    public void handleResult(@NotNull ApiResponse<? extends BaseBean> response, boolean showError) {
        super.handleResult(response, showError);
        // A movie result replaces the bean, rebinds the views, starts playback if idle and then
        // attaches the info row. Any other non-null data, such as the ad result, re-initialises
        // the view model and refreshes the list.
        if (response.data instanceof MovieBean) {
            MovieBean movie = (MovieBean) response.data;
            viewModel.setMovie(movie);
            bindVideoInfo();

            startIfIdle();

            // The info row is looked up at position 0 for VIP users and position 1 otherwise. If
            // that row is not laid out yet, findViewByPosition returns null and no component is
            // added. The row's tag is cast to MovieInfoHolder.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    View view = null;
                    if (UserInfo.getInstance().isVip) {
                        view = layoutManager.findViewByPosition(0);
                    } else {
                        view = layoutManager.findViewByPosition(1);
                    }
                    if (view != null) {
                        MovieAdapter.MovieInfoHolder holder = (MovieAdapter.MovieInfoHolder) view.getTag();
                        videoController.addControlComponent(holder, true);
                    }
                }
            });
        } else if (response.data != null) {
            viewModel.onInit();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 如果没有在播放就开始播放
     */
    public void startIfIdle() {
        // Skips when the player is already active, or when the page was paused, is not resumed and
        // the player is not idle. For example, after onPause with an idle player, a late result
        // still calls playVideo; with a paused player, it does not.
        if (isPlayerActive || (wasPaused && !getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)
                && videoView.getCurrentPlayState() != BaseVideoView.STATE_IDLE)) {
            return;
        }
        playVideo();
    }

    @Override
    public void onResult(Context context, ApiResponse<? extends BaseBean> response, boolean showToast) {
        ErrorToaster.showErrorToast(this, context, response, showToast);
    }

    @Override
    public boolean canPlay() {
        return VideoUtils.canPlay(viewModel.movie);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Playback start is posted to the list's queue, so it runs after the current main-thread
        // work and only when a play URL exists.
        String playUrl = VideoUtils.getPlayUrl(viewModel.movie);
        if (viewModel.movie != null && !TextUtils.isEmpty(playUrl) ) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    startIfIdle();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the adapter when the window detaches.
        recyclerView.setAdapter(null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering on pause means EventBus messages are handled only while the page is in the
        // foreground.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        pauseVideo();
        wasPaused = true;

        // Every pause reports a playEnd event.
        reportPlayEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first onResume skips this, because initial playback comes from startIfIdle.
        if (wasPaused) {
            resumeVideo();
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 用户信息变化后刷新列表并恢复播放
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(String message) {
        // Only the "userInfoChange" message is handled. The list is refreshed first, and the
        // resume is posted so it runs after that refresh.
        if (message.equals("userInfoChange")) {
            adapter.notifyDataSetChanged();
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    resumeVideoAsync(MovieActivity.this);
                }
            });

        }
    }

    public static void resumeVideoAsync(MovieActivity activity) {
        activity.resumeVideo();
    }

    public final void reportPlayEnd() {
        trackEvent("playEnd", null);
    }

    public final void initRecyclerView() {
        recyclerView = findViewById(R.id.recycler_view);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // itemDecoration
        int px = (int) (getResources().getDisplayMetrics().density * 10.0F);
        recyclerView.addItemDecoration(new SpaceItemDecoration(1, px));

        adapter = new MovieAdapter(this);
        // The adapter shares this view model and is given it before being attached.
        adapter.viewModel = viewModel;
        recyclerView.setAdapter(adapter);

        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Needs the view model. videoView is looked up before the intent check, so it is assigned even
     * when the method returns early there.
     */
    public final void initPlayer() {
        if (viewModel == null) {
            return;
        }
        videoView = findViewById(R.id.video_player);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // An empty bean is used so the controller and the cover code have an object to read.
        if (viewModel.movie == null) {
            viewModel.movie = new MovieBean();
        }

        videoController = new StandardVideoController(this);
        // The controller holds this bean; bindVideoInfo hands it the new one when a result
        // arrives.
        videoController.movieBean = viewModel.movie;
        //根据屏幕方向自动进入/退出全屏
        videoController.setEnableOrientation(true);
        //封面
        VideoBean movie = viewModel.movie;
        // The cover URL is signed according to the movie's source.
        String coverUrl = NetUtils.signUrlForType(movie.coverUri, movie.source);
        PrepareView prepareView = new PrepareView(this);//准备播放界面
        ImageView thumb = prepareView.findViewById(R.id.thumb);//封面图
        Glide.with(this)
                .load(new SignedUrl(coverUrl))
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure and success
                        // handling.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // 封面加载完成时，把封面宽高记到 movie 中
                        if (resource != null) {
                            int width = resource.getIntrinsicWidth();
                            int height = resource.getIntrinsicHeight();
                            // Stored as "width x height" without spaces, e.g. "1280x720". It is
                            // written into whichever bean the view model holds when the cover
                            // finishes loading.
                            getViewModel(MovieActivity.this).movie.resolution = width + "x" + height;
                        }
                        return false;
                    }
                })
                .into(thumb);
        videoController.addControlComponent(prepareView);
        videoController.addControlComponent(new CompleteView(this)); //自动完成播放界面

        ErrorView errorView = new ErrorView(this);
        videoController.addControlComponent(errorView);
        TitleView titleView = new TitleView(this); //标题栏
        videoController.addControlComponent(titleView);
        videoController.addControlComponent(new VodControlView(this)); //点播控制条
        videoController.addControlComponent(new GestureView(this)); //滑动控制视图
        videoController.setCanChangePosition(true); //设置是否可以滑动调节进度

        PlayerTipsView playerTipsView = new PlayerTipsView(this);
        WeakReference<Activity> weakRef = new WeakReference<>(this);
        videoController.addControlComponent(playerTipsView);
        // Kept in fields so bindVideoInfo can bind them later; they are null until initPlayer gets
        // this far.
        tipsView = playerTipsView;

        MovieTipsView movieTipsView = new MovieTipsView(this);
        videoController.addControlComponent(movieTipsView, true);
        movieInfoView = movieTipsView;

        // The title comes from the intent's TITLE extra.
        titleView.setTitle(intent.getStringExtra("TITLE"));

        videoView.setVideoController(videoController); //设置控制器
        videoView.addOnStateChangeListener(playerStateListener);
        videoView.setScreenScaleType(0);
    }

    /**
     * Static accessors used by the anonymous listeners and callbacks in this class.
     */
    public static VideoView getPlayer(MovieActivity activity) {
        return activity.videoView;
    }

    public PlayerTipsView tipsView;
    public MovieTipsView movieInfoView;

    public static MovieViewModel getViewModel(MovieActivity activity) {
        return activity.viewModel;
    }

    public static void checkPurchase(MovieActivity activity) {
        activity.requestPurchase();
    }

    public static LinearLayoutManager getLayoutManager(MovieActivity activity) {
        return activity.layoutManager;
    }

    public static StandardVideoController getVideoController(MovieActivity activity) {
        return activity.videoController;
    }

    public static void handlePurchaseResult(MovieActivity activity, ApiResponse<? extends BaseBean> response) {
        activity.onPurchaseSuccess(response);
    }

    /**
     * The base class handles the response first, including showing errors. Only code 0 counts as
     * success: it posts "userBuyVideo", sets serialNumber to 1, clears isDownloaded, and casts
     * non-null data to CoinBean before replaying. A null response does nothing.
     */
    public final void onPurchaseSuccess(ApiResponse<? extends BaseBean> response) {
        super.handleResult(response, true);
        if (response != null) {
            if (response.code == 0) {
                EventBus.getDefault().post("userBuyVideo");
                viewModel.movie.serialNumber = 1;
                viewModel.movie.isDownloaded = false;
                if (response.data != null) {
                    CoinBean result = (CoinBean) response.data;
                    UserInfo.getInstance().loginType = result.item.coin;
                }
                ToastUtils.showToast(this, "购买成功");
                playVideo();
            }
        }
    }

    /**
     * isDownloaded is set before the request, so repeated calls cannot start a second fetch. After
     * a success, serialNumber is 1, so later calls skip the request too.
     */
    public final void requestPurchase() {
        VideoBean movie = viewModel.movie;
        if (!movie.isDownloaded && movie.serialNumber <= 0) {
            movie.isDownloaded = true;

            viewModel.fetchCoin(String.valueOf(movie.videoId));
            viewModel.getCoinResult().observe(this, response -> handlePurchaseResult(MovieActivity.this, response));
        }
    }

    public final void pauseVideo() {
        // The flag is cleared before pausing; startIfIdle still does not start playback while
        // the page is paused.
        isPlayerActive = false;
        videoController.pausePlayer();
    }

    public final void resumeVideo() {
        videoController.resumePlayer();
        isPlayerActive = true;
    }

    /**
     * The player is marked active before the URL is set, so a concurrent startIfIdle will not
     * start it again. The request carries a User-Agent header and a Refer header holding the app's
     * base URL.
     */
    public final void playVideo() {
        isPlayerActive = true;

        String uri = VideoUtils.getPlayUrl(viewModel.movie);
        String message = "play video url: " + uri;
        Map<String, String> headers = new HashMap<>();
        headers.put("User-Agent", "o147");
        headers.put("Refer", AppInfo.getInstance().baseUrl);

        videoView.setUrl(uri, headers);
        videoView.start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    public BaseVideoView.OnStateChangeListener playerStateListener = new BaseVideoView.SimpleOnStateChangeListener() {
        @Override
        public void onPlayStateChanged(int playState) {
            // The playing state reads the video size from the player.
            if (playState == BaseVideoView.STATE_PLAYING) {
                int[] videoSize = getPlayer(MovieActivity.this).getVideoSize();
                String tag = MovieActivity.this.simpleName;
                String message = "视频宽：" + videoSize[0] + ", 视频高：" + videoSize[1];
            }
        }

        @Override
        public void onPlayerStateChanged(int playerMode) {
        }
    };


    /**
     * Hands the current bean to the controller and binds the tips view. onToggle stores the flag
     * and calls requestPurchase, onRetry opens the coin page, and onShare opens the VIP page. It
     * then refreshes the movie tips view and the list.
     */
    public final void bindVideoInfo() {
        videoController.movieBean = viewModel.movie;
        MovieBean movieBean = viewModel.movie;
        if (tipsView != null) {
            tipsView.bind(movieBean, new HomeActionListener() {
                @Override
                public void onClose() {

                }

                @Override
                public void onToggle(boolean isExpand) {
                    UserInfo.getInstance().hasPassword = isExpand;
                    checkPurchase(MovieActivity.this);
                }

                @Override
                public void onRetry() {
                    CoinLauncher.launchCoin(MovieActivity.this, MovieActivity.this.getPageId());
                }

                @Override
                public void onShare() {
                    VipLauncher.launchVip(MovieActivity.this, MovieActivity.this.getPageId());
                }

            });
        }
        if (movieInfoView != null) {
            movieInfoView.setMovie(viewModel.movie);
        }
        adapter.notifyDataSetChanged();
    }
}
