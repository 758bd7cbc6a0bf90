/*
 * Hosts a video player above a RecyclerView of movie details, fed by PlayMovieViewModel LiveData.
 * onCreate reads the MovieBean extra and hands it to the view model. It then joins five adapters
 * into one ConcatAdapter and builds the player controller from its control components, and each
 * observer fills its own section as data arrives. Every non-null movie emission rebinds the tips
 * views and restarts playback through bindPlayerViews and playIfNotPlaying, and the lifecycle
 * callbacks share the isPlaying flag with them. onPause and onResume pause and resume both the
 * player and its controller, and onDestroy releases the player.
 */
package com.prirovio.o147.module.play.movie

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.UserInfo
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.BaseVideoView
import com.prirovio.o147.module.ad.AdBean
import com.prirovio.o147.module.login.BaseUIKActivity
import com.prirovio.o147.module.play.PlayMovieFragment
import com.prirovio.o147.module.play.common.bean.CoinBean
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.common.utils.VideoUtils
import com.prirovio.o147.module.play.common.view.CompleteView
import com.prirovio.o147.module.play.common.view.ErrorView
import com.prirovio.o147.module.play.common.view.GestureView
import com.prirovio.o147.module.play.common.view.PrepareView
import com.prirovio.o147.module.play.common.view.TitleView
import com.prirovio.o147.module.play.common.view.VodControlView
import com.prirovio.o147.module.play.movie.activity.MovieActivity
import com.prirovio.o147.module.play.movie.bean.MovieBean
import com.prirovio.o147.module.play.movie.controller.StandardVideoController
import com.prirovio.o147.module.play.movie.view.PlayerTipsView
import com.prirovio.o147.module.report.AdTrack
import com.prirovio.o147.module.report.ReportUtils
import com.shu3743.way374317ac.lubei.R
import app.core.glide.SignedUrl
import app.databinding.MovieDetailBinding
import app.api.AppContextHolder
import app.graphics.AppLogger
import app.pay.CoinLauncher
import app.pay.VipLauncher
import app.main.core.module.share.ShareHelper
import app.tab.main.ThemeApplier
import app.ui.dialog.ToastUtils
import app.ui.decoration.SpaceItemDecoration
import app.ui.home.AdBannerAdapter
import app.ui.home.MovieHeaderAdapter
import app.ui.home.MovieInfoAdapter
import app.ui.home.MovieVipAdapter
import app.ui.home.PlayMovieViewModel
import app.ui.home.VideoListAdapter
import app.ui.home.callback.HomeActionListener
import app.movie.tips.MovieTipsView
import app.movie.tips.OnTipsActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Plays a single movie and lists its details, ads and related videos below the player.
 */
class PlayMovieActivity : BaseUIKActivity<PlayMovieViewModel, MovieDetailBinding>() {
    /**
     * These three views are set only in onCreate and stay null if the MovieBean extra is missing,
     * so every ?. call on them then does nothing.
     */
    private var videoController: StandardVideoController? = null
    private var tipsView: PlayerTipsView? = null
    private var relatedView: MovieTipsView? = null

    /**
     * True from startPlayback until stopController or bindPlayerViews clears it; playIfNotPlaying
     * skips a restart while it is set.
     */
    private var isPlaying = false
    /**
     * Set by onPause and not cleared in this class, so every onResume after the first pause also
     * resumes the controller.
     */
    private var wasPaused = false

    override fun getLayoutId(): Int = R.layout.o147_activity_play_movie

    private val playViewModel: PlayMovieViewModel by viewModels()

    override fun getViewModel(): PlayMovieViewModel = playViewModel

    /**
     * Statistics carry the movie id under cvid, falling back to an empty string while movieId is
     * null.
     */
    override fun getStatParams(): Map<String, Any> = mapOf("cvid" to (playViewModel.movieId ?: ""))

    private val playStateListener = PlayStateListener()

    override fun initView() {
        super.initView()
        // repeatOnLifecycle reruns this block each time the activity returns to STARTED, so the
        // transparent status bar and the white back arrow are applied again after it comes back to
        // the foreground; runCatching keeps a failing showBackButton from stopping the rest.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                runCatching { showBackButton() }
                // The cast requires the status bar spacer to sit in a LinearLayout; its height is
                // set to the system status bar height.
                binding.statusBarView.layoutParams = (binding.statusBarView.layoutParams as LinearLayout.LayoutParams).apply {
                    height = BarUtils.getStatusBarHeight()
                }
                ThemeApplier.applyBackground(Color.TRANSPARENT, rootView)
                ThemeApplier.applyStatusBarColor(Color.TRANSPARENT, this@PlayMovieActivity)
                BarUtils.setStatusBarColor(this@PlayMovieActivity, Color.TRANSPARENT)
                // Waits 200 ms before tinting; if the back button is not found, the tint is
                // skipped.
                delay(200)
                findViewById<ImageView?>(R.id.btn_back)?.setColorFilter(Color.WHITE)
            }
        }
    }

    override fun hasStatusBarPadding(): Boolean {
        return true
    }

    override fun onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player does
        // not consume it.
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a MovieBean extra the method returns right after super.onCreate, leaving no
        // adapters, controller or observers in place.
        val movie = intent.getSerializableExtra("VIDEO_INFO") as? MovieBean
        if (movie == null) return
        pageName = "104"
        pagePath = intent.getStringExtra("PATH")
        playViewModel.setMovie(movie)

        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, SIZE_MARGIN))
        val movieVipAdapter = MovieVipAdapter { onVipClick(it) }
        val movieInfoAdapter = MovieInfoAdapter { onLikeShareClick(it) }
        val adBannerAdapter = AdBannerAdapter { ad: AdBean -> this.onAdClick(ad) }
        val movieHeaderAdapter = MovieHeaderAdapter()
        val movieListAdapter = VideoListAdapter { video: VideoBean? -> this.onMovieClick(video) }

        // Sections render top to bottom in this order, and each stays empty until its LiveData
        // submits a list.
        val concatAdapter = ConcatAdapter(
            movieVipAdapter,
            movieInfoAdapter,
            adBannerAdapter,
            movieHeaderAdapter,
            movieListAdapter
        )
        binding.recyclerView.adapter = concatAdapter
        binding.recyclerView.addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) {
                }

                override fun onChildViewDetachedFromWindow(view: View) {
                }
            })

        // The loading indicator stays until the first non-null movieData value arrives.
        showLoading()

        val controller = StandardVideoController(this)
        controller.movieBean = playViewModel.movie
        controller.setEnableOrientation(true)
        // The cover URL falls back to an empty string when shareLink is null.
        val cover = playViewModel.shareLink ?: ""
        val prepareView = PrepareView(this)
        loadCover(prepareView.findViewById(R.id.thumb)!!, cover)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        val titleView = TitleView(this)
        controller.addControlComponent(titleView)
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(GestureView(this))
        controller.setCanChangePosition(true)
        // PlayerTipsView and MovieTipsView are also kept in fields so that bindPlayerViews can
        // rebind them for each movie.
        controller.addControlComponent(PlayerTipsView(this).also { tipsView = it })
        val movieTipsView = MovieTipsView(this).apply {
            setListener(object : OnTipsActionListener {
                override fun onPurchaseRequired(bean: MovieBean, needPay: Boolean) {
                    playViewModel.report(bean)
                }
            })
        }
        controller.addControlComponent(movieTipsView)
        relatedView = movieTipsView
        titleView.setTitle(intent.getStringExtra("TITLE"))
        binding.videoPlayer.setVideoController(controller)
        binding.videoPlayer.addOnStateChangeListener(playStateListener)
        binding.videoPlayer.setScreenScaleType(0)
        videoController = controller

        // Each non-null movie restarts playback: bindPlayerViews clears isPlaying, so
        // playIfNotPlaying always reaches startPlayback, and startPlayback releases any source
        // that is already playing.
        playViewModel.movieData.observeData(this) { selected: MovieBean? ->
            if (selected != null) {
                hideLoading()
                bindPlayerViews()
                playIfNotPlaying()
            }
        }
        playViewModel.coinData.observeData(this) { coin: CoinBean? ->
            if (coin != null) {
                // Posts the string event userBuyVideo on the default EventBus, stores
                // coin.item.coin in UserInfo's loginType, then shows a toast.
                EventBus.getDefault().post("userBuyVideo")
                UserInfo.getInstance().loginType = coin.item.coin
                ToastUtils.showToast(this, "购买成功")
            }
        }
        // Only a true value adds the single VIP row; false or null leaves the list the adapter
        // already holds.
        playViewModel.needVip.observe(this) {
            if (it == true) {
                movieVipAdapter.submitList(listOf(it))
            }
        }
        playViewModel.movieLiveData.observe(this) {
            if (it != null) {
                // notifyDataSetChanged forces a rebind even when the submitted item compares equal
                // to the previous one.
                movieInfoAdapter.submitList(listOf(it))
                movieInfoAdapter.notifyDataSetChanged()
            }
        }
        playViewModel.titleData.observe(this) {
            if (it != null) {
                movieHeaderAdapter.submitList(listOf(it))
            }
        }
        playViewModel.relatedList.observe(this) {
            if (it != null) {
                // toList hands the adapter a new list instance, so a list the view model changes
                // in place and posts again is still diffed against the old copy.
                movieListAdapter.submitList(it.toList())
            }
        }
        playViewModel.adData.observeData(this) {
            if (it != null) {
                adBannerAdapter.submitList(listOf(it))
                // Every non-null ad value is both shown and reported through ReportUtils.track.
                ReportUtils.track(AdTrack.Companion.fromAdBeans(it))
            }
        }
        // All three error observers log a non-null Throwable through AppLogger and ignore null.
        playViewModel.movieData.observeError(this, ErrorLogObserver)
        playViewModel.adData.observeError(this, ErrorReportObserver)
        playViewModel.coinData.observeError(this, ErrorNotifyObserver)
        // Runs once after creation, apart from the repeating block in initView, and tints the back
        // button white after 200 ms.
        lifecycleScope.launch {
            delay(200)
            findViewById<ImageView?>(R.id.btn_back)?.setColorFilter(Color.WHITE)
        }
    }

    private fun onVipClick(action: String) {
        trackEvent("vip", null)
        VipLauncher.launchVip(this, pagePath)
    }

    private fun onLikeShareClick(action: String) {
        if (TextUtils.equals(action, "like")) {
            // The fav value is the target state: isFav 1 yields "0", while isFav 0 or a null movie
            // yields 1; the collect request is sent after tracking.
            trackEvent("fav", mapOf("fav" to (if ((playViewModel.currentMovie?.isFav ?: 0) > 0) "0" else 1)))
            playViewModel.requestCollectVideo()
            return
        }
        // Any action other than like or share is ignored.
        if (TextUtils.equals(action, "share")) {
            trackEvent("share", null)
            ShareHelper.share(this, pagePath)
            return
        }
    }

    private fun onAdClick(ad: AdBean) {
        AppContextHolder.getViewModel().openAd(this, ad)
    }

    /**
     * Opens the picked video in MovieActivity with an empty path, then finishes this screen so it
     * does not stay on the back stack.
     */
    private fun onMovieClick(video: VideoBean?) {
        if (video == null) return
        trackEvent("movie", mapOf("vid" to video.videoId))
        MovieActivity.launch(binding.root.context, "", video)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released only after super.onDestroy has run.
        binding.videoPlayer.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the adapter detaches the ConcatAdapter and its child adapters from the
        // RecyclerView.
        binding.recyclerView.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // The player pause runs 100 ms later on lifecycleScope, while the controller stops,
        // isPlaying clears and playEnd is reported at once.
        lifecycleScope.launch {
            delay(100)
            binding.videoPlayer.pause()
        }
        stopController()
        wasPaused = true
        reportPlayEnd()
    }

    override fun onResume() {
        super.onResume()
        // Playback resumes only when the tips view reports the movie playable; otherwise the
        // player stays paused.
        if (tipsView?.checkPlayable(0) == true) {
            binding.videoPlayer.resume()
            if (wasPaused) {
                resumeController()
            }
        }
    }

    private fun reportPlayEnd() {
        trackEvent("playEnd", null)
    }

    private fun bindPlayerViews() {
        // Clearing isPlaying here makes the playIfNotPlaying call that follows in the movieData
        // observer start playback again.
        isPlaying = false
        videoController?.movieBean = playViewModel.currentMovie
        relatedView?.setMovie(playViewModel.currentMovie)
        // The tips actions are routed here: onToggle stores the flag and requests the play payment
        // data again, onRetry opens the coin screen and onShare opens the VIP screen.
        tipsView?.bind(playViewModel.currentMovie, object : HomeActionListener {
            override fun onClose() {
            }

            override fun onToggle(vipUser: Boolean) {
                UserInfo.getInstance().hasPassword = vipUser
                refreshPlaybackData()
            }

            override fun onRetry() {
                CoinLauncher.launchCoin(this@PlayMovieActivity, pagePath)
            }

            override fun onShare() {
                VipLauncher.launchVip(this@PlayMovieActivity, pagePath)
            }
        })
    }

    private fun refreshPlaybackData() {
        playViewModel.requestPlayPay()
    }

    private fun playIfNotPlaying() {
        if (isPlaying) return
        startPlayback()
    }

    /**
     * Registered on the player in onCreate; both callbacks return Unit without acting on the
     * state.
     */
    private class PlayStateListener : BaseVideoView.OnStateChangeListener {
        override fun onPlayStateChanged(state: Int) = Unit
        override fun onPlayerStateChanged(playerState: Int) = Unit
    }

    private object ErrorReportObserver : Observer<Throwable?> {
        override fun onChanged(e: Throwable?) {
            if (e != null) {
                AppLogger.logException(e)
            }
        }
    }

    private object ErrorNotifyObserver : Observer<Throwable?> {
        override fun onChanged(e: Throwable?) {
            if (e != null) {
                AppLogger.logException(e)
            }
        }
    }

    private object ErrorLogObserver : Observer<Throwable?> {
        override fun onChanged(e: Throwable?) {
            if (e != null) {
                AppLogger.logException(e)
            }
        }
    }

    /**
     * The image loads at its source size with full disk caching, so the listener reads the decoded
     * cover's own dimensions, for example a 1280 by 720 image gives "1280x720".
     */
    private fun loadCover(view: ImageView, url: String) {
        Glide.with(view)
            .load(SignedUrl(url))
            .override(Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(
                object : RequestListener<Drawable?> {
                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        if (resource != null) {
                            // Remember the cover's pixel size on the current movie
                            val data = "${resource.intrinsicWidth}x${resource.intrinsicHeight}"
                            playViewModel.currentMovie?.resolution = data
                        }
                        // Returning false lets Glide still set the drawable on the view.
                        return false
                    }

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure as usual and leaves
                        // resolution unchanged.
                        return false
                    }
                }
            )
            .into(view)
    }

    private fun stopController() {
        // Clearing isPlaying first means the next movie emission restarts playback.
        isPlaying = false
        videoController?.pausePlayer()
    }

    private fun resumeController() {
        // isPlaying becomes true only when a controller exists.
        videoController?.let {
            it.resumePlayer()
            isPlaying = true
        }
    }

    private fun startPlayback() {
        // Releasing first drops any previous source before setUrl. isPlaying is set before start
        // so that a repeated playIfNotPlaying call is skipped.
        binding.videoPlayer.release()
        isPlaying = true
        val playUrl = VideoUtils.getPlayUrl(playViewModel.currentMovie)

        // Every stream request carries these two headers, the second one holding the app's base
        // URL.
        val headers = mapOf(
            "User-Agent" to "o147",
            "Refer" to AppInfo.getInstance().baseUrl
        )
        binding.videoPlayer.setUrl(playUrl, headers)
        binding.videoPlayer.start()
    }

    companion object {
        /**
         * 10 dp converted to pixels once, when the companion is initialised, and used as the list
         * item spacing.
         */
        val SIZE_MARGIN: Int = SizeUtils.dp2px(10f)

        fun launch(context: Context, path: String, video: VideoBean?) {
            // A null video returns without doing anything; otherwise the intent carries the path
            // and a MovieBean built from the video.
            if (video == null) return
            val intent = Intent(context, PlayMovieActivity::class.java).apply {
                putExtra("PATH", path)
                putExtra("VIDEO_INFO", MovieBean(video))
            }
            PlayMovieFragment.start(context, video)
        }
    }

}
