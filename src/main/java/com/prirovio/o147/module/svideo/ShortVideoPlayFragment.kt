/*
 * Shows a vertical ViewPager2 feed of short videos for a channel id, with one shared VideoView
 * that is moved into whichever page is selected. onViewCreated must run initPlayer before
 * setupPager and observeData, because startPlay needs both the player and the pager's inner
 * RecyclerView. Page changes call the view model, either to load more or to select a video. The
 * view model's list and selection LiveData feed back into the adapter and into startPlay. Playback
 * progress from TiktokController is reported through Api.reportPlayed for logged-in users, and the
 * player follows the fragment's pause, resume, stop and destroy callbacks.
 */
package com.prirovio.o147.module.svideo

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.ViewPagerBinding
import app.api.Api
import app.pay.CoinLauncher
import app.pay.VipLauncher
import app.video.core.module.play.player.listener.PlayerEventListener
import app.video.core.module.play.player.render.TextureRenderFactory
import app.main.core.module.share.ShareHelper
import app.shortvideo.ShortVideoPlayViewModel
import app.shortvideo.TiktokViewHolder
import app.shortvideo.VideoListAdapter
import app.tab.main.Selectable
import app.graphics.AppLogger
import app.graphics.ToastUtils2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.UserInfo
import xyz.doikki.videoplayer.player.VideoView
import com.prirovio.o147.module.login.BaseKFragment
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.common.utils.VideoUtils
import com.prirovio.o147.module.play.tiktok.controller.TiktokController
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.tab.LazyFragment
import com.shu3743.way374317ac.lubei.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ShortVideoPlayFragment : LazyFragment<ShortVideoPlayViewModel, ViewPagerBinding>(), Selectable {
   /**
    * The factory reads "cid" from the arguments and falls back to "0" when the fragment was
    * created without one, so the view model is always built with a non-null channel id.
    */
   private val shortVideoViewModel: ShortVideoPlayViewModel by viewModels {
      object : ViewModelProvider.Factory {
         override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val cid = arguments?.getString("cid") ?: "0"
            return ShortVideoPlayViewModel(cid) as T
         }
      }
   }

   private var videoView: VideoView? = null // 播放器
   private lateinit var controller: TiktokController // 播放控制器

   companion object {
      /**
       * Holds the cid, the channel name under keyName and the content height under keyHeight;
       * setupPager later reads that height back with 0 as its default.
       */
      fun newInstance(cid: String, channelName: String, contentHeight: Int): ShortVideoPlayFragment {
         val fragment = ShortVideoPlayFragment()
         fragment.arguments = bundleOf(
            "cid" to cid,
            BaseKFragment.keyName() to channelName,
            BaseKFragment.keyHeight() to contentHeight,

            )
         return fragment
      }

      /**
       * Opens this fragment inside SimpleActivity with the given video under keyName, so lazyLoad
       * plays it directly instead of loading the first page.
       */
      fun start(context: Context, video: ShortVideo, cid: String) {
         val targetName = ShortVideoPlayFragment::class.java.name
         SimpleActivity.startWithConfig(context, targetName) {
            putExtra("args_2", "")
            putExtra(BaseKFragment.keyName(), video)

            // The content height is the screen height minus the navigation and status bars, for
            // example 2340 - 126 - 72 = 2142 pixels.
            val height = ScreenUtils.getScreenHeight() - BarUtils.getNavBarHeight() - BarUtils.getStatusBarHeight()
            putExtra(BaseKFragment.keyHeight(), height)
            putExtra("cid", cid)
         }
      }
   }

   @LayoutRes
   override fun getLayoutId(): Int = R.layout.o147_fragment_short_video_play

   /**
    * A ShortVideo passed in the arguments wins; without one the feed starts from the next page of
    * the list.
    */
   override fun lazyLoad() {
      val cache: ShortVideo? = arguments?.getParcelable(BaseKFragment.keyName())
      if (cache != null) {
         getViewModel().playShortVideo(cache)
      } else {
         getViewModel().loadNextPage()
      }
   }

   override fun isChecked(): Boolean = false

   override fun getViewModel(): ShortVideoPlayViewModel = shortVideoViewModel

   // 初始化播放器
   private fun initPlayer() {
      val context = requireContext()
      // 播放器控制器
      controller = TiktokController(context)

      // 创建VideoView, 并且设置进去
      videoView?.release()
      // Any earlier player is released first, so a rebuilt view never leaves two players holding
      // decoders.
      videoView = VideoView(context)
      videoView!!.setLooping(true)
      val renderFactory = TextureRenderFactory.create()
      videoView!!.setRenderViewFactory(renderFactory)
      videoView!!.setVideoController(controller)
   }

   private var adapter: VideoListAdapter? = null
   private var recyclerView: RecyclerView? = null

   // 初始化Pager
   private fun setupPager() {
      // Player events are turned into view model requests, share and purchase screens, and a
      // refresh of the current video, all keyed by currentIndex or pageKey.
      val playerEventListener = object : PlayerEventListener {
         override fun onFullscreenChanged(fullscreen: Boolean) {
            getViewModel().requestFavVideo(currentIndex, fullscreen)
         }

         override fun onMediaInfo(video: String, refer: String) {
            ShareHelper.share(context, pageKey)
         }

         override fun onRetry() {
            CoinLauncher.launchCoin(requireContext(), pageKey)
         }

         override fun onShare() {
            VipLauncher.launchVip(requireContext(), pageKey)
         }

         // The toggle result is saved on the user singleton before refreshCurrent, so the
         // refreshed pay request can use the new value.
         override fun onToggle(result: Boolean) {
            UserInfo.getInstance().hasPassword = result
            // 刷新当前视频信息
            refreshCurrent()
         }

         // TiktokView reports an un-favourite as onLockChanged(false): the favourite's request, as a
         // removal. (true is the double tap's like, which sends nothing.)
         override fun onLockChanged(result: Boolean) { if (!result) onFullscreenChanged(false) }

         override fun onClose() = Unit
      }
      // 内容高度
      val height = arguments?.getInt(BaseKFragment.keyHeight()) ?: 0
      // When the argument is missing, the height is 0 and that value goes straight to the adapter.
      AppLogger.logDebug("contentHeight: $height")
      val adapter = VideoListAdapter(playerEventListener, height)
      binding.viewPager2.adapter = adapter
      // ViewPager2 keeps up to four pages bound on each side of the current one.
      binding.viewPager2.offscreenPageLimit = 4
      binding.viewPager2.overScrollMode = View.OVER_SCROLL_NEVER
      binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
         override fun onPageSelected(position: Int) {
            // Reaching the last item asks for the next page; with five items, selecting position 4
            // triggers loadNextPage.
            val current = adapter.itemCount - 1
            if (position == current) {
               getViewModel().loadNextPage()
            }

            // Position 0 starts playback right away. Other positions go through playVideoAt, and
            // playback starts later from the selectedVideoLiveData observer.
            currentIndex = position
            if (position == 0) {
               // 首次加载不需要加载数据
               startPlay()
            } else {
               getViewModel().playVideoAt(position)
            }
         }
      })
      // ViewPager2's first child is its internal RecyclerView, whose attached children startPlay
      // scans for the holder of the current page.
      val recyclerView = binding.viewPager2.getChildAt(0) as RecyclerView
      this.recyclerView = recyclerView
      this.adapter = adapter
   }

   /**
    * Stays -1 until the first page is selected; the selection observer compares it with the view
    * model's own currentIndex.
    */
   private var currentIndex = -1

   private fun observeData() {
      val videoListLive = getViewModel().videoListLiveData
      videoListLive.observeData(viewLifecycleOwner, Observer {
         // An empty list still goes to the adapter after the toast, so the pager is cleared rather
         // than left showing old items.
         if (it == null) return@Observer
         if (it.isEmpty()) {
            ToastUtils2.getInstance().showToast("暂无数据")
         }
         adapter?.submitList(it.toMutableList())
      })
      videoListLive.observeError(viewLifecycleOwner, Observer {
         if (it == null) return@Observer
         SnackbarUtils.with(binding.viewPager2).setMessage(it.message ?: "系统异常").showError()
         // Clearing the error after showing it stops the same snackbar from reappearing when the
         // observer is attached again.
         getViewModel().videoListLiveData.clearError()
      })

      val buyLive = getViewModel().buyVideoLiveData
      buyLive.observeError(viewLifecycleOwner, Observer {
         if (it == null) return@Observer
         SnackbarUtils.with(binding.viewPager2).setMessage(it.message ?: "系统异常").showError()
         getViewModel().buyVideoLiveData.clearError()
      })


      val selectedVideoLiveData = getViewModel().selectedVideoLiveData
      selectedVideoLiveData.observeError(viewLifecycleOwner, Observer {
         // Cancellation errors are ignored and left uncleared, so dropped selection requests
         // produce no snackbar.
         if (it !== null && it !is CancellationException) {
            SnackbarUtils.with(binding.viewPager2).setMessage(it.message ?: "系统异常").showError()
            getViewModel().selectedVideoLiveData.clearError()
         }
      })
      selectedVideoLiveData.observeData(viewLifecycleOwner, Observer {
         if (it == null) return@Observer
         val lastPos = getViewModel().currentIndex
         if (lastPos == -1) return@Observer
         // Playback starts only when the page still on screen is the one the view model selected;
         // a result for a page the user already scrolled past is dropped.
         if (currentIndex == lastPos) {
            startPlay()
         }
      })
   }

   /**
    * Reports progress only for logged-in users; isDownloaded marks a report in flight and
    * isFinished marks one that succeeded, and either flag skips a new report.
    */
   @Suppress("BlockingMethodInNonBlockingContext")
   private fun reportPlayed(current: VideoBean?, progress: Int) {
      // 登陆用户才会视频播放上报
      val userInfo = UserInfo.getInstance()
      if (!userInfo.isLoggedIn) {
         return
      }

      current?.let {
         lifecycleScope.launch {
            // 上报视频播放进度(处理中的状态不能报)
            if (current.isDownloaded || current.isFinished) {
               return@launch
            }
            try {
               // The flag is set before the network call, so progress callbacks that arrive while
               // it runs are skipped, and finally clears it whatever the outcome.
               current.isDownloaded = true
               Api.reportPlayed(current.videoId, progress, null)
               current.isFinished = true
            } catch (e: Exception) {
               // On failure isFinished goes back to false, so a later progress callback can try
               // again.
               current.isFinished = false
            } finally {
               current.isDownloaded = false
            }
         }
      }
   }

   // 刷新当前视频信息
   private fun refreshCurrent() {
      // 登陆用户才刷新
      val userInfo = UserInfo.getInstance()
      // Guests never send the pay request for the current index.
      if (userInfo.isLoggedIn) {
         getViewModel().requestPayVideo(currentIndex)
      }
   }

   private fun setupStatusBar() {
      if (activity == null) return
      val window = activity?.window
      // Without a window or below Lollipop nothing is done; otherwise the decor view drops its top
      // inset and the status bar becomes transparent.
      if (window == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { }
      else {
         val decorView = window.decorView
         decorView.setOnApplyWindowInsetsListener(InsetsListener)
         ViewCompat.requestApplyInsets(decorView)
         window.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
      }
   }

   private var playPosition = 0

   // 开始播放
   private fun startPlay() {
      val pager = recyclerView
      val view = videoView
      if (pager == null || view == null) return
      // currentIndex is read once, so the list lookup and the holder match use the same position.
      val position = currentIndex

      val videoList: List<VideoBean>? = getViewModel().videoListLiveData.getData().value
      val current = videoList?.get(position)
      current?.apply {
         lastUpdateTime = 0
         // 拿到当前视频信息，开始播放.
         for (index in 0 until pager.childCount) {
            // Every attached child must carry a TiktokViewHolder as its tag; only the one whose
            // position matches receives the player.
            val child = pager.getChildAt(index)
            val holder = child.tag as TiktokViewHolder
            if (holder.position == position) {
               // The player is released and detached from its old page before it gets a new URL,
               // since a view can have only one parent.
               view.release()
               VideoUtils.removeFromParent(view)

               val videoUrl = VideoUtils.getPlayUrl(current)
               val header = mapOf(
                  "User-Agent" to "o147",
                  "Refer" to AppInfo.getInstance().baseUrl
               )
               // The request headers send a fixed User-Agent and the app's base URL under "Refer".
               view.setUrl(videoUrl, header)
               controller.looping = true
               controller.addControlComponent(holder.binding.tiktokView, true)
               // Each progress tick records the page in playPosition and passes the bound
               // VideoBean to reportPlayed.
               controller.bindVideo(current, object : TiktokController.PlayProgressListener {
                  override fun onProgress(current: VideoBean, progress: Int) {
                     playPosition = currentIndex
                     reportPlayed(current, progress)
                  }
               })
               // Index 0 puts the video surface beneath the page's other views in frameContainer.
               holder.binding.frameContainer.addView(view, 0)
               // Start waits one second after attaching, and then until the page is resumed.
               // lifecycleScope cancels both if the fragment is destroyed first.
               lifecycleScope.launch {
                  delay(1_000L)
                  whenResumed { view.start() }
               }
            }
         }
      }
   }

   override fun onMessage(msg: String) {
      super.onMessage(msg)
      val instance = ToastUtils2.getInstance()
      instance.showToast(msg)
   }

   /**
    * The player is released only here; onPause and onStop just pause it, so it can resume.
    */
   override fun onDestroy() {
      super.onDestroy()
      videoView?.release()
   }

   override fun onPause() {
      super.onPause()
      videoView?.pause()
   }

   override fun onResume() {
      super.onResume()
      videoView?.resume()
      val name = arguments?.getString(BaseKFragment.keyName())
      AppLogger.logDebug("onResume: $name")
   }

   /**
    * Pausing again on stop covers the case where playback resumed between onPause and onStop.
    */
   override fun onStop() {
      super.onStop()
      videoView?.pause()
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      // 设置返回按钮颜色
      val activity = requireActivity()
      // Inside SimpleActivity only the back button colour changes; other hosts get the
      // transparent, inset-free status bar.
      if (activity is SimpleActivity) {
         activity.requestBackBtnColor(Color.WHITE)
      } else {
         // 设置状态栏
         setupStatusBar()
      }
      initPlayer() // 初始化播放器
      setupPager() // 初始化滚动器
      observeData() // 注册加载数据回调
   }

   // 去掉顶部的系统窗口内边距
   private object InsetsListener : View.OnApplyWindowInsetsListener {
      /**
       * The default insets are applied first, then the top is zeroed, for example (0, 72, 0, 126)
       * becomes (0, 0, 0, 126), so content draws under the status bar.
       */
      override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
         val defaultInsets = v.onApplyWindowInsets(insets)
         return defaultInsets.replaceSystemWindowInsets(
            defaultInsets.systemWindowInsetLeft,
            0,
            defaultInsets.systemWindowInsetRight,
            defaultInsets.systemWindowInsetBottom)
      }
   }

   override fun getTrackParams(): Map<String, Any> {
      val map = mutableMapOf<String, Any>()
      // An out-of-range index, such as the initial -1, makes the lookup throw; runCatching logs
      // the message and the map comes back empty.
      val result = runCatching {
         val position = currentIndex
         getViewModel().videoListLiveData.getData().value?.get(position)?.also {
            map["current"] = position
            map["cvid"] = it.videoId
         }
      }
      result.onFailure {
         AppLogger.logInfo(it.message ?: "")
      }
      return map
   }
}
