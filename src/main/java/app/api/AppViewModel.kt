package app.api

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphics.DrawableUtils
import app.video.core.module.report.ReportManager
import app.graphics.toAppUrl
import app.web.launch.UrlLauncher
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.AdBanner
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.ad.AdBean
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.report.AdTrack
import com.prirovio.o147.module.report.ReportUtils
import com.prirovio.o147.module.simple.apps.App
import com.prirovio.o147.module.config.ConfigObj
import com.prirovio.o147.module.simple.SimpleActivity
import com.prirovio.o147.module.history.PlayHistoryActivity
import com.prirovio.o147.module.identity.ScannerActivity
import com.prirovio.o147.module.mine.bought.BoughtActivity
import com.prirovio.o147.module.mine.fav.FavActivity
import com.prirovio.o147.module.mine.quality.QualityListFragment
import com.prirovio.o147.module.mine.ranking.RankingFragment
import com.prirovio.o147.module.mine.share.ShareFragment
import com.prirovio.o147.module.pay.CoinFragment
import com.prirovio.o147.module.pay.VipFragment
import com.prirovio.o147.module.setting.NetWorkInfoFragment
import com.prirovio.o147.module.setting.SettingFragment
import com.prirovio.o147.module.simple.apps.AppFragment
import com.prirovio.o147.module.tab.MainTabActivity
import com.prirovio.o147.module.user.bean.UserBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The one app-wide store (AppContextHolder creates it once): app config, the bottom tab buttons
 * and their colours, the signed-in user, the gift box, the logout and token-failure signals and
 * the open:// router.
 */
class AppViewModel : ViewModel() {

    /** Set by the splash screen once start-up has run. */
    private var appReady = false

    // Callers read these both as properties and through get...() calls; the JVM names keep the
    // two forms apart.
    @get:JvmName("configObjValue")
    var configObj: ConfigObj? = null
    @get:JvmName("configValue")
    val config: ConfigObj? get() = configObj

    fun getConfigObj(): ConfigObj? = configObj

    fun getConfig(): ConfigObj? = configObj

    /** Tab buttons from the server config, by nav id. */
    private val configBtns = LinkedHashMap<Int, ConfigBtn>()

    /** True asks every started screen to open the login page; false is the reset value. */
    val logoutFlow = MutableStateFlow(false)
    /** True asks every started screen to load a new token; false is the reset value. */
    val tokenFailFlow = MutableStateFlow(false)

    @get:JvmName("userLiveDataValue")
    val userLiveData = ResultLiveData<UserBean>()
    val userInfo: ResultLiveData<UserBean> get() = userLiveData
    val giftLiveData = ResultLiveData<GiftBean>()
    val chessIconLiveData = ResultLiveData<String>()

    fun setAppReady(ready: Boolean) {
        appReady = ready
    }

    /** False when this process did not start through the splash screen. */
    fun clearCacheIfRefreshed(): Boolean = appReady

    fun onConfigUpdate(newConfig: ConfigObj) {
        configObj = newConfig
    }

    fun putConfigBtns(btns: Map<Int, ConfigBtn>) {
        configBtns.clear()
        configBtns.putAll(btns)
    }

    fun logout() {
        logoutFlow.value = true
    }

    fun onTokenFail() {
        tokenFailFlow.value = true
    }

    fun updateUser(bean: UserBean?) {
        if (bean != null) userLiveData.post(bean, null)
    }

    /** Takes the user's fields into UserInfo and tells the observers. */
    fun saveUser(bean: UserBean?) {
        if (bean == null) return
        UserInfo.getInstance().updateFromBean(bean.item)
        updateUser(bean)
    }

    fun getUserLiveData(): ResultLiveData<UserBean> = userLiveData

    fun getUserData(): ResultLiveData<UserBean> = userLiveData

    fun refresh() = refreshUserInfo()

    fun refreshUser() = refreshUserInfo()

    /** Reports the app's online state after the member was marked online. */
    fun reportOnlineState() {
        ReportManager.getInstance().reportOnline(true)
    }

    /** A purchase went through: the member's coins and VIP state are fetched again. */
    fun onPaySuccess() = refreshUserInfo()

    /** Takes a changed member item (e.g. after a coin change) into UserInfo and the user data. */
    fun updateUserItem(item: UserBean.ItemBean?) {
        if (item == null) return
        UserInfo.getInstance().updateFromBean(item)
        val bean = userLiveData.data.value ?: UserBean()
        bean.item = item
        userLiveData.post(bean, null)
    }

    fun refreshUserInfo() {
        viewModelScope.launch {
            try {
                userLiveData.postLoading(true)
                val bean = Api.loadUserInfo()
                if (bean != null) {
                    UserInfo.getInstance().updateFromBean(bean.item)
                    UserInfo.getInstance().save(AppContextHolder.getAppContext())
                }
                userLiveData.post(bean, null)
            } catch (e: Exception) {
                userLiveData.post(null, e)
            } finally {
                userLiveData.postLoading(false)
            }
        }
    }

    /** Loads the gift box; loading turns false when done, whatever the outcome. */
    fun loadGift() {
        viewModelScope.launch {
            try {
                giftLiveData.postLoading(true)
                giftLiveData.post(Api.requestGift(), null)
            } catch (e: Exception) {
                giftLiveData.post(null, e)
            } finally {
                giftLiveData.postLoading(false)
            }
        }
    }

    /** Reloads the gift box's pay status without the loading signal. */
    fun refreshGiftStatus() {
        viewModelScope.launch {
            try {
                giftLiveData.post(Api.requestGift(), null)
            } catch (e: Exception) {
                giftLiveData.post(null, e)
            }
        }
    }

    fun refreshChessIcon() {
        viewModelScope.launch {
            try {
                chessIconLiveData.post(Api.loadChessIcon(), null)
            } catch (e: Exception) {
                chessIconLiveData.post(null, e)
            }
        }
    }

    /**
     * Counts the gift box's seconds left down to its end time, once a second: onTick gets the
     * seconds left, onFinish runs at zero.
     */
    fun countDownCoroutines(onTick: (Int) -> Unit, onFinish: () -> Unit, scope: CoroutineScope): Job {
        val end = giftLiveData.data.value?.gift?.endTime ?: 0
        return scope.launch {
            var left = end - (System.currentTimeMillis() / 1000).toInt()
            while (left > 0) {
                onTick(left)
                delay(1000L)
                left = end - (System.currentTimeMillis() / 1000).toInt()
            }
            onFinish()
        }
    }

    // Colours of a tab page come from its config button: wordColor holds the text colours,
    // backColor the page background and showColor the bar.
    fun getThemeColors(theme: Int): IntArray = DrawableUtils.parseColorArray(configBtns[theme]?.wordColor)

    fun getThemeBackgroundColor(theme: Int): Int = DrawableUtils.parseColorArray(configBtns[theme]?.backColor)[0]

    fun getThemeBackground(theme: Int): Drawable {
        val colors = DrawableUtils.parseColorArray(configBtns[theme]?.backColor)
        return DrawableUtils.createGradientDrawable(
            if (colors.size > 1) colors else intArrayOf(colors[0], colors[0]),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    fun getThemeStatusBar(theme: Int): IntArray = DrawableUtils.parseColorArray(configBtns[theme]?.showColor)

    fun getTabDrawable(id: Int): Drawable = getThemeBackground(id)

    fun getTabColors(id: Int): Pair<Int, ColorStateList> =
        getThemeStatusBar(id)[0] to DrawableUtils.parseColorStateList(configBtns[id]?.wordColor)

    fun getDrawable(id: Int): Drawable = getThemeBackground(id)

    fun getTextColors(theme: Int): IntArray = getThemeColors(theme)

    fun getBackgroundColor(theme: Int): Int = getThemeBackgroundColor(theme)

    fun navColors(theme: Int): IntArray = getThemeColors(theme)

    fun navBackgroundColor(theme: Int): Int = getThemeBackgroundColor(theme)

    // Link openers: each reports the click, then routes the link.
    fun openBanner(context: Context, banner: AdBanner) {
        ReportUtils.track(AdTrack.Companion.fromBannerClick(banner))
        gotoPage(context, "", banner.link)
    }

    fun openBanner(context: Context, item: BannerBean.ItemBean) {
        ReportUtils.track(AdTrack.Companion.fromItemClick(item))
        gotoPage(context, item.title ?: "", item.linkUrl)
    }

    fun onHomeBannerClick(context: Context, item: BannerBean.ItemBean) = openBanner(context, item)

    fun openAd(context: Context, ad: AdBean) {
        ReportUtils.track(AdTrack.Companion.fromAdClick(ad))
        gotoPage(context, ad.title ?: "", ad.linkUrl)
    }

    fun onAdClick(context: Context, ad: AdBean) = openAd(context, ad)

    fun openAdLink(context: Context, ad: AdBean) = openAd(context, ad)

    fun onAppClick(context: Context, app: App) {
        gotoPage(context, app.name ?: "", app.url)
    }

    fun openConfigButton(context: Context, title: String, url: String?, fm: FragmentManager?) {
        gotoPage(context, title, url, fm)
    }

    /**
     * The router for links from banners, ads and config buttons: http(s) opens the web page,
     * openBrowser the outside browser, tab:// selects a bottom tab and open:// opens an app page.
     */
    @JvmOverloads
    fun gotoPage(context: Context, title: String, url: String?, fm: FragmentManager? = null) {
        if (url.isNullOrEmpty()) return
        val link = url.toAppUrl()
        when (link.scheme) {
            "http", "https" -> UrlLauncher.openWebPage(context, title, url)
            "openBrower", "openBrowser" -> UrlLauncher.openUrl(context, url)
            "tab" -> {
                val btn = configBtns.values.firstOrNull { it.iconUrl?.toAppUrl()?.host == link.host }
                if (btn != null) MainTabActivity.instance?.selectTab(btn.navId)
            }
            "open" -> {
                val page = OPEN_PAGES[link.host]
                if (page != null) {
                    page(context, title)
                } else {
                    UrlLauncher.handleLink(context, title, url)
                }
            }
        }
    }

    companion object {
        /** open:// hosts that name an app page, and the page's launcher (given the link's title). */
        private val OPEN_PAGES: Map<String, (Context, String) -> Unit> = mapOf(
            "vip" to { c, _ -> VipFragment.launch(c) },
            "vip2" to { c, _ -> VipFragment.launch(c, true) },
            "coin" to { c, _ -> CoinFragment.launch(c) },
            "share" to { c, _ -> ShareFragment.start(c) },
            "setting" to { c, _ -> SettingFragment.start(c) },
            "fav" to { c, _ -> FavActivity.Companion.start(c) },
            "bought" to { c, _ -> BoughtActivity.Companion.start(c) },
            "history" to { c, _ -> c.startActivity(Intent(c, PlayHistoryActivity::class.java)) },
            "quality" to { c, t -> QualityListFragment.open(c, t) },
            "ranking" to { c, t -> RankingFragment.launch(c, t, 1) },
            "apps" to { c, _ -> AppFragment.start(c as Activity) },
            "netinfo" to { c, t -> SimpleActivity.start(c, NetWorkInfoFragment::class.java.name, t, null) },
            "scan" to { c, _ -> ScannerActivity.start(c) }
        )
    }
}
