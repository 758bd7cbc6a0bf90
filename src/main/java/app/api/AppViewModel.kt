package app.api

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.graphics.DrawableUtils
import app.graphics.toAppUrl
import app.web.launch.UrlLauncher
import com.prirovio.o147.app.UserInfo
import com.prirovio.o147.module.AdBanner
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.config.ConfigObj
import com.prirovio.o147.module.simple.SimpleActivity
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

    var configObj: ConfigObj? = null
    val config: ConfigObj? get() = configObj

    /** Tab buttons from the server config, by nav id. */
    private val configBtns = LinkedHashMap<Int, ConfigBtn>()

    /** True asks every started screen to open the login page; false is the reset value. */
    val logoutFlow = MutableStateFlow(false)
    /** True asks every started screen to load a new token; false is the reset value. */
    val tokenFailFlow = MutableStateFlow(false)

    val userLiveData = ResultLiveData<UserBean>()
    val giftLiveData = ResultLiveData<GiftBean>()
    val chessIconLiveData = ResultLiveData<String>()

    fun setAppReady(ready: Boolean) {
        appReady = ready
    }

    /** False when this process did not start through the splash screen. */
    fun clearCacheIfRefreshed(): Boolean = appReady

    fun onConfigUpdate(obj: ConfigObj) {
        configObj = obj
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

    fun openBanner(context: Context, banner: AdBanner) {
        gotoPage(context, "", banner.link)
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
                    SimpleActivity.start(context, page, title, null)
                } else {
                    UrlLauncher.handleLink(context, title, url)
                }
            }
        }
    }

    companion object {
        /** open:// hosts that name an app page, and the page's fragment. */
        private val OPEN_PAGES = mapOf(
            "vip" to "com.prirovio.o147.module.pay.VipFragment",
            "vip2" to "com.prirovio.o147.module.pay.VipFragment",
            "coin" to "com.prirovio.o147.module.pay.CoinFragment",
            "share" to "com.prirovio.o147.module.mine.share.ShareFragment",
            "setting" to "com.prirovio.o147.module.setting.SettingFragment"
        )
    }
}
