/*
 * Shows the games page: a banner carousel and scrolling notice fed by the view model's banner
 * data, a game-content image taken from remote config, a turntable entry, and a large button that
 * starts a game. The play button first tries the most recently updated installed package whose
 * name starts with one of the configured prefixes. Those packages are queried on the IO dispatcher
 * after the banner load and are then added to a list on the main thread. If nothing can be
 * launched, the view model is asked for a URL, and its data, loading and error states drive a web
 * activity, a progress indicator and a snackbar. The turntable dialog opens automatically at most
 * about once a day, tracked by a stored start-of-day timestamp.
 */
package com.prirovio.o147.module.game

import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.module.GameData
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.login.BaseUIFragment
import com.prirovio.o147.module.report.AdTrack
import com.prirovio.o147.module.report.ReportUtils
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.prirovio.o147.utils.NetUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import app.databinding.ContentPageBinding
import app.api.AppContextHolder
import app.api.load
import app.game.viewmodel.NewGameNativeViewModel
import app.tab.main.Selectable
import app.tab.main.ThemeApplier
import app.graphics.AppLogger
import app.graphics.PackageUtils
import app.graphics.PreferenceHelper
import app.graphics.SnackbarHelper
import app.graphics.addViewObserver
import app.web.launch.UrlLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.system.measureTimeMillis

/**
 * Always reports itself as not checked through Selectable.
 */
class NewGameNativeFragment : BaseUIFragment<NewGameNativeViewModel, ContentPageBinding>(),
  Selectable {
  companion object {
    /**
     * The preference key holds the start-of-day millis of the last automatic turntable display,
     * not the exact time it was shown.
     */
    const val KEY_LAST_SHOW_TURN_DIALOG_TIME = "o147_last_show_turn_dialog_time"
  }

  override fun getLayoutId(): Int = com.shu3743.way374317ac.lubei.R.layout.o147_fragment_new_game_native

  /**
   * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
   * override below.
   */
  @get:JvmName("viewModelLazy")
  private val viewModel: NewGameNativeViewModel by viewModels()

  override fun getViewModel(): NewGameNativeViewModel = viewModel

  override fun isChecked(): Boolean = false

  /**
   * One fit-center option set is shared by every banner image load.
   */
  private val requestOptions = RequestOptions().fitCenter()

  /**
   * This list is filled only after the background package query finishes. Until then
   * launchNewestGame finds it empty and falls back to loading a URL.
   */
  private val installedPackages = mutableListOf<PackageInfo>()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    ThemeApplier.applyTextColorPrimary(
      com.shu3743.way374317ac.lubei.R.id.nav_games,
      binding.tvAlert
    )

    viewModel.bannerData.observeData(viewLifecycleOwner) { gameData: GameData? ->
      gameData?.let {
        // Each delivered banner list is reported for tracking before it is bound to the carousel.
        ReportUtils.track(AdTrack.Companion.fromItemList(it.banners))
        binding.itemHomeBanner.banner
          .setAdapter(object : BannerImageAdapter<BannerBean.ItemBean>(it.banners) {
            override fun onBindView(
              holder: BannerImageHolder,
              data: BannerBean.ItemBean,
              position: Int,
              size: Int
            ) {
              holder.imageView.scaleType = ImageView.ScaleType.FIT_CENTER
              // Items with an empty image URL are still shown as pages, just without an image
              // loaded.
              if (!TextUtils.isEmpty(data.imageUrl)) {
                holder.imageView.load(NetUtils.signUrl(data.imageUrl), requestOptions)
              }
            }
          }).setIndicator(CircleIndicator(binding.root.context))

        binding.itemHomeBanner.banner.setOnBannerListener { data, _ ->
          AppContextHolder.viewModel.openBanner(requireContext(), data as BannerBean.ItemBean)
        }
        // Marquee texts are joined with no separator, so "A" and "B" display as "AB". Selecting
        // the TextView is what lets an Android marquee start scrolling.
        if (it.marquees.isNotEmpty()) {
          var data = ""
          for (marquee in it.marquees) {
            data += marquee.info
          }
          binding.tvAlert.text = data
          binding.tvAlert.isSelected = true
        }
      }
    }
    viewModel.bannerData.observeError(viewLifecycleOwner) { it: Throwable? ->
      it?.let {
        SnackbarHelper.INSTANCE.showSnackbar(
          requireActivity(),
          binding.root,
          it.message ?: "error",
          true,
          false
        )
      }
    }
    binding.groupBanner.addViewObserver {
      // Sets the group's height to the width given to the callback, making the banner area square.
      binding.groupBanner.updateLayoutParams<RelativeLayout.LayoutParams> {
        height = it.width
      }
      binding.itemHomeBanner.root.setBackgroundColor(Color.GRAY)
      binding.itemHomeBanner.banner.updateLayoutParams<FrameLayout.LayoutParams> {
        leftMargin = 0
        rightMargin = 0
      }
    }
    binding.gameService.updateLayoutParams<FrameLayout.LayoutParams> {
      // Adds the status bar height so the service button sits 16dp below the status bar rather
      // than under it.
      topMargin = SizeUtils.dp2px(16f) + BarUtils.getStatusBarHeight()
    }
    binding.itemHomeBanner.banner.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
    val ximg =
      ContextCompat.getDrawable(requireContext(), com.shu3743.way374317ac.lubei.R.drawable.xxxxx)

    ximg?.let {
      // Gives ivContent1 the intrinsic height of this local drawable; the remote image set later
      // as its background is stretched to that height.
      binding.ivContent1.updateLayoutParams<LinearLayout.LayoutParams> {
        height = it.intrinsicHeight
      }
    }
    val img =
      ContextCompat.getDrawable(
        requireContext(),
        com.shu3743.way374317ac.lubei.R.drawable.game_enter
      )
    img?.let {
      // The button is sized to 1.5 times the drawable's minimum size; for example, 100x60 becomes
      // 150x90, and while pressed it becomes 142x85 because the 0.95 products are truncated.
      val width = (it.minimumWidth * 1.5).toInt()
      val height = (it.minimumHeight * 1.5).toInt()
      binding.fBtn.updateLayoutParams<FrameLayout.LayoutParams> {
        this.width = width
        this.height = height
      }
      // Shrinks the button slightly while pressed
      binding.fBtn.setOnTouchListener { view, event ->
        when (event.action) {
          MotionEvent.ACTION_DOWN -> {
            view.updateLayoutParams<FrameLayout.LayoutParams> {
              this.width = (width * 0.95f).toInt()
              this.height = (height * 0.95f).toInt()
            }
            // Returning false leaves the event unconsumed, so the button's own click handling
            // still runs and the click listener below still fires.
            false
          }

          MotionEvent.ACTION_UP -> {
            view.updateLayoutParams<FrameLayout.LayoutParams> {
              this.width = width
              this.height = height
            }
            false
          }

          else -> false
        }
      }
      binding.click.updateLayoutParams<FrameLayout.LayoutParams> {
        // The hint image's start margin is scaled by the same 1.5 factor as the button.
        this.marginStart = (this.marginStart * 1.5).toInt()
      }
    }
    Glide.with(binding.click).load(com.shu3743.way374317ac.lubei.R.drawable.game_click).into(
      binding.click
    )
    Glide.with(binding.imageFour).asGif()
      .load(com.shu3743.way374317ac.lubei.R.drawable.icon_entry_turn_table).into(binding.imageFour)
    binding.gameService.setOnClickListener {
      it.isEnabled = false
      UrlLauncher.openUrl(requireContext(), AppInfo.getInstance().userAgent)
      it.isEnabled = true
    }
    binding.fBtn.setOnClickListener {
      launchNewestGame()
    }

    viewModel.urlData.observeData(viewLifecycleOwner) {
      if (!TextUtils.isEmpty(it)) {
        MyWebActivity.start(
          requireContext(),
          url = it,
          fullScreen = true,
          orientation = true,
          showExitBtn = true
        )
      }
    }

    viewModel.urlData.observeLoading(viewLifecycleOwner) { flag: Boolean? ->
      flag?.let {
        if (flag) {
          binding.loadingProgress.show()
        } else {
          binding.loadingProgress.hide()
        }
      }
    }

    viewModel.urlData.observeError(viewLifecycleOwner) { it: Throwable? ->
      it?.let {
        SnackbarHelper.INSTANCE.showSnackbar(
          requireActivity(),
          binding.root,
          it.message ?: "未知错误",
          true,
          false
        )
        viewModel.urlData.clearError()
      }
    }

    // A missing config counts as "0". Only the exact value "1" enables both the automatic display
    // and the turntable entry.
    val wheelOpen = AppContextHolder.viewModel.config?.config?.wheelOpen ?: "0"
    val isWheelOpen = TextUtils.equals(wheelOpen, "1")
    //每天只自动弹出一次大转盘
    val lastShowTurnDialogTime = PreferenceHelper.INSTANCE.getLong2(KEY_LAST_SHOW_TURN_DIALOG_TIME, 0L)

    // Because the stored value is today's 00:00:01, the dialog reappears on the next automatic
    // check after 00:00:01 the following day. For example, a display at 15:00 on day 1 allows the
    // next one at 00:00:02 on day 2.
    if (isWheelOpen && System.currentTimeMillis() - lastShowTurnDialogTime > 24 * 60 * 60 * 1000) {
      showTurnTable()
      PreferenceHelper.INSTANCE.putLong(KEY_LAST_SHOW_TURN_DIALOG_TIME, getTodayStartMillis(), false)
    }
    binding.fTurnTable.visibility = if (isWheelOpen) View.VISIBLE else View.GONE
    lifecycleScope.launch {
      viewModel.loadBanner()
      // This listener and the steps below run only after loadBanner returns, so the turntable
      // entry does nothing when tapped before then.
      binding.fTurnTable.setOnClickListener {
        showTurnTable()
      }
      val gameContentImg = AppContextHolder.viewModel.config?.config?.gameContentImg ?: ""
      if (!TextUtils.isEmpty(gameContentImg)) {
        Glide.with(binding.ivContent1).load(NetUtils.signUrl(gameContentImg))
          .into(object : CustomViewTarget<View, Drawable>(binding.ivContent1) {
            override fun onLoadFailed(errorDrawable: Drawable?) {

            }

            override fun onResourceCleared(placeholder: Drawable?) {

            }

            // Sets the image as a background rather than as content, so it fills the size given to
            // ivContent1 earlier. A failed or cleared load leaves the current background
            // unchanged.
            override fun onResourceReady(
              resource: Drawable, transition: Transition<in Drawable>?
            ) {
              binding.ivContent1.background = resource
            }
          })
      }

      val queried = withContext(Dispatchers.IO) {
        var result: List<PackageInfo> = emptyList()
        val tmeasureTimeMillis = measureTimeMillis {
          // Runs on the IO dispatcher. The list is updated and read on the main thread.
          result = queryChessPackages()
        }
        AppLogger.logDebug("tmeasureTimeMillis: $tmeasureTimeMillis")
        result
      }
      // Each call of onViewCreated appends another query result. Duplicate entries do not change
      // which package launchNewestGame selects.
      installedPackages += queried
    }
  }

  private fun launchNewestGame() {
    // Chooses the package with the latest lastUpdateTime. If the list is empty or the launch call
    // throws, it falls back to loadUrlNew, whose result opens a full-screen web page through the
    // urlData observer.
    val executable = installedPackages.maxByOrNull { it.lastUpdateTime }
    executable?.let {
      if (runCatching { AppUtils.launchApp(it.packageName) }.exceptionOrNull() == null) {
        return
      }
    }
    viewModel.loadUrlNew()
  }

  private fun showTurnTable() {
    TurnTableFragment().show(childFragmentManager, "turn")
  }

  override fun onResume() {
    // Hides the host's gift group each time this page resumes. The call is skipped if the host is
    // not a MainTabActivity.
    super.onResume()
    (requireActivity() as? MainTabActivity)?.setGiftGroupVisible(false)
  }

  private fun queryChessPackages(): List<PackageInfo> {
    val chessPackageNames = AppInfo.getInstance().chessPackageNames
    // Entries that are blank or exactly "com" are dropped. For example, "a.b,,com,x.y" yields the
    // prefixes "a.b" and "x.y". A package that matches two prefixes is returned twice.
    val prefixSplit = chessPackageNames.split(",")
    return if (prefixSplit.isNullOrEmpty()) {
      emptyList()
    } else {
      prefixSplit.filter { !it.isNullOrBlank() && it != "com" }
        .flatMap { prefix ->
          PackageUtils.INSTANCE.filterPackages {
            it.packageName.startsWith(prefix)
          }
        }
    }
  }

  private fun getTodayStartMillis(): Long {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = System.currentTimeMillis()
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    // Seconds are set to 1, and formatting then parsing drops the milliseconds, so the result is
    // 00:00:01 today in the default time zone. If parsing fails, 0 is returned, which allows the
    // next automatic display.
    calendar.set(Calendar.SECOND, 1)
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
    val formattedTime = simpleDateFormat.format(calendar.time)
    return try {
      simpleDateFormat.parse(formattedTime).time
    } catch (e: Exception) {
      0
    }
  }
}
