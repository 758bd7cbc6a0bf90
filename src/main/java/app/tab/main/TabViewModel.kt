/*
 * Drives the main tab screen: it builds the bottom navigation menu from server button config, runs
 * a chain of startup popups (ad banner, gift, notice, all-member payout), keeps the floating gift
 * button and its countdown in step with gift data, and turns a nav button's config into page
 * parameters and web URLs. bindTabViews must be called with the activity first, because it
 * registers every LiveData and EventBus observer the rest of the class relies on. The popups are
 * chained through the activity's EventBus: a dialog's dismissal posts an AppEvent, and
 * observeEvents maps that event to the next request. buttonsById is filled by bindNavButtons and
 * read later by getNavParams. payAllJob and payAllShowing are shared by the countdown and
 * dispatchEvent.
 */
package app.tab.main

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.view.get
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.base.activity.BaseActivity
import com.prirovio.o147.module.AdBanners
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.game.PayAllDialog
import com.prirovio.o147.module.identity.IdentityDialog
import com.prirovio.o147.module.login.AppException
import com.prirovio.o147.module.mine.bind.BindPhoneDialog
import com.prirovio.o147.module.notice.NoticeBean
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.module.tab.RewardsValues
import com.prirovio.o147.module.webview.activity.MyWebActivity
import com.prirovio.o147.utils.NetUtils
import com.shu3743.way374317ac.lubei.R
import app.api.Api
import app.api.AppContextHolder
import app.api.AppViewModel
import app.api.BaseKViewModel
import app.api.ResultLiveData
import app.api.load
import app.bus.EventBus
import app.core.glide.SignedUrl
import app.databinding.O147NavbarBadgeBinding
import app.dialog.AdDialog
import app.dialog.GiftDialog
import app.dialog.NoticeDialog
import app.event.AppEvent
import app.event.EventPlaceholder
import app.graphics.AppLogger
import app.graphics.DrawableUtils
import app.graphics.FormatUtils
import app.graphics.PreferenceHelper
import app.graphics.ToastUtils2
import app.graphics.toAppUrl
import app.viewmodel.SharedViewModelOwner
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.net.URLDecoder

/**
 * Observers registered here are tied to the activity passed to bindTabViews, except the banner
 * preloader, which is attached from init without a lifecycle owner.
 */
class TabViewModel : BaseKViewModel() {

    private var tabView: View?=null

    /**
     * The AppViewModel is resolved on the first read of repo, not when this view model is
     * constructed.
     */
    private val repoLazy = lazy { AppContextHolder.getViewModel() }

    val repo: AppViewModel get() = repoLazy.value

    /** 通知数据 */
    private val noticeEvents = ResultLiveData<NoticeBean>()
    /** 广告数据 */
    private val adBannerEvents = ResultLiveData<AdBanners>()

    /** 盲盒倒计时任务 */
    private var payAllJob: Job? = null

    /** 盲盒事件是否已派发 */
    private var payAllShowing = false

    /** 导航按钮配置，按 id 索引 */
    private val buttonsById = ArrayMap<Int, ConfigBtn>()
    /**
     * Receives the game URL from loadGameUrl; observeErrors opens it in a web page or shows its
     * error.
     */
    private val urlEvents = ResultLiveData<String>()
    init {
        // Because this observer has no lifecycle owner, it runs for every ad result, even before
        // bindTabViews. The banner image is therefore usually in Glide's disk cache before
        // AdDialog shows it.
        adBannerEvents.data.observeForever(PreloadBannerObserver)
    }

    /** 关闭全员派彩弹窗时派发事件 */
    private object CoinDialogDismissListener : DialogInterface.OnDismissListener {
        /**
         * Posts PayAll through the bus from SharedViewModelOwner rather than
         * ViewModelProvider(activity); the PayAll branch in observeEvents does nothing, so this
         * ends the startup popup chain.
         */
        override fun onDismiss(dialog: DialogInterface?) {
            val event = AppEvent.getPayAll()
            SharedViewModelOwner.create(EventBus::class.java).postEvent(
                AppEvent::class.java.name,
                event,
                0L
            )
        }
    }

    /** 预加载广告信息 */
    private object PreloadBannerObserver : Observer<AdBanners> {
        override fun onChanged(value: AdBanners) {
            // Null or empty image paths are skipped, so Glide is never asked to preload a blank
            // URL.
            if (!value.info.img.isNullOrEmpty()) {
                // Uses the same signed URL and the ALL disk strategy, so the dialog's later load
                // can hit this cache entry.
                Glide
                    .with(AppContextHolder.getAppContext())
                    .load(SignedUrl(NetUtils.signUrl(value.info.img)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        }
    }

    /**
     * 绑定 主要 View 事件
     * @param activity 主页面
     * @param giftGroup 盲盒按钮布局
     * @param giftImage 盲盒按钮 图标
     * @param countDownView 盲盒按钮 倒计时 文字
     * @param navBar 底部导航栏
     */
    fun bindTabViews(
        activity: MainTabActivity,
        giftGroup: View,
        giftImage: ImageView,
        countDownView: TextView,
        navBar: BottomNavigationView
    ) {
        // The event observer is registered first because events are observed with sticky = false,
        // so any event posted before this would be lost; the other observers can post events as
        // soon as they are attached.
        observeEvents(activity)
        observeNotice(activity)
        observeAdBanners(activity)
        observeGift(activity, giftGroup, giftImage, countDownView)
        observeNavTitle(activity, navBar)
        observeErrors(activity)
    }

    /**
     * 添加底部导航栏
     */
    fun bindNavButtons(bnv: BottomNavigationView,completeListener:()->Unit) {
        // Both the menu and the id map are cleared so a repeated call rebuilds the buttons instead
        // of appending duplicates.
        bnv.menu.clear()
        buttonsById.clear()
        viewModelScope.launch {
            try {
                val list =
                    Api.loadMainBtn("6") as List<ConfigBtn>
               // buildNavButtons blocks on Glide futures, so it runs on the IO dispatcher;
               // awaiting brings the result back to the launch context before the menu is touched.
               val items= async (Dispatchers.IO) { buildNavButtons(list) }.await()
                for (item in items) {
                    // navId becomes the menu item id, which getNavParams and addGamesBadge later
                    // match against; order 0 keeps the items in insertion order.
                    val menuItem = bnv.menu.add(0, item.id, 0, item.title)
                    // A null drawable means no remote icon was built, so the bundled resource id
                    // is used instead.
                    if (item.icon==null)
                        menuItem.setIcon(item.iconResId)
                    else
                    menuItem.setIcon(item.icon)
                }
            } catch (e: Exception) {
                // Network, cast or build failures are only logged, and the menu keeps whatever
                // items were already added.
                AppLogger.logDebug("error: ${e.message}")
            }
            // Runs after both success and failure, so the caller is told the menu is settled
            // either way.
            completeListener()
        }
    }

    /**
     * 监听错误事件
     */
    private fun observeErrors(activity: BaseActivity) {
        // Blank URLs are ignored; a non-empty one opens MyWebActivity with the fixed flag set
        // passed here.
        urlEvents.observeData(activity) { url ->
            if (!url.isNullOrEmpty()) {
                MyWebActivity.start(activity, null, null, url, true, true, true, false, false)
            }
        }
        urlEvents.observeError(activity) {
            it?.also {
                // Falls back to a fixed message when the exception has none, then clears the error
                // so the same toast is not repeated when the observer runs again.
                ToastUtils2.showToast(it.message ?: "未知错误")
                urlEvents.clearError()
            }
        }
    }


    /**
     *监听广告信息
     */
    private fun observeAdBanners(activity: BaseActivity) {
        // A new banner result shows the ad dialog; that dialog's dismissal later moves the popup
        // chain to the gift step.
        adBannerEvents.observeData(activity) {
            if (it != null) {
                showAdDialog(activity, it)
            }
        }
    }

    /**
     * 监听游戏导航图标
     */
    private fun observeNavTitle(activity: BaseActivity, navBar: BottomNavigationView) {
        // Only a non-empty icon URL adds a badge to the game tab.
        repo.chessIconLiveData.observeData(activity) {
            if(!it.isNullOrEmpty()){
            addGamesBadge(navBar, it)
                }
        }
        // Refreshes after the observer is attached, so the fresh icon result is delivered to it.
        repo.refreshChessIcon()
    }

    /**
     * 监听盲盒数据及点击事件
     */
    private fun observeGift(
        activity: MainTabActivity,
        giftGroup: View,
        giftImage: ImageView,
        countDownView: TextView
    ) {
        // Branches on gift.orderPayStatus: -1 opens the gift dialog, 0 starts the countdown, 1
        // shows the dark icon and may ask for a status refresh, and 2 reports success and clears
        // the data.
        repo.giftLiveData.observeData(activity) {
            if (it?.gift != null) {
                val fragment = activity.getCurrentFragment()
                // The current fragment must implement Selectable; this cast throws
                // otherwise.
                val isChecked = (fragment as Selectable).isChecked()
                // The button is shown only while the current fragment reports itself checked.
                giftGroup.visibility = if (isChecked) View.VISIBLE else View.GONE
                it.gift?.let { gift ->
                    when (gift.orderPayStatus) {
                        -1 -> {
                            showGiftDialog(
                                activity = activity,
                                giftBean = it,
                                giftImage = giftImage,
                                countDownView = countDownView
                            )
                            // Each handled status returns early and skips the final hide below,
                            // which only runs for a null gift or an unmatched status.
                            return@observeData
                        }
                        0 -> {
                            refreshGiftView(it, countDownView)
                            giftImage.setImageResource(R.drawable.gift_img_floating)
                            countDownView.visibility = View.VISIBLE
                            return@observeData
                        }
                        1 -> {
                            if (!it.isSelected) {
                                AppLogger.logDebug("gift: request refreshGiftStatus")
                                // The refresh is requested only while isSelected is false, so a
                                // status that is still 1 does not trigger it again.
                                repo.refreshGiftStatus()
                            }
                            giftImage.setImageResource(R.drawable.gift_img_floating_dark)
                            countDownView.visibility = View.GONE
                            return@observeData
                        }
                        2 -> {
                            giftGroup.visibility = View.GONE
                            ToastUtils2.showToast(R.string.buy_success)
                            //重置了
                            repo.giftLiveData.clearAll()
                            return@observeData
                        }
                        else -> {}
                    }
                }
            } else {
                // With no gift, any running countdown is stopped before the button is hidden.
                payAllJob?.cancel()
            }
            giftGroup.visibility = View.GONE
        }

        // When a gift load finishes, the Gift event moves the popup chain on; clearLoading stops
        // the same false value from firing again.
        repo.giftLiveData.observeLoading(activity) { loading ->
            if (loading == false) {
                dispatchEvent(activity,AppEvent.getGift())
                repo.giftLiveData.clearLoading()
            }
        }

        giftGroup.setOnClickListener {
            // Reads the current gift at click time; the click does nothing when no GiftBean is
            // held.
            val giftBean = ((repo.giftLiveData.data.value?: null)) as? GiftBean ?: return@setOnClickListener
            giftBean.gift?.also { gift ->
                when (gift.orderPayStatus) {
                    -1, 0 -> {
                        // Status -1 and 0 both reopen the gift dialog, without the dismissal
                        // listener used by showGiftDialog.
                        GiftDialog(activity).showGift(giftBean, activity)
                    }
                    1 -> {
                        ToastUtils2.showToast(R.string.buying_laster)
                    }
                    2 -> {
                        ToastUtils2.showToast(R.string.buy_success)
                        // Here it is the clicked view, the gift button group, since the lambda
                        // parameter was named gift.
                        it.visibility = View.GONE
                        //重置了
                        repo.giftLiveData.clearAll()
                    }
                }
            }
        }
    }

    /**
     * 监听通知事件
     */
    private fun observeNotice(activity: BaseActivity) {
        noticeEvents.observeData(activity) {
            if (it != null) {
                showNotice(activity, it)
            }
        }
    }

    /**
     * 显示弹窗通知
     */
    private fun showNotice(activity: BaseActivity, bean: NoticeBean) {
        val noticeList = bean.list
        // With no notices the Notice event is sent at once, so the chain still reaches the payout
        // check.
        if (noticeList.isNullOrEmpty()) {
            dispatchEvent(activity,AppEvent.getNotice())
        } else {
            // Only the first notice in the list is shown.
            val noticeBean = noticeList[0]!!
            val dialog = NoticeDialog(activity)
            // A link in the notice opens a page titled with that notice's title.
            dialog.bind(noticeBean) { _, s ->
                openWebPage(activity, noticeBean.title, s)
            }
            dialog.setOnDismissListener {
                // Dismissal, not the link tap, moves the chain on to the payout check.
                dispatchEvent(activity,AppEvent.getNotice())
            }
            dialog.window?.setWindowAnimations(R.style.dialog_animation)
            dialog.show()
        }
    }

    /**
     * 打开网页
     */
    private fun openWebPage(activity: BaseActivity, title: String, url: String) {
        // Empty URLs are ignored, so no page is opened.
        if (TextUtils.isEmpty(url)) return
        val viewModel = AppContextHolder.getViewModel()
        viewModel.gotoPage(activity,title,url)
    }

    /**
     * 显示广告弹窗
     */
    private fun showAdDialog(activity: BaseActivity, banners: AdBanners) {
        viewModelScope.launch {
            val info = banners.info
            // With no banner image, the Ad event is sent straight away so the chain goes on to the
            // gift step.
            if (TextUtils.isEmpty(info.img)) {
                dispatchEvent(activity,AppEvent.getAd())
                return@launch
            }
            // After the 200 ms delay the activity is checked again; if it was destroyed, no dialog
            // is shown and no Ad event is sent.
            delay(200L)
            if (!activity.isDestroyed) {
                val dialog = AdDialog(activity)
                dialog.setOnDismissListener {
                    dispatchEvent(activity,AppEvent.getAd())
                }
                dialog.showBanner(info)
            }
        }
    }

    /**
     * 刷新 盲盒 显示
     * @param giftBean 盲盒数据
     * @param giftCountDownView 盲盒按钮 倒计时 文字
     */
    private fun refreshGiftView(giftBean: GiftBean?, giftCountDownView: TextView) {
        // Without a gift there is no countdown to run.
        if (giftBean?.gift == null) return
        val activity = ActivityUtils.getActivityByContext(giftCountDownView.context)
        if (activity is MainTabActivity) {
            // The countdown text view's parent is treated as the button group that gets shown and
            // hidden.
            val showViewGroup = giftCountDownView.parent as View
            showViewGroup.visibility = View.VISIBLE
            // The earlier countdown is cancelled first, so only one job updates these views.
            payAllJob?.cancel()
            // Each tick re-checks the current fragment with a safe cast. It hides the button when
            // the fragment is not checked or does not implement Selectable.
            payAllJob = repo.countDownCoroutines(
                onTick = {
                    val selected = activity.getCurrentFragment().let { fragment ->
                        (fragment as? Selectable)?.isChecked() ?: false
                    }
                    giftCountDownView.text = FormatUtils.formatDuration(it)
                    showViewGroup.visibility = if (selected) View.VISIBLE else View.GONE
                },
                onFinish = {
                    showViewGroup.visibility = View.GONE
                },
                scope = viewModelScope
            )
        }
    }

    /**
     * 显示盲盒弹窗
     * @param activity 主页面
     * @param giftBean 盲盒数据
     * @param giftImage 盲盒按钮 图标
     * @param countDownView 盲盒按钮 倒计时 文字
     */
    private fun showGiftDialog(activity: MainTabActivity, giftBean: GiftBean, giftImage: ImageView, countDownView: TextView) {
        // Dismissal starts the countdown for this gift and sends the Gift event that leads to the
        // notice request.
        val dialog = GiftDialog(activity)
        dialog.setOnDismissListener {
            refreshGiftView(giftBean, countDownView)
            dispatchEvent(activity,AppEvent.getGift())
        }
        dialog.showGift(giftBean, activity)
        // The light icon and visible countdown match the status-0 branch in observeGift.
        giftImage.setImageResource(R.drawable.gift_img_floating)
        countDownView.visibility = View.VISIBLE
    }

    /**
     * 显示全员派彩弹窗
     * @param rewardValue 派彩内容
     */
    private fun showPayAllDialog(activity: BaseActivity, rewardValue: String) {
        PayAllDialog().apply {
            // Dismissing the payout dialog posts PayAll through CoinDialogDismissListener.
            setOnDismissListener(CoinDialogDismissListener)
            showWithMessage(activity.supportFragmentManager, rewardValue, "showCoinDialog")
        }
    }

    /**
     * 设置 tabView
     * @param view
     */
    fun setTabView(view: View?) {
        this.tabView = view
    }
      /**
       * Shows the payout dialog only when all of these hold: the stored flag is true, the config
       * switch is "1", payAll parses above 0 and the reward text is not empty. Example: payAll
       * "12.5", flag true, switch "1" and reward "100" show the dialog once. Any other outcome
       * posts PayAll directly.
       */
      private fun checkPayAll(activity:BaseActivity){
        viewModelScope.launch {
            try {
                // Defaults to true when the flag was never stored, so the first qualifying check
                // shows the dialog.
                val boolean = PreferenceHelper.INSTANCE.getBoolean2("show_pay_all",true)
                val gameRewardsOpen = AppContextHolder.getViewModel().getConfigObj()?.config?.gameRewardsOpen
                val gameRewardsOpen2 = TextUtils.equals("1", gameRewardsOpen)
                val cast = Api.loadRewardsValues()as? RewardsValues
                val rewardValue =cast?.getRewardValue() ?: ""
                // A missing value counts as "0"; a non-numeric value makes toFloat throw, which
                // the catch handles by posting PayAll.
                val payAll =cast?.getUserinfo()?.payAll ?: "0"
                if (payAll.toFloat() > 0 && boolean && gameRewardsOpen2 && rewardValue.isNotEmpty()){
                    showPayAllDialog(activity,rewardValue)
                    // Clearing the flag keeps the dialog from showing on later checks.
                    PreferenceHelper.INSTANCE.putBoolean("show_pay_all",false,false)
                } else{
                    SharedViewModelOwner.create(EventBus::class.java).postEvent(
                        AppEvent::class.java.name,
                        AppEvent.getPayAll(),
                        0L
                    )
                }
            } catch (e: Exception) {
                AppLogger.logDebug("checkPayAll: ${e}")
                // On any failure PayAll is still posted, so the event chain still moves on.
                SharedViewModelOwner.create(EventBus::class.java).postEvent(
                    AppEvent::class.java.name,
                    AppEvent.getPayAll(),
                    0L
                )
            }
        }
    }

    /**
     * 在游戏导航按钮上添加角标图标
     */
    private fun addGamesBadge(view: BottomNavigationView, url: String) {
        // The first child of the navigation view is taken as the menu view; any other type skips
        // the badge.
        val menuView = view[0] as? BottomNavigationMenuView
        menuView?.apply {
            val count = this.childCount
            for (i in 0 until count) {
                val itemView = this.getChildAt(i) as BottomNavigationItemView
                // Only the game and game-web items get a badge.
                if (itemView.id == R.id.nav_games || itemView.id == R.id.nav_games_web) {
                    // Each call inflates and adds a new badge view; this method does not remove
                    // badges added earlier.
                    val binding =
                        O147NavbarBadgeBinding.inflate(LayoutInflater.from(view.context), itemView, false)
                    (binding.icon.layoutParams as FrameLayout.LayoutParams).also {
                        // Offsets of 6 dp from the top and 18 dp from the left place the badge
                        // inside the item's frame.
                        it.topMargin = SizeUtils.dp2px(6F)
                        it.leftMargin = SizeUtils.dp2px(18F)
                    }
                    binding.icon.load(NetUtils.signUrl(url))
                    itemView.addView(binding.root)
                }
            }
        }
    }

    /**
     * 生成导航栏数据
     * @param list
     */
    private suspend fun buildNavButtons(list: List<ConfigBtn>): List<TabItem> {
        // Produces one TabItem per config entry in list order. As a side effect it fills
        // buttonsById and hands an ordered copy of the config to repo.
        val tabItems = ArrayList<TabItem>()
        val urlCache = LinkedHashMap<Int, ConfigBtn>()
        for (item in list) {
            val id = item.navId
            val title = item.iconName
            // Remote icons are fetched only when at least one of the two image URLs is set;
            // otherwise the bundled resource is used.
            val icon = if (item.iconPic.isNullOrEmpty() && item.iconPressPic.isNullOrEmpty()) {
                TabItem(id, title, item.iconResId)
            } else {
                try {
                    // submit().get() blocks until Glide has the image, which is why bindNavButtons
                    // calls this on the IO dispatcher.
                    val bitmapPress: Drawable =
                        Glide
                            .with(AppContextHolder.getAppContext())
                            .asDrawable()
                            .load(SignedUrl(NetUtils.signUrl(item.iconPressPic))).submit().get()

                    val bitmap: Drawable =
                        Glide
                            .with(AppContextHolder.getAppContext())
                            .asDrawable()
                            .load(SignedUrl(NetUtils.signUrl(item.iconPic))).submit().get()
                    // Combines the pressed and normal drawables into one selector, so the item
                    // shows the pressed image in that state.
                    val selector = DrawableUtils.createDrawableSelector(bitmapPress, bitmap)

                    // A resource id of 0 together with a drawable makes bindNavButtons use the
                    // drawable.
                    TabItem(id, title, 0, selector)
                } catch (e: Exception) {
                    // If either image fails to load, the item falls back to the bundled resource.
                    TabItem(id, title, item.iconResId)
                }
            }
            tabItems.add(icon)
            // Entries are keyed by navId, so a duplicate id replaces the earlier config in both
            // maps while tabItems keeps both items.
            buttonsById[id] = item
            urlCache[id] = item
        }
        repo.putConfigBtns(urlCache)
        // 超过 5 个时去掉第 5 个
        if (tabItems.size > 5) {
            // Example: with 6 items, index 4 (the fifth) is removed, leaving 5; with 7 items, one
            // is still removed, leaving 6. buttonsById still keeps the removed item's config.
            tabItems.removeAt(4)
        }
        return tabItems
    }

    /**
     * 更新 盲盒 显示
     * @param isTabShow 是否显示底部tab
     */
    fun updateGiftVisibility(giftView: ViewGroup, isTabShow: Boolean) {
        val giftBean = ((repo.giftLiveData.data.value?: null)) as? GiftBean
        if (giftBean?.gift != null) {
            // Visibility changes only while a gift exists; otherwise the view is left as it is.
            giftView.visibility = if (isTabShow) View.VISIBLE else View.GONE
        }
    }

    /**
     * 发送事件
     */
    fun dispatchEvent(activity:BaseActivity, event: AppEvent) {
        // Nothing is posted for a finishing activity.
        if (activity.isFinishing){
            return
        }
        viewModelScope.launch {
            // Once one Gift event has been posted, later Gift events are dropped; nothing in this
            // class sets payAllShowing back to false.
            if(event==AppEvent.getGift()&&payAllShowing){
                return@launch
            }
            if(event==AppEvent.getGift()){
                payAllShowing=true
            }
            // Posts to the activity-scoped bus that observeEvents listens on, with no delay.
            ViewModelProvider(activity).get(EventBus::class.java)
            .postEvent(
                AppEvent::class.java.name,
                event,
                0L
            )
        }
    }

    /**
     * 获取url
     */
    fun getUrlEvents(): ResultLiveData<String> {
        return urlEvents
    }

    /**
     * 获取导航按钮对应页面的参数。
     * @param id 导航按钮 id。
     */
    fun getNavParams(id: Int): Map<String, String> {
        // Ids with no stored config get an empty map.
        val item = buttonsById[id] ?: return emptyMap()
        val url = item.iconUrl.toAppUrl()
        val frontendColors = DrawableUtils.parseColorArray(item.backColor)
        // The third parsed color is used; if the array is shorter, the fallback is Color.WHITE as
        // an int string, "-1".
        val itemBackgroundColor = try {
            frontendColors[2].toString()
        } catch (e: Exception) {
            Color.WHITE.toString()
        }
        // Missing tab colors fall back to ThemeColors.lightColors.
        val titleNameColor = item.tabNameColor ?: ThemeColors.lightColors
        val tabAreaColor = item.tabAreaColor ?: ThemeColors.lightColors
        return when (id) {
            R.id.nav_home, R.id.nav_mine, R.id.nav_search -> {
                mapOf(
                    "titleNameColor" to titleNameColor,
                    "itemBackgroundColor" to itemBackgroundColor,
                    "tabAreaColor" to tabAreaColor
                )
            }
            // Example: a query of url=p%3Fq%3D1&login=true&a=1 gives url "p?q=1", login "true" and
            // a "1", along with the tab name and colors.
            R.id.nav_web, R.id.nav_web1, R.id.nav_web2, R.id.nav_web3, R.id.nav_web4 -> {
                val mapOf =
                    mutableMapOf(
                        "url" to URLDecoder.decode(url.getQueryValue("url") ?: "", "UTF-8"),
                        "login" to (url.getQueryValue("login") ?: "false"),
                        "tabName" to item.iconName,
                        "titleNameColor" to titleNameColor,
                        "itemBackgroundColor" to itemBackgroundColor,
                        "tabAreaColor" to tabAreaColor
                    )
                // Every other query parameter is copied as is, so buildUrlWithParams can append
                // it.
                val queryMap = url.getQueryMap()
                for (key in queryMap.keys) {
                    if (!TextUtils.equals(key, "url") && !TextUtils.equals(key, "login")) {
                        mapOf[key] = queryMap[key]!!
                    }
                }
                mapOf
            }
            // A missing cid defaults to "0".
            R.id.nav_tiktok -> {
                mapOf(
                    "cid" to (url.getQueryValue("cid") ?: "0")
                )
            }
            R.id.nav_short -> {
                mapOf(
                    "cid" to (url.getQueryValue("cid") ?: "0"),
                    "style" to (url.getQueryValue("style") ?: "8"),
                    "tabName" to item.iconName,
                    "titleNameColor" to titleNameColor
                )
            }
            R.id.nav_topic -> {
                mapOf(
                    "tabName" to item.iconName
                )
            }
            R.id.nav_hot -> {
                // isTop is false only when tabBannerStyle is exactly "1"; null or any other value
                // gives true.
                val isTop = !TextUtils.equals("1", item.tabBannerStyle)
                mapOf(
                    "isTop" to isTop.toString(),
                    "tabAreaColor" to tabAreaColor,
                    "itemBackgroundColor" to itemBackgroundColor,
                    "titleNameColor" to titleNameColor
                )
            }
            else -> {
                emptyMap()
            }
        }
    }

    /**
     * Appends user parameters only when login is true; otherwise the url entry is returned
     * unchanged and the extra params are left off. Example: url "p?q=1", login "true" and extra
     * a=1 give "p?q=1&uid=…&token=…&a=1", with &phone=… added when the phone number starts with
     * "1".
     */
    fun buildUrlWithParams(params: Map<String, String>): String {
        var urlStr = params["url"] ?: ""
        // A missing login entry parses as false.
        val isLogin = java.lang.Boolean.parseBoolean(params["login"])
        val userInfo = UserInfo.getInstance()
        if (isLogin) {
            // Uses "&" when the URL already has a query, and "?" otherwise.
            urlStr += if (urlStr.contains("?")) {
                "&"
            } else {
                "?"
            }
                urlStr += "uid=" + userInfo.userId +
                        "&token=" + userInfo.token
                if (userInfo.phoneNo.startsWith("1")) {
                    urlStr += "&phone=" + userInfo.phoneNo
                }
            for ((key, value) in params) {
                // Entries added by getNavParams for page setup are skipped, so only the copied
                // query parameters go into the URL.
                if (TextUtils.equals(key, "url") || TextUtils.equals(key, "login")
                    || TextUtils.equals(key, "tabName")
                    || TextUtils.equals(key, "titleNameColor")
                    || TextUtils.equals(key, "itemBackgroundColor")
                    || TextUtils.equals(key, "tabAreaColor")
                )
                    continue

                urlStr += if (urlStr.contains("?")) {
                    "&"
                } else {
                    "?"
                }
                urlStr = "$urlStr$key=$value"
            }
        }

        return urlStr
    }

    /**
     * 更新游戏地址
     */
    fun loadGameUrl() {
        // The result goes to urlEvents, which observeErrors opens in a web page.
        launchApi(urlEvents) {
            Api.requestGameUrl(2)
        }
    }

    /**
     * 加载盲盒数据，错误码为 -1 时派发事件
     */
    fun handleLoginError(activity: BaseActivity) {
        // Only an exception thrown by loadGift itself is caught here. An AppException with code -1
        // still sends the Gift event, so the chain can go on to the notice step.
        kotlin.runCatching{
            repo.loadGift()
        }.onFailure {
            if (it is AppException && it.code == -1) {
                dispatchEvent(activity,AppEvent(AppEvent.getGiftName()))
            }
        }
    }

    /**
     * Routes bus events into the startup chain: Update asks for the ad, Ad loads the gift, Gift
     * asks for the notice, and Notice runs the payout check.
     */
    private fun observeEvents(activity: BaseActivity) {
        ViewModelProvider(activity).get(EventBus::class.java)
            .observeEvent<AppEvent>(
                lifecycleOwner = activity,
                eventName = AppEvent::class.java.name,
                minState = Lifecycle.State.STARTED,
                dispatcher = Dispatchers.Main.immediate,
                sticky = false
            ) { event ->
                when (event.key) {
                    AppEvent.getUpdateName() -> requestAd()
                    AppEvent.getNoticeName() -> checkPayAll(activity)
                    AppEvent.getAdName() -> handleLoginError(activity)
                    AppEvent.getGiftName() -> requestNotice()
                    AppEvent.getIdentityName() -> {
                        // When notifyEnabled is true, the identity dialog is skipped.
                        if (UserInfo.getInstance().notifyEnabled) return@observeEvent
                        IdentityDialog().show(activity.supportFragmentManager,"identity")
                    }
                    AppEvent.getBindPhoneName() -> {
                        // A phone counts as bound only when it is 11 characters long and starts
                        // with "1".
                        val phoneBound =UserInfo.getInstance().phoneNo.length==11&&UserInfo.getInstance().phoneNo.startsWith("1")
                        //开启绑定且未绑定手机号时弹出绑定
                        if (TextUtils.equals("1",AppContextHolder.getViewModel().getConfigObj()?.config?.mobileBonusWelfare)&&!phoneBound){
                            // Dismissing the bind dialog moves on to the identity step, just as
                            // the unbound-or-disabled branch does.
                            BindPhoneDialog.newInstance().also { dialog ->
                                dialog.setDismissCallback { dispatchEvent(activity,AppEvent(AppEvent.getIdentityName())) }
                            }.show(activity.supportFragmentManager,"bind")
                        }else{
                           dispatchEvent(activity,AppEvent(AppEvent.getIdentityName()))
                        }

                    }
                    // PayAll ends the chain, so nothing happens for it here.
                    AppEvent.getPayAllName() -> {
                    }
                }
            }
        // Any EventPlaceholder event reloads the game URL.
        ViewModelProvider(activity).get(EventBus::class.java)
            .observeEvent<EventPlaceholder>(
                lifecycleOwner = activity,
                eventName = EventPlaceholder::class.java.name,
                minState = Lifecycle.State.STARTED,
                dispatcher = Dispatchers.Main.immediate,
                sticky = false
            ) {
                loadGameUrl()
            }
    }

    fun requestNotice() {
        // The notice result feeds observeNotice, which shows the notice dialog or skips straight
        // to the next step.
        launchApi(noticeEvents) {
            Api.requestNotice()
        }
    }

    fun requestAd() {
        // The banner result reaches both the forever preloader and observeAdBanners.
        launchApi(adBannerEvents) {
            Api.requestAd("43")
        }
    }
}
