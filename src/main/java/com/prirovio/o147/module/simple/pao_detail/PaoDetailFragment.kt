/*
 * Shows the detail page of a Pao: a photo and video banner, a contact entry, a favourite toggle
 * and a share action. onActivityCreated reads the Pao id from the activity intent, passes it to
 * PaoDetailViewModel and subscribes to its live data: photo lists rebuild the banner, detail
 * updates rebind the layout and call updateContactView, and the loading and error streams drive
 * spinners, snackbars and the retry view. Contact access is gated by login, the Pao's isBought,
 * isVip and isFree flags and the user's VIP state. updateContactView decides what is shown, and
 * onContactClick applies the same split to taps. A single VideoView is created lazily and moved
 * into whichever banner page is playing, and the fragment's lifecycle callbacks pause, resume and
 * release it.
 */
package com.prirovio.o147.module.simple.pao_detail

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.prirovio.o147.app.AppInfo
import com.prirovio.o147.app.UserInfo
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager
import app.ui.dialog.ToastUtils
import app.databinding.ShareDetailBinding
import app.graphics.AppLogger
import app.api.AppContextHolder
import app.api.LoginNavigator
import app.api.ResultLiveData
import com.prirovio.o147.module.login.BaseKDialogFragment
import com.prirovio.o147.module.login.BaseUIFragment
import app.pay.CoinLauncher
import app.pay.VipLauncher
import com.prirovio.o147.module.play.common.utils.VideoUtils
import com.prirovio.o147.module.play.movie.controller.SimpleController
import com.prirovio.o147.module.play.movie.controller.ThumbView
import app.main.core.module.share.ShareHelper
import com.prirovio.o147.module.simple.pao.Pao
import app.tab.main.ThemeApplier
import com.prirovio.o147.module.user.bean.UserBean
import app.web.launch.UrlLauncher
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import pao.detail.BannerImageAdapter2
import pao.detail.BannerImageViewHolder
import pao.detail.PaoDetailViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaoDetailFragment : BaseUIFragment<PaoDetailViewModel,
        ShareDetailBinding>() {
    //ViewModel
    private val viewModel2: PaoDetailViewModel by viewModels()
    override fun getViewModel(): PaoDetailViewModel = viewModel2
    override fun getLayoutId(): Int = R.layout.o147_fragment_pao_detail
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * Height is fixed at 1.5006 times the screen width, truncated by toInt; for example, 1080 px
     * gives 1620.648, which becomes 1620. onViewCreated and the video layout params both use this
     * value.
     */
    private val bannerHeight = (screenWidth * 1.5006).toInt()
    /**
     * This user live data comes from the app-wide holder, not from this fragment's ViewModel, so
     * login or VIP changes made elsewhere reach this page.
     */
    private val userLiveData: ResultLiveData<UserBean> = AppContextHolder.viewModel.userLiveData
    /**
     * Only one player exists for the whole banner. It stays null until a video page is first
     * shown, and it is detached and re-attached as pages change.
     */
    private var videoView: VideoView? = null
    private var controller: SimpleController? = null
    private var thumbView: ThumbView? = null

    //更新联系信息
    fun updateContactView(pao: Pao) {
        if (UserInfo.getInstance().isLoggedIn.not()) {
            binding.tvContact.text = ""
            return
        }
        val icon: Drawable? = if (pao.isBought || (!pao.isVip && pao.isFree)) {
            //已经购买
            binding.tvContact.text = ""

            val tel = pao.tel.replace("openBrower?url=", "")
                .replace("openBrowser?url=", "")


            // Each icon covers a pair of contact types: 1 and 5 use QQ, 2 and 6 use phone, 3 and 7
            // use web, and 4 uses show. Only types 5, 6 and 7 also put the stripped tel into the
            // text.
            when (pao.contactType) {
                1, 5 -> {
                    if (pao.contactType == 5) {
                        binding.tvContact.text = tel
                    }
                    ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_qq)
                }

                2, 6 -> {
                    if (pao.contactType == 6) {
                        binding.tvContact.text = tel

                    }
                    ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_phone)

                }

                3, 7 -> {
                    if (pao.contactType == 7) {
                        binding.tvContact.text = tel
                    }
                    ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_web)

                }

                4 -> {
                    binding.tvContact.text = ""
                    ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_show)

                }

                else -> null
            }
        } else {
            //没有购买时
            var vipIcon: Drawable? = null

            // For a paid VIP item, both the VIP and non-VIP branches show the coin amount. VIP
            // users get the price icon, and everyone else gets the VIP icon.
            if (pao.isVip && !pao.isFree) {
                if (UserInfo.getInstance().isVip) {
                    binding.tvContact.text = "${pao.coin}"
                    vipIcon =
                        ContextCompat.getDrawable(requireContext(), R.drawable.icon_pao_price)
                } else {
                    binding.tvContact.text = "" + pao.coin + ""
                    vipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pao_vip)
                }

            }

            if (pao.isVip && pao.isFree) {
                //vip付费可看
                val tel = pao.tel.replace("openBrower?url=", "")
                    .replace("openBrowser?url=", "")

                // A VIP user with contact type 1, 2 or 3 leaves vipIcon null here, so the
                // contact-type icon is chosen further down.
                if (UserInfo.getInstance().isVip) {
                    binding.tvContact.text = ""
                    // 已经vip
                    if (pao.contactType == 4) {
                        binding.tvContact.text = ""
                        vipIcon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.dating_icon_show
                        )
                    } else if (pao.contactType == 5 || pao.contactType == 6 || pao.contactType == 7) {
                        binding.tvContact.text = tel
                    }
                } else {
                    // 没有登录成VIP
                    binding.tvContact.text = "升级会员,查看联系方式"
                    vipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pao_vip)
                }
            }

            //金币购买
            if (!pao.isVip && !pao.isFree) {
                binding.tvContact.text = "${pao.coin}"
                vipIcon = ContextCompat.getDrawable(requireContext(), R.drawable.icon_pao_price)

            }
            // If no branch picked a price or VIP icon, the icon falls back to the same
            // type-to-icon mapping used for unlocked contacts.
            if (vipIcon == null) {
                when (pao.contactType) {

                    1, 5 -> ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_qq)
                    2, 6 -> ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_phone)
                    3, 7 -> ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_web)
                    4 -> ContextCompat.getDrawable(requireContext(), R.drawable.dating_icon_show)

                    else -> null
                }
            } else {
                vipIcon
            }
        }
            binding.ivContact.scaleType = ImageView.ScaleType.CENTER
            binding.ivContact.setImageDrawable(icon)
    }

    // 初始化视频播放器
    private fun initVideoView() {

        videoView = VideoView(requireContext())
        videoView?.apply {
            setLooping(true)
            controller = SimpleController(requireContext())
            thumbView = ThumbView(requireContext())

            // thumbView was assigned on the line above, so the !! dereference holds here.
            controller?.addControlComponent(thumbView!!)
            setVideoController(controller)
        }
    }

    /**
     * The contact is opened according to contactType: 1 and 5 use an ACTION_VIEW intent on the tel
     * URI, 2 and 6 use the dialer, 3 and 7 go through UrlLauncher, and 4 only logs. Any other type
     * yields null and produces no feedback.
     */
    fun openContact(pao: Pao) {
        val result = when (pao.contactType) {
            1, 5 -> runCatching {
                val uri = ("" + pao.tel)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(uri)
                // For types 1 and 5, a failing startActivity is caught here and turned into a
                // toast, so runCatching records success and no snackbar is shown.
                try {
                    context?.startActivity(intent)
                } catch (e: Exception) {
                    ToastUtils.showToast(context, "")
                }
            }
            2, 6 -> runCatching {
                val intent = Intent(Intent.ACTION_DIAL)
                val url = "" + pao.tel
                val data = Uri.parse(url)
                intent.setData(data)
                startActivity(intent)
            }
            3, 7 -> runCatching {
                val tel = pao.tel
                UrlLauncher.openUrl(context, tel)
            }
            4 -> runCatching {
                AppLogger.logDebug("")
            }
            else -> null
        }
        // Only failures captured by runCatching reach this snackbar, for example a missing dialer
        // activity for types 2 and 6.
        result?.onFailure {
            SnackbarUtils.with(binding.root).setMessage(it.message ?: "").showError()
        }
    }

    private fun onContactClick(pao: Pao) {
        if (UserInfo.getInstance().isLoggedIn.not()) {
            LoginNavigator.start(requireContext(), false)
            return
        }


        // This condition is the exact negation of the unlocked test in updateContactView, so a tap
        // opens the contact exactly when the contact is displayed as unlocked.
        if (!pao.isBought && (pao.isVip || !pao.isFree)) {
            when {
                // A VIP-only paid item still needs a purchase from VIP users, while non-VIP users
                // are sent to the VIP page first.
                pao.isVip && !pao.isFree -> {
                    if (UserInfo.getInstance().isVip) {
                        purchase(pao)
                    } else {
                        VipLauncher.launchVip(context, pageKey)
                    }
                }

                pao.isVip && pao.isFree -> {
                    if (UserInfo.getInstance().isVip) {
                        openContact(pao)
                    } else {
                        VipLauncher.launchVip(context, pageKey)
                    }
                }

                !pao.isVip && !pao.isFree -> {
                    purchase(pao)
                }
            }
        } else {
            openContact(pao)
        }
    }

    private fun setupBanner(list: List<String>) {

        // The adapter receives the photo list, the cover image and the video predicate, so each
        // page can be rendered as an image or as a video slot.
        val adapter =
            BannerImageAdapter2(list, viewModel.getCoverImg()) { url -> isVideoUrl(url) }
        val banner = binding.groupBanner.banner.setAdapter(adapter, true)
        banner.setIndicator(CircleIndicator(requireContext()))
        // The first page is started here directly, because onPlayVideo is otherwise only triggered
        // through onPageSelected.
        onPlayVideo(0)
    }


    fun isVideoUrl(url: String): Boolean {
        return url.contains("")
    }

    private fun onPlayVideo(position: Int) {
        lifecycleScope.launch {

            // The lookup below only sees item views already attached to the pager's RecyclerView,
            // so it runs after this delay rather than immediately.
            delay(500)
            try {

                // If there are no photos yet, or the entry at this position is null, the coroutine
                // ends without touching the player.
                val list = viewModel.photosLive.value ?: return@launch
                val url = list[position] ?: return@launch
                val v = isVideoUrl(url)
                // Selecting a non-video page stops the shared player and removes it from its
                // current page, so audio from an earlier page does not continue.
                if (!v) {
                    videoView?.release()
                    VideoUtils.removeFromParent(videoView)
                    return@launch
                }

                // 获取 ViewPager2 的当前可见项设置视频
                if (videoView == null) {
                    initVideoView()
                }
                val viewPager = binding.groupBanner.banner
                // The first child of ViewPager2 is its internal RecyclerView. Each item view's tag
                // is cast to BannerImageViewHolder, and a bad cast falls into the catch below and
                // is only logged.
                val recyclerView = viewPager.viewPager2.getChildAt(0) as RecyclerView
                for (i in 0 until recyclerView.childCount) {
                    val holder = recyclerView[i].tag as BannerImageViewHolder
                    if (holder.position == position) {
                        // The player is released and removed from its old parent before being
                        // added here, because a View can have only one parent.
                        videoView?.release()
                        thumbView?.loadImage(NetUtils.signUrl(viewModel.getCoverImg()))

                        VideoUtils.removeFromParent(videoView)

                        val url = NetUtils.signUrlForHost(url, 1)

                        videoView?.setUrl(
                            url,
                            mapOf("User-Agent" to "", "Refer" to AppInfo.getInstance().baseUrl)
                        )
                        // The player fills the page width and uses bannerHeight, matching the size
                        // set on the pager in onViewCreated.
                        holder.container.addView(
                            videoView,
                            FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                bannerHeight
                            )
                        )
                        VideoViewManager.instance().add(videoView, "detail")

                        controller?.resumePlayback()
                        // The page's still image is hidden so the video container becomes visible
                        // in its place.
                        holder.imageView.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                AppLogger.logException(e)

            }
        }
    }

    /**
     * The pay request is sent through the view model when UserInfo's loginType is at least
     * pao.coinValue. Otherwise the coin page is opened with this page's key.
     */
    fun purchase(pao: Pao) {
        if (UserInfo.getInstance().loginType >= pao.coinValue) {
            viewModel.requestPay(pao)
        } else {
            CoinLauncher.launchCoin(requireContext(), pageKey)
        }
    }

    //观察者处理
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // A null intent or a missing id returns early, before any listener or observer is
        // registered. An exception finishes the host activity instead.
        try {
            val intent = requireActivity().intent ?: return
            val paoId =
                intent.getStringExtra(BaseKDialogFragment.ARG_PARAM1) ?: return
            viewModel.updatePaoId(paoId)
        } catch (e: Exception) {
            requireActivity().finish()
            return
        }

        binding.tvFav.setOnClickListener {
            viewModel.requestFav()
        }

        // Any change to the user data reloads the detail, so login or VIP changes refresh the
        // contact area through the paoLiveData observer.
        userLiveData.observeData(viewLifecycleOwner, Observer {
            viewModel.refreshData()
        })

        binding.groupBanner.root.requestLayout()
        //联系方式
        binding.groupContact.setOnClickListener {
            val pao = viewModel.paoLiveData.data.value
            if (pao != null) {
                onContactClick(pao)
            }
        }

        //分享
        binding.tvShare.setOnClickListener {
            ShareHelper.share(context, pageKey)

        }

        //设置视频界面
        val viewPager = binding.groupBanner.banner
        // ViewPager2 keeps one page on each side attached, so neighbouring holders stay among the
        // RecyclerView children that onPlayVideo scans.
        viewPager.viewPager2.setOffscreenPageLimit(1)

        binding.groupBanner.banner.isAutoLoop(false)
        binding.groupBanner.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                onPlayVideo(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })


        //照片列表刷新
        viewModel.photosLive.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()) {
                setupBanner(it)
            }
        })
        //详情内容刷新
        viewModel.paoLiveData.observeData(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.setShareInfo(
                    viewModel
                )
                binding.executePendingBindings()
                binding.tvFav.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    if (it.isFav) R.drawable.icon_heart else R.drawable.icon_unheart,
                    0,
                    0
                )
                updateContactView(it)
            }
        })

        //加载状态
        viewModel.paoLiveData.observeLoading(viewLifecycleOwner, Observer {
            if (it != null) {
                // The full-page loader appears only while loading with no photos yet. A refresh
                // after the banner is filled hides it instead of covering the content.
                if (it == true && (viewModel.photosLive.value ?: listOf()).isEmpty()) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }
        })

        //详情获取失败
        viewModel.paoLiveData.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                SnackbarUtils.with(binding.root)
                    .setMessage(it.message ?: "")
                    .showError()
                showRetryView()
                // Clearing the error after showing it keeps the same error from being shown again
                // through this stream.
                viewModel.paoLiveData.clearError()
            }
        })


        //收藏支付加载中
        viewModel.loadingLive.observeLoading(viewLifecycleOwner, Observer {
            if (it != null) {
                if (it) {
                    binding.tvContact.isEnabled = false
                    binding.loadingView.show()
                } else {
                    binding.tvContact.isEnabled = true
                    binding.loadingView.hide()

                }
            }
        })
        //支付加载出错
        viewModel.loadingLive.observeError(viewLifecycleOwner, Observer {
            if (it != null) {
                SnackbarUtils.with(binding.root)
                    .setMessage(it.message ?: "")
                    .showError()
                viewModel.loadingLive.clearError()
            }
        })
        // The data stream of loadingLive is observed with a no-op observer, so its values
        // themselves are never used here.
        viewModel.loadingLive.observeData(viewLifecycleOwner, BoolObserver.instance)
    }

    /**
     * Releasing the player here pairs with the pause and resume below. onPlayVideo re-creates it
     * only if videoView is null.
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
    }

    /**
     * The banner container and pager are locked to screenWidth by bannerHeight with zero margins.
     * The pager's layout params are cast to FrameLayout.LayoutParams, so its parent must be a
     * FrameLayout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //宽高比锁定 1.5006
        val image = binding.groupBanner.container
        val imageLp = image.layoutParams
        imageLp.width = screenWidth
        imageLp.height = bannerHeight
        binding.groupBanner.container.layoutParams = imageLp
        val viewPager = binding.groupBanner.banner


        val layoutParams = viewPager.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = bannerHeight
        layoutParams.setMargins(0, 0, 0, 0)
        viewPager.layoutParams = layoutParams

        ThemeApplier.applyTextColorPrimary(0, binding.tvName, binding.labelName)

        ThemeApplier.applyTextColorPrimary(
            0,
            binding.text1,
            binding.text2,
            binding.text3,
            binding.text4,
            binding.text5
        )

        ThemeApplier.applyTextColorPrimary(0, binding.text6, binding.text7, binding.text9)

        ThemeApplier.applyTextColorSecondary(0, binding.text8, binding.text10)

        val views = arrayOf(binding.text8, binding.text10)
        ThemeApplier.applyBackgroundRadius(0, 32F, *views)

    }

    /**
     * This observer ignores every value. The companion keeps one shared instance for all
     * registrations.
     */
    private class BoolObserver : Observer<Boolean> {
        override fun onChanged(value: Boolean?) {}

        companion object {
            val instance = BoolObserver()
        }
    }

    /**
     * Retry reloads the detail through the ViewModel, and the data, loading and error observers
     * react as on the first load.
     */
    override fun onReload(isHasUserLoadData: Boolean) {
        super.onReload(isHasUserLoadData)

        viewModel.refreshData()
    }
}
