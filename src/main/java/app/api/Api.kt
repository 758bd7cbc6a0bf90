package app.api

import app.net.ApiResponse
import app.net.RetrofitClient
import app.net.result.ResponseHandler
import com.prirovio.o147.module.AdBanners
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.login.AppException
import com.prirovio.o147.module.login.TokenData
import com.prirovio.o147.module.notice.NoticeBean
import com.prirovio.o147.module.tab.RewardsValues
import com.prirovio.o147.module.user.bean.UserBean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspend calls over [ApiService]. A reply whose code is not 0 goes through [TokenErrorHandler]
 * and is thrown as an [AppException] with the server's code and message.
 */
object Api {

    private val service: ApiService get() = RetrofitClient.getInstance().createService(ApiService::class.java)

    private fun body(vararg pairs: Pair<String, Any>) = ResponseHandler.mapToRequestBody(mapOf(*pairs))

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> call(block: (Continuation<ApiResponse<T>>) -> Any?): T {
        val response: ApiResponse<T> = suspendCoroutineUninterceptedOrReturn { block(it) }
        if (response.code != 0) {
            TokenErrorHandler.INSTANCE.handleResponse(response, false)
            throw AppException(response.code, response.message ?: "")
        }
        return response.data as T
    }

    /** Navigation buttons of one group, e.g. "6" for the bottom tabs. */
    suspend fun loadMainBtn(type: String): List<ConfigBtn> =
        call<Map<String, List<ConfigBtn>>> { service.getButtonConfig(body("type" to type), it) }[type] ?: emptyList()

    suspend fun requestAd(type: String): AdBanners = call { service.getCommonBanners(body("type" to type), it) }

    suspend fun requestNotice(): NoticeBean = call { service.getNotices(it) }

    suspend fun loadRewardsValues(): RewardsValues = call { service.getRewardLog(it) }

    /** The game page address; screen is the page's screen mode. */
    suspend fun requestGameUrl(screen: Int): String =
        call<Map<String, String>> { service.getChessGame(it) }["url"] ?: ""

    suspend fun loadChessIcon(): String? = call<Map<String, String>> { service.getChessTag(it) }["icon"]

    suspend fun requestGift(): GiftBean = call { service.getGiftInfo(it) }

    suspend fun loadUserInfo(): UserBean = call { service.getUserInfo(it) }

    suspend fun loadToken(): TokenData? = call { service.getSingleToken(it) }

    suspend fun requestCode(phone: String, countryCode: String) {
        call { service.sendSms(body("phone" to phone, "country_code" to countryCode), it) }
    }

    /**
     * Signs in with the phone and SMS code. refresh replaces the current account
     * (changeAccount); otherwise the phone is bound to the current one (doLogin).
     */
    suspend fun doLogin(phone: String, code: String, countryCode: String, refresh: Boolean): UserBean {
        val params = body("phone" to phone, "code" to code, "country_code" to countryCode)
        return if (refresh) call { service.changeAccount(params, it) } else call { service.doLogin(params, it) }
    }
}
