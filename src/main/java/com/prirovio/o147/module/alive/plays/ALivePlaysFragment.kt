/*
 * Shows live streams in a full-screen dialog whose ViewPager2 pages through the list held by the
 * parent screen's LiveFeedViewModel, with one shared TXLivePlayer whose video view is moved into
 * whichever page is selected. A page change drives the main path: the callback records the index,
 * restarts playback in the new holder, rebinds its free-trial tip, replaces the message input and
 * asks the view model to refresh. Flows from LivePlaysViewModel and its parent then react: speed
 * state opens VIP, pay or offline prompts, heartbeat and play results restart or update the
 * stream, and gift events play an SVGA animation over the pages. currentPosition, currentHolder
 * and currentDialog are the shared state these paths read and reset.
 */
package com.prirovio.o147.module.alive.plays

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SvgaPagerBinding
import app.core.unpack.UnpackManager
import app.bus.EventBus
import app.event.NamedEvent
import app.viewmodel.SharedViewModelOwner
import alive.viewmodel.LiveFeedViewModel
import app.alive.follow.FollowViewModel
import app.alive.message.adapter.AliveDialog
import app.alive.message.adapter.LivePlaysViewModel
import app.alive.message.adapter.LiveType
import app.alive.message.adapter.PlayerAdapter
import app.alive.recommend.viewmodel.AliveRecommendViewModel
import app.api.AppContextHolder
import app.graphics.AppLogger
import app.graphics.ToastUtils2
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ALiveGift
import com.prirovio.o147.module.alive.ApiStatus
import com.prirovio.o147.module.alive.filter.ALiveFilterFragment
import com.prirovio.o147.module.alive.filter.ALiveFilterViewModel
import com.prirovio.o147.module.alive.recommend.ALiveRecommendFragment
import com.prirovio.o147.module.login.BaseUIDialogFragment
import com.prirovio.o147.module.mine.share.ShareFragment
import com.prirovio.o147.module.pay.CoinFragment
import com.prirovio.o147.module.pay.VipFragment
import com.prirovio.o147.module.play.common.utils.VideoUtils
import com.shu3743.way374317ac.lubei.R
import com.tencent.rtmp.TXLiveBase
import com.tencent.rtmp.TXLivePlayer
import com.tencent.rtmp.ui.TXCloudVideoView
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import java.net.URL

class ALivePlaysFragment : BaseUIDialogFragment<LivePlaysViewModel, SvgaPagerBinding>() {

    public override fun getViewModel(): LivePlaysViewModel {
        return viewModel
    }

    /**
     * Trial limit from remote config, 5 when the config or field is absent; it goes to the view
     * model and is reduced by the sample count in showPlayDialog.
     */
    private val playMaxTime =
        AppContextHolder.viewModel.getConfig()?.config?.trialLiveStreamVip ?: 5
    private val playMinTime =
        AppContextHolder.viewModel.getConfig()?.config?.trialLiveStreamVip ?: 5
    private val layoutId = R.layout.o147_fragment_alive_plays
    /**
     * Renames the generated getter so it does not clash with the getViewModel() override on the
     * JVM; the factory is needed because LivePlaysViewModel takes the parent view model and both
     * trial limits.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: LivePlaysViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LivePlaysViewModel(findParentViewModel(), playMaxTime, playMinTime) as T
            }
        }
    }

    /**
     * One player and one video view serve every page; refreshPlayerView moves the view between
     * holders rather than creating new players.
     */
    private var player: TXLivePlayer? = null
    private var videoView: TXCloudVideoView? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PlayerAdapter? = null
    /**
     * Holder of the selected page, set by refreshPlayerView and refreshAllHolders; free-tip
     * updates only ever go to it.
     */
    private var currentHolder: PlayerAdapter.PlayerHolder? = null
    /**
     * Allows one prompt at a time: showPlayDialog returns early while this is set, and the
     * dialog's dismiss listener clears it.
     */
    private var currentDialog: AliveDialog? = null
    /**
     * Makes initPosition jump to the starting page only on the first successful load, so later
     * reloads keep the user's page.
     */
    private var initialized = false

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onMessage(it: String) {
        SnackbarUtils.with(binding.root).setMessage(it).showError()
    }

    /**
     * Releases the shared player and its view; both are created in onViewCreated, so they may
     * still be null here.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stopPlay(true)
        videoView?.onDestroy()
    }

    /**
     * Posts a NamedEvent carrying this class's simple name on the shared EventBus before
     * dismissing, so listeners for that name learn the player closed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val event = NamedEvent(ALivePlaysFragment::class.java.simpleName)
        SharedViewModelOwner.create(EventBus::class.java)
            .postEvent(NamedEvent::class.java.name, event, 0L)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        player?.resume()
    }

    /**
     * Window setup waits for onStart, when the dialog exists: transparent background and status
     * bar, screen width, full height, 0.614 dim, no resizing for the keyboard, and outside touches
     * ignored.
     */
    override fun onStart() {
        super.onStart()
        val dialog = getDialog() ?: return
        dialog.window?.apply {
            BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
        val windowParams = dialog.window?.attributes
        windowParams?.gravity = Gravity.CENTER
        windowParams?.width = ScreenUtils.getScreenWidth()
        windowParams?.dimAmount = 0.614f
        windowParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog.window?.attributes = windowParams
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shared SVGA parser needs a context before playGift decodes any effect.
        SVGAParser.shareParser().init(requireContext())

        view.keepScreenOn = true
        // This local shadows the view parameter from here on; it is the video surface, not the
        // fragment root.
        val view = TXCloudVideoView(getContext())
        val player = TXLivePlayer(requireActivity())
        this.player = player
        player.setPlayListener(viewModel)
        player.setPlayerView(view)
        videoView = view
        // Item clicks carry their ALiveData under adapter_tag; other tag types are ignored.
        adapter = PlayerAdapter { any ->
            val tag = any.getTag(R.id.adapter_tag)
            if (tag is ALiveData) {
                viewModel.sendLiveToParent(tag)
            }
        }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips a repeat selection of the page already handled.
                if (position == currentPosition) return
                // Deferred with post; inside, currentIndex must be set before refreshPlayerView
                // and refreshAllHolders, which both find the page by it.
                binding.vp2.post {
                    currentPosition = position
                    viewModel.cancelHeartbeat()
                    viewModel.currentIndex = position // 设置当前页索引
                    refreshPlayerView()
                    refreshAllHolders()
                    showMessageInput()
                    viewModel.refreshLive()
                }
            }
        }
        val viewPager = binding.vp2
        // Keeps up to four pages on each side alive, so neighbouring holders stay attached while
        // swiping.
        viewPager.offscreenPageLimit = 4
        viewPager.adapter = adapter
        viewPager.overScrollMode = View.OVER_SCROLL_NEVER
        viewPager.registerOnPageChangeCallback(callback)
        // ViewPager2's internal RecyclerView is its first child; if the cast fails, the refresh
        // methods return early and no page gets the player.
        recyclerView = try {
            viewPager.getChildAt(0) as RecyclerView
        } catch (_: Exception) {
            null
        }
        lazyInit()
    }

    private var currentPosition = -1

    private fun lazyInit() {
        lifecycleScope.launch {
            // Type 0 means no prompt; any other type goes to showPlayDialog with the current live.
            viewModel.speedStateFlow
                .filter { it.type != 0 }
                .collectLatest { showPlayDialog(type = it.type) }
        }

        lifecycleScope.launch {
            // A non-null heartbeat live restarts playback only if it is still the selected live.
            viewModel.heartbeatLiveFlow
                .filter { it != null }
                .collectLatest { onSelectedData(it!!) }
        }

        // Changes to the user data refresh the button of any open prompt.
        AppContextHolder.getViewModel().getUserLiveData()
            .observeData(viewLifecycleOwner) { currentDialog?.refreshButton(it) }

        lifecycleScope.launch {
            viewModel.parentViewModel.resultState.collect { result ->
                when (result.status) {
                    // Each successful load replaces the adapter list with a copy; initPosition
                    // acts only on the first.
                    ApiStatus.SUCCESS -> {
                        adapter?.submitList(result.data?.toList())
                        initPosition()
                    }

                    ApiStatus.ERROR -> {
                        ToastUtils2.showMessage(result.message ?: "empty error")
                    }

                    else -> {}
                }
            }
        }

        // 映射礼物播放
        lifecycleScope.launch {
            // collectLatest drops an unfinished handler when a newer gift arrives; runCatching
            // keeps a malformed effectName URL from ending the collection.
            viewModel.giftPlayFlow.collectLatest {
                runCatching { playGift(it) }
            }
        }

        lifecycleScope.launch {
            // Selected-live and play-live updates both end in onDataUpdated, which ignores data
            // for other pages.
            viewModel.parentViewModel.selectedLive.filter { it != null }
                .collectLatest { onDataUpdated(it!!) }
        }

        lifecycleScope.launch {
            viewModel.playLiveFlow
                .filter { it != null }
                .collectLatest { onDataUpdated(it!!) }
        }
    }

    private fun playGift(data: ALiveGift?) {
        val item = data ?: return
        val parser = SVGAParser.shareParser()
        parser.setFrameSize(1080, 1920)
        parser.decodeFromURL(
            URL(item.effectName),
            object : SVGAParser.ParseCompletion {
                override fun onError() {
                    // fail to play
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // A finished decode first closes the current page's gift picker, found by the
                    // same tag showGiftDialog uses.
                    val dialog = childFragmentManager.findFragmentByTag("AliveGiftDialog$currentPosition")
                    (dialog as? AliveGiftDialog)?.dismissAllowingStateLoss()
                    binding.svga.visibility = View.VISIBLE
                    binding.svga.setVideoItem(videoItem)
                    binding.svga.startAnimation()
                    delayStop()
                }
            }
        )
    }

    /**
     * Hides the animation 5000 ms later and clears the gift state in the view model; every gift
     * starts its own timer.
     */
    private fun delayStop() {
        lifecycleScope.launch {
            delay(5000)
            binding.svga.visibility = View.GONE
            viewModel.cleanGiftPlayer()
        }
    }

    /**
     * Chooses the parent's view model by the parent fragment's type, with FollowViewModel for any
     * other parent; viewModels with requireParentFragment returns the instance the parent owns, so
     * both screens share one list.
     */
    private fun findParentViewModel(): LiveFeedViewModel {
        return when (parentFragment) {
            is ALiveRecommendFragment -> {
                val viewModel: AliveRecommendViewModel by viewModels({ requireParentFragment() })
                viewModel
            }

            is ALiveFilterFragment -> {
                val viewModel: ALiveFilterViewModel by viewModels({ requireParentFragment() })
                viewModel
            }

            else -> {
                val viewModel: FollowViewModel by viewModels({ requireParentFragment() })
                viewModel
            }
        }
    }

    // Opens the live given by id at launch, otherwise the given position
    private fun initPosition() {
        if (!initialized) {
            initialized = true
            var position = 0
            val arguments = arguments
            val id = arguments?.getString("")
            // With an id, its index in the parent list is used; an id not in the list gives -1
            // from indexOfFirst.
            position = if (!TextUtils.isEmpty(id)) {
                viewModel.parentViewModel.liveList.indexOfFirst { it.id == id }
            } else arguments?.getInt("position") ?: 0
            // false jumps straight to the page without smooth scrolling.
            binding.vp2.post { binding.vp2.setCurrentItem(position, false) }
        }
    }

    /**
     * VIP, pay and offline types stop playback, close the gift picker and show a prompt; any other
     * type only updates the tip with the remaining trial. Example: limit 5 and a sample count of 2
     * binds 3 and 3.
     */
    private fun showPlayDialog(type: Int = 0, data: ALiveData = viewModel.getLiveAt()) {
        if (currentDialog != null) return

        val dialog: AliveDialog? = when (type) {
            LiveType.TYPE_VIP -> {
                stopGiftDialog()
                AliveDialog(requireContext(), type, data) { onClickInner(it) }.apply { show() }
            }

            LiveType.TYPE_PAY -> {
                stopGiftDialog()
                AliveDialog(requireContext(), type, data) { onClickInner(it) }.apply { show() }
            }

            LiveType.TYPE_OFFLINE -> {
                stopGiftDialog()
                // The offline prompt gets no live data.
                AliveDialog(requireContext(), type, null) { onClickInner(it) }.apply { show() }
            }

            else -> {
                viewModel.getSampleCount(data.id).let {
                    currentHolder?.bindFreeTip(
                        data,
                        playMaxTime - it,
                        playMinTime - it
                    )
                }
                null
            }
        }
        // Stays null for the tip-only branch, so a later prompt is not blocked.
        currentDialog = dialog
        dialog?.setOnDismissListener {
            AppLogger.logDebug("")
            currentDialog = null
        }
    }

    private fun stopGiftDialog() {
        player?.stopPlay(true)
        val dialog = childFragmentManager.findFragmentByTag("AliveGiftDialog$currentPosition")
        (dialog as? AliveGiftDialog)?.dismissAllowingStateLoss()
    }

    private fun showGiftDialog(position: Int) {
        // -1 means no page has been selected yet; the tag includes the position so playGift and
        // stopGiftDialog find the same picker.
        if (position < 0) return
        AliveGiftDialog().show(childFragmentManager, "AliveGiftDialog$position")
    }

    private fun showMessageInput() {
        val index = viewModel.currentIndex
        // Replacing into frame1 leaves one input fragment at a time, tagged by index; its clicks
        // go back to onClickInner.
        childFragmentManager.beginTransaction().apply {
            val fr = MessageInputDialogFragment().apply {
                arguments = bundleOf("position" to index)
                setClickListener { view -> onClickInner(view) }
            }
            replace(R.id.frame1, fr, "input$index")
            commit()
        }
    }

    /**
     * Scans only attached children, finds the holder for currentIndex, stops the player, moves the
     * shared video view from its old parent into that holder's root and starts the selected live
     * URL.
     */
    private fun refreshPlayerView() {
        val rv = recyclerView ?: return
        val data = viewModel.getLiveAt()
        val position = viewModel.currentIndex
        for (index in 0 until rv.childCount) {
            val child = rv.getChildAt(index)
            // Every child is expected to carry its holder under adapter_tag; any other tag makes
            // this cast throw.
            val holder = child.getTag(R.id.adapter_tag) as PlayerAdapter.PlayerHolder
            if (holder.getPosition() == position) {
                currentHolder = holder

                player?.stopPlay(true)

                VideoUtils.removeFromParent(videoView)
                val rv = holder.binding.root as FrameLayout
                rv.addView(videoView)
                player?.startPlay(data.liveUrl, 1)
            }
        }
    }

    private fun onClickInner(view: View) {
        // Ignores clicks that arrive after the fragment is detached.
        this.context ?: return
        when (view.id) {
            R.id.iv_close -> {
                dismiss()
            }

            R.id.iv_gift -> {
                // 点击送礼物
                showGiftDialog(currentPosition)
            }

            R.id.iv_share -> {
                ShareFragment.start(requireContext())
            }

            R.id.btn1 -> {
                // Smooth-scrolls to the next page, which runs onPageSelected and its refresh path.
                binding.vp2.setCurrentItem(currentPosition + 1)
            }

            R.id.btn2 -> {
                // btn2's action follows its current label, compared in order with the closed,
                // top-up, open-service, pay and watch strings.
                val textView = view as? TextView ?: return
                if (TextUtils.equals(textView.text, getText(R.string.closed))) {
                    dismiss()
                    return
                }
                if (TextUtils.equals(textView.text, getText(R.string.top_up))) {
                    CoinFragment.launch(requireContext())
                    return
                }
                if (TextUtils.equals(textView.text, getString(R.string.do_open_service))) {
                    VipFragment.launch(requireContext())
                    return
                }
                if (TextUtils.equals(textView.text, getText(R.string.pay))) {
                    // Pay starts the purchase in the view model and closes the prompt; watch
                    // closes it and restarts the stream directly.
                    viewModel.doWatchLive()
                    currentDialog?.dismiss()
                } else if (TextUtils.equals(textView.text, getText(R.string.watch))) {
                    currentDialog?.dismiss()
                    onSelectedData(viewModel.getLiveAt())
                }
            }
        }
    }

    /**
     * Acts only when the data is still the selected live, so a late result for a page swiped away
     * leaves the current stream alone; it restarts playback and hides the free tip.
     */
    private fun onSelectedData(data: ALiveData) {
        val current = viewModel.getLiveAt()
        if (data.id == current.id) {
            player?.startPlay(current.liveUrl, 1)
            currentHolder?.binding?.tvFreeTip?.visibility = View.GONE
        }
    }

    /**
     * Binds the full trial limits to the current holder, only when the update belongs to the live
     * on screen.
     */
    private fun onDataUpdated(data: ALiveData) {
        currentHolder?.let {
            if (viewModel.getLiveAt().id == data.id) {
                it.bindFreeTip(data, playMaxTime, playMinTime)
            }
        }
    }

    /**
     * Same scan as refreshPlayerView, but binds the tip with zero for both times; real values
     * follow from onDataUpdated or showPlayDialog.
     */
    private fun refreshAllHolders() {
        val rv = recyclerView ?: return
        val data = viewModel.getLiveAt()
        val position = viewModel.currentIndex
        for (index in 0 until rv.childCount) {
            val child = rv.getChildAt(index)
            val holder = child.getTag(R.id.adapter_tag) as PlayerAdapter.PlayerHolder
            if (holder.getPosition() == position) {
                currentHolder = holder
                holder.bindFreeTip(data, 0L, 0L)
            }
        }
    }

    companion object {
        val TYPE_GIFT = 1

        /**
         * Checks unpack state, sets the player licence, then shows the dialog tagged "player" with
         * type, position and sid in its arguments, which initPosition reads back.
         */
        fun launch(fm: FragmentManager, type: Int, position: Int, sid: String) {
            UnpackManager.INSTANCE.isUnpackComplete(AppContextHolder.appContext)
            UnpackManager.INSTANCE.shouldUnpack(AppContextHolder.appContext)
            val LICENSE_URL = "licenceURL"
            val LICENSE_KEY = "licenceKey"

            TXLiveBase.getInstance().setLicence(AppContextHolder.appContext, LICENSE_URL, LICENSE_KEY)
            val fragment = ALivePlaysFragment()
            fragment.arguments = bundleOf("type" to type, "position" to position, "" to sid)
            fragment.show(fm, "player")
        }
    }
}
