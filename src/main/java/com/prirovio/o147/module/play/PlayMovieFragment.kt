/*
 * Shows a movie detail screen: a video player on top with stacked control components, and a list
 * below that joins a VIP prompt, movie info, ads, a header title and related videos in one
 * ConcatAdapter. onViewCreated reads a MovieBean from the arguments, hands it to
 * PlayMovieViewModel, builds the controller and the adapters, then observes the view model's
 * LiveData. Each non-null movie payload rebinds the tips views and restarts playback from the URL
 * that VideoUtils derives. The playing flag is shared by the start, pause and resume helpers.
 * onPause stops playback, and onResume restarts it only when the player tips view allows it.
 */
package com.prirovio.o147.module.play

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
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
import com.prirovio.o147.base.activity.BaseActivity
import com.prirovio.o147.module.login.BaseUIFragment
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
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.report.AdTrack
import com.prirovio.o147.module.report.ReportUtils
import com.shu3743.way374317ac.lubei.R
import app.core.glide.SignedUrl
import app.databinding.MovieDetailBinding
import app.pay.CoinLauncher
import app.pay.VipLauncher
import app.ui.home.AdBannerAdapter
import app.ui.home.MovieHeaderAdapter
import app.ui.home.MovieInfoAdapter
import app.ui.home.MovieVipAdapter
import app.ui.home.VideoListAdapter
import app.ui.home.PlayMovieViewModel
import app.api.AppContextHolder
import app.movie.tips.MovieTipsView
import app.movie.tips.OnTipsActionListener
import app.main.core.module.share.ShareHelper
import app.main.core.module.apps.Toggleable
import app.tab.main.ThemeApplier
import app.ui.dialog.ToastUtils
import app.ui.decoration.SpaceItemDecoration
import app.graphics.AppLogger
import app.graphics.OrientationUtils
import app.ui.home.callback.HomeActionListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Also reports isToggled to callers that track this screen's state: true whenever the player is
 * not playing.
 */
class PlayMovieFragment : BaseUIFragment<PlayMovieViewModel, MovieDetailBinding>(), Toggleable {
    /**
     * Set by startPlayback and resumePlayer, cleared by pausePlayer and bindVideoData;
     * startPlaybackIfIdle returns early while it is true.
     */
    private var playing = false
    /**
     * Set on every pause and never cleared here, so after the first onPause each permitted
     * onResume also resumes the controller.
     */
    private var resumeOnReturn = false
    override fun getLayoutId(): Int = R.layout.o147_activity_play_movie
    private val playViewModel: PlayMovieViewModel by viewModels()
    override fun getViewModel(): PlayMovieViewModel = playViewModel
    /**
     * Both tips views are captured in onViewCreated while the controller is assembled;
     * bindVideoData pushes the current movie into them.
     */
    private var tipsView: MovieTipsView?=null
    private var playerTipsView: PlayerTipsView?=null

    /**
     * 视频播放控制器
     */
    private var videoController: StandardVideoController? = null
    /**
     * Loads the preview image into the prepare view and, as a side effect, records the decoded
     * image size on the current movie.
     */
    private fun loadThumbnail(thumb: ImageView, url: String) {
        Glide.with(thumb)
            .load(SignedUrl(url))
            .override(Target.SIZE_ORIGINAL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    drawable: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (drawable != null) {
                        // For example, a 1280 by 720 image stores "1280x720"; if currentMovie is
                        // null, nothing is stored.
                        val dimensions = drawable.intrinsicWidth.toString() + "x" + drawable.intrinsicHeight
                        playViewModel.currentMovie?.resolution = dimensions
                    }
                    // Returning false lets Glide go on and place the drawable into the ImageView.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean = false
            })
            .into(thumb)
    }

    /**
     * The flag is cleared even when no controller has been created yet.
     */
    private fun pausePlayer() {
        playing = false
        videoController?.pausePlayer()
    }
    /**
     * Unlike pausePlayer, the flag is set only when a controller exists.
     */
    private fun resumePlayer() {
        videoController?.let {
            it.resumePlayer()
            playing = true
        }
    }

    /**
     * Releases any earlier stream before setting the new URL, so repeated calls restart from the
     * current movie instead of stacking players.
     */
    private fun startPlayback() {
        binding.videoPlayer.release()
        playing = true
        val url = VideoUtils.getPlayUrl(playViewModel.currentMovie)
        // These headers go with every media request for the stream.
        val headers = mapOf("User-Agent" to "o147", "Refer" to AppInfo.getInstance().hostUrl)
        binding.videoPlayer.setUrl(url, headers)
        binding.videoPlayer.start()
    }

    /**
     * Clears playing on purpose: the movieData observer calls startPlaybackIfIdle right after
     * this, so each new non-null payload restarts playback.
     */
    private fun bindVideoData() {
        playing = false
        videoController?.movieBean = playViewModel.currentMovie
        tipsView?.setMovie(playViewModel.currentMovie)
        playerTipsView?.bind(playViewModel.currentMovie, object : HomeActionListener {
            override fun onClose() {
            }

            // Stores the new member flag and asks the view model to reload the movie bean.
            override fun onToggle(start: Boolean) {
                UserInfo.getInstance().memberFlag = start
                refreshData()
            }

            // onShare is the VIP branch of the tips and onRetry the coin top-up branch.
            override fun onShare() {
                VipLauncher.launchVip(requireContext(), playViewModel.movieId)
            }

            override fun onRetry() {
                CoinLauncher.launchCoin(requireContext(), playViewModel.movieId)
            }

        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Any exception from reaching the binding or releasing the player is swallowed here.
        runCatching {
            binding.videoPlayer.release()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the ConcatAdapter; onViewCreated builds a fresh one if the view is created
        // again.
        binding.recyclerView.adapter = null
    }

    override fun onPause() {
        super.onPause()
        // The player's own pause runs 100 ms later in lifecycleScope, after the controller pause
        // and tracking below.
        lifecycleScope.launch {
            delay(100)
            binding.videoPlayer.pause()
        }
        pausePlayer()
        resumeOnReturn = true
        notifyPlayEnd()
    }

    private fun notifyPlayEnd() {
        trackEvent("playEnd", null)
    }

    /**
     * checkPlayable(0) must return true, so nothing resumes while playerTipsView is null.
     */
    override fun onResume() {
        super.onResume()
        if (playerTipsView?.checkPlayable(0) == true) {
            binding.videoPlayer.resume()
            if (resumeOnReturn) {
                resumePlayer()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Forces portrait on the host activity whenever this view is created.
        OrientationUtils.INSTANCE.setOrientation(requireActivity(), SCREEN_ORIENTATION_PORTRAIT)
        val extras = arguments
        // The arguments must hold a MovieBean under VIDEO_INFO, as start() puts it there; a
        // missing bundle or key makes this cast throw.
        val videoInfo = extras?.getSerializable("VIDEO_INFO") as MovieBean
        playViewModel.setMovie(videoInfo)
        // itemSpacing is 10 dp converted to pixels once, when the companion is initialized.
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(1, itemSpacing))
        val vipAdapter = MovieVipAdapter { action: String ->
            trackEvent("vip", null)
            // Opens the VIP screen with pageKey, whereas the tips listener in bindVideoData passes
            // movieId.
            VipLauncher.launchVip(requireContext(), pageKey)
        }
        val playInfoAdapter =
            MovieInfoAdapter { action: String ->
                if (TextUtils.equals(action, "like")) {
                    // This reads the state before requestCollectVideo runs, so it reports the new state:
                    // "0" when the movie was a favorite, 1 when it was not.
                    val fav = if ((playViewModel.currentMovie?.isFav?:0)>0) {
                        "0"
                    }else{
                        1
                    }
                    trackEvent("fav", mutableMapOf<String, Any>("fav" to fav))
                    playViewModel.requestCollectVideo()
                } else if (TextUtils.equals(action, "share")) {
                    trackEvent("share", null)
                    ShareHelper.share(requireContext(), pageKey)
                }

            }
        // Ad clicks are handed to the app-wide opener with the clicked ad.
        val adAdapter = AdBannerAdapter { adClickAdapter -> AppContextHolder.instance().openAd(requireContext(), adClickAdapter) }
        val headerTitleAdapter: MovieHeaderAdapter = MovieHeaderAdapter()
        val relatedAdapter = VideoListAdapter { videoClickAdapter ->
            videoClickAdapter?.let {
                trackEvent("movie", mutableMapOf<String, Any>("vid" to it.videoId))
                // Opens the chosen video and finishes the current activity, so the new detail
                // screen replaces this one instead of stacking on it.
                MovieActivity.launch(binding.root.context, "", it)
                requireActivity().finish()
            }
        }

        // Rows appear in this order; each child adapter is filled by one observer below.
        val concatAdapter = ConcatAdapter(
            vipAdapter,
            playInfoAdapter,
            adAdapter,
            headerTitleAdapter,
            relatedAdapter
        )
        binding.recyclerView.adapter = concatAdapter
        val controller = StandardVideoController(requireContext())
        // Reads playViewModel.movie here, while bindVideoData later assigns currentMovie.
        controller.movieBean = playViewModel.movie
        controller.setEnableOrientation(true)
        // The preview image URL is taken from the view model's shareLink.
        val imgurl = playViewModel.shareLink
        val prepareView = PrepareView(requireContext())
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
        // The non-null assertion needs the prepare view's layout to contain R.id.thumb.
        loadThumbnail(thumb!!, imgurl)
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(requireContext()))
        controller.addControlComponent(ErrorView(requireContext()))
        val titleView =TitleView(requireContext())
        controller.addControlComponent(titleView)
        val vod = VodControlView(requireContext())
        controller.addControlComponent(vod)
        val gestureView = GestureView(requireContext())
        controller.addControlComponent(gestureView)
        controller.setCanChangePosition(true)
        val playerTips = PlayerTipsView(requireContext())
        playerTipsView = playerTips
        // Kept in a field so onResume can ask it whether playback may continue.
        controller.addControlComponent(playerTips)
         // The host activity must be a BaseActivity for this cast to succeed.
         controller.addControlComponent(MovieTipsView(requireActivity() as BaseActivity).apply {
            setListener(object : OnTipsActionListener {
                override fun onPurchaseRequired(movie: MovieBean, isVip: Boolean) {
                    // When the tips report that purchase is needed, the movie is passed to the
                    // view model's report call.
                    playViewModel.report(movie)
                }
            })
             tipsView = this
        })

        titleView.setTitle(arguments?.getString("TITLE"))
        binding.videoPlayer.setVideoController(controller)
        // Scale type 0 is applied to the player before the controller reference is stored.
        binding.videoPlayer.setScreenScaleType(0)
        videoController = controller
        // Hides the loading state and restarts playback for every non-null payload; see
        // bindVideoData.
        playViewModel.movieData.observeData(viewLifecycleOwner) { data ->
            if (data != null) {
                hideLoading()
                bindVideoData()
                startPlaybackIfIdle()
            }
        }
        playViewModel.coinData.observeData(viewLifecycleOwner) { info ->
            if (info != null) {
                // Broadcasts the purchase on the EventBus for any subscriber, then stores the
                // returned coin balance before showing the toast.
                EventBus.getDefault().post("userBuyVideo")
                UserInfo.getInstance().coinBalance = info.item.coin
                ToastUtils.showToast(requireContext(),"购买成功")
            }
        }
        // Only a true value adds the single VIP row; false or null leaves the list as it was.
        playViewModel.needVip.observe(viewLifecycleOwner) { visible ->
            if (visible == true) {
                vipAdapter.submitList(listOf(visible))
            }
        }
        playViewModel.movieLiveData.observe(viewLifecycleOwner) { movie ->
            if (movie != null) {
                playInfoAdapter.submitList(listOf(movie))
                // Forces a full rebind of the info row after the new single-item list is
                // submitted.
                playInfoAdapter.notifyDataSetChanged()
            }
        }
        playViewModel.titleData.observe(viewLifecycleOwner) { title ->
            if (title != null) {
                headerTitleAdapter.submitList(listOf(title))
            }
        }
        playViewModel.relatedList.observe(viewLifecycleOwner) { videos ->
            if (videos != null) {
                relatedAdapter.submitList(videos.toList())
            }
        }
        playViewModel.adData.observeData(viewLifecycleOwner) { data ->
            if (data != null) {
                adAdapter.submitList(listOf(data))
                // Each received ad payload is also converted into tracking records and reported.
                ReportUtils.track(AdTrack.Companion.fromAdBeans(data))
            }
        }
        // Failures of the movie, ad and coin requests are only logged; the screen shows no error
        // state for them.
        playViewModel.movieData.observeError(viewLifecycleOwner) { e ->
            if (e != null) {
                AppLogger.logException(e)
            }
        }
        playViewModel.adData.observeError(viewLifecycleOwner) { e ->
            if (e != null) {
                AppLogger.logException(e)
            }
        }
        playViewModel.coinData.observeError(viewLifecycleOwner) { e ->
            if (e != null) {
                AppLogger.logException(e)
            }
        }

        lifecycleScope.launch {
            // Waits 200 ms, then tints the back button white; the safe call skips the tint if no
            // view with that id exists.
            delay(200)
            binding.root.findViewById<ImageView>(R.id.btn_back)?.setColorFilter(Color.WHITE)
        }

        lifecycleScope.launch {
            // Runs again each time the fragment reaches STARTED, reapplying the hidden status bar,
            // the white back button, the spacer height and the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The host must be a SimpleActivity, or this cast throws.
                val simpleActivity = activity as SimpleActivity
                simpleActivity.setStatusBarVisible(false)
                simpleActivity.requestBackBtnColor(Color.WHITE)
                val statusBarView = binding.statusBarView
                val lp = statusBarView.layoutParams as LinearLayout.LayoutParams
                // Sizes the spacer view to the system status bar height so the content sits below
                // it.
                lp.height = BarUtils.getStatusBarHeight()
                statusBarView.layoutParams = lp
                ThemeApplier.applyBackground(0, contentView)
            }
        }
    }

    private fun refreshData() {
        playViewModel.refreshBean()
    }

    /**
     * Called from the movieData observer right after bindVideoData has cleared playing, so in that
     * path it always starts playback.
     */
    private fun startPlaybackIfIdle() {
        if (playing){
            return
        }
        startPlayback()
    }

    override fun isToggled(): Boolean {
        return !binding.videoPlayer.isPlaying
    }
    /**
     * Adds movieId as cvid to tracking, or an empty value when movieId is null.
     */
    override fun getTrackParams(): Map<String, Any> = mapOf("cvid" to (playViewModel.movieId.orEmpty()))
    companion object {
        private val itemSpacing = SizeUtils.dp2px(10f)
        fun start(context: Context, playBackBean: VideoBean?) {
            // A null bean returns without opening anything.
            if(playBackBean==null)return
            SimpleActivity.startWithConfig(context, PlayMovieFragment::class.java.name) {
                putExtra("args_3", false)
                // Wraps the VideoBean in a MovieBean under the key that onViewCreated reads back.
                putExtra("VIDEO_INFO", MovieBean(playBackBean))
            }
        }
    }

}
