package app.api

import app.net.ApiResponse
import com.prirovio.o147.base.fragment.RegionRefreshDatas
import com.prirovio.o147.module.simple.pao.ApiPaoInfo
import com.prirovio.o147.module.play.movie.bean.MovieBean
import com.prirovio.o147.module.play.common.bean.VideoBean
import com.prirovio.o147.module.play.common.bean.CoinBean
import com.prirovio.o147.base.bean.BaseBean
import app.net.RetrofitClient
import app.net.result.ResponseHandler
import com.prirovio.o147.module.AdBanners
import com.prirovio.o147.module.ConfigBtn
import com.prirovio.o147.module.GiftBean
import com.prirovio.o147.module.GameData
import com.prirovio.o147.module.alive.ALiveData
import com.prirovio.o147.module.alive.ALiveDataWrap
import com.prirovio.o147.module.alive.ALiveGift
import com.prirovio.o147.module.alive.AliveMessageConfigWrap
import com.prirovio.o147.module.alive.BuyGiftRes
import com.prirovio.o147.module.alive.HeartbeatRes
import com.prirovio.o147.module.game.ModeWrap
import com.prirovio.o147.module.game.TurnHistoryMode
import com.prirovio.o147.module.game.TurnOpenResultWrap
import com.prirovio.o147.module.home.bean.BannerBean
import com.prirovio.o147.module.pay.PayVipResult
import com.prirovio.o147.module.pay.bean.CommodityListBean
import com.prirovio.o147.module.pay.bean.PayBean
import com.prirovio.o147.module.setting.RewardWrap
import com.prirovio.o147.module.login.AppException
import com.prirovio.o147.module.login.TokenData
import com.prirovio.o147.module.notice.NoticeBean
import com.prirovio.o147.module.tab.RewardsValues
import com.prirovio.o147.module.user.bean.UserBean
import app.apps.label.MarqueeData
import app.shortvideo.HomeFeedResponse
import com.prirovio.o147.module.ConfigBtns
import com.prirovio.o147.module.Marquee
import com.prirovio.o147.module.VideosPagesAndAds
import com.prirovio.o147.module.ad.AdBeans
import com.prirovio.o147.module.category.bean.ActressListBean
import com.prirovio.o147.module.filter.bean.FilterBean
import com.prirovio.o147.module.my.bean.OrderListBean
import com.prirovio.o147.module.search.bean.SearchBean
import com.prirovio.o147.module.share.bean.ShareBean
import com.prirovio.o147.module.simple.apps.App
import com.prirovio.o147.module.simple.pao.ApiPaoData
import com.prirovio.o147.module.topic.bean.TopicBean
import com.prirovio.o147.module.video.bean.VideoListBean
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

    // --- browse ---
    /** One page of topics. */
    suspend fun loadTopic(page: Int): TopicBean? = call { service.getTopicList(body("page" to page), it) }

    suspend fun loadTopicMovies(topicId: String, page: Int, pageSize: Int): VideoListBean? =
        call { service.getTopicVideos(body("topic_id" to topicId, "page" to page, "page_size" to pageSize), it) }

    /** Videos of one channel or region; type is the video type ("1" short, "2" long). */
    suspend fun loadMovieList(cid: String, type: String, page: Int, pageSize: Int): VideoListBean? =
        call { service.getVideoList(body("cid" to cid, "type" to type, "page" to page, "page_size" to pageSize), it) }

    /** The ads of the "more" page of one region. */
    suspend fun doRequestAds(cid: String): AdBeans = call { service.getVideoMorePage(body("cid" to cid), it) }

    suspend fun loadVideoHistory(page: Int): VideoListBean? = call { service.getWatchList(body("type" to "2", "page" to page), it) }

    suspend fun loadShortVideoHistory(page: Int): HomeFeedResponse? =
        call { service.getWatchHistory(body("type" to "1", "page" to page), it) }

    suspend fun loadFilterItems(): FilterBean? = call { service.getVideoFilter(it) }

    /** Videos matching the chosen filter codes (group key to item code). */
    suspend fun loadFilterMovies(codes: Map<String, String>, page: Int, pageSize: Int): VideosPagesAndAds? =
        call { service.getVideoFilterList(body(*codes.toList().toTypedArray(), "page" to page, "page_size" to pageSize), it) }

    suspend fun loadHotKeys(): SearchBean = call { service.getSearchList(it) }

    suspend fun loadSearchList(keyword: String, page: Int, pageSize: Int): VideoListBean? =
        call { service.searchVideos(body("keyword" to keyword, "page" to page, "page_size" to pageSize), it) }

    /** rankType: 1 likes, 2 favourites, 3 views. */
    suspend fun loadRankList(rankType: Int, page: Int, pageSize: Int): VideoListBean? =
        call { service.getVideoRanking(body("type" to rankType, "page" to page, "page_size" to pageSize), it) }

    /** The coin (paid) videos. */
    suspend fun loadQualityMovies(page: Int, pageSize: Int): VideoListBean? =
        call { service.getCoinList(body("page" to page, "page_size" to pageSize), it) }

    suspend fun loadActresses(order: String, page: Int, pageSize: Int): ActressListBean? =
        call { service.getActorList(body("order" to order, "page" to page, "page_size" to pageSize), it) }

    /** Adds (fav true) or removes an actress favourite. */
    suspend fun doFav(actressId: Int, fav: Boolean) {
        call<BaseBean> { service.favoriteActor(body("id" to actressId, "do_act" to if (fav) "add" else "del"), it) }
    }

    suspend fun markOnline() {
        call<Any?> { service.reportOnline(body(), it) }
    }

    suspend fun loadMineBtn(): ConfigBtns = call { service.getMemberCenter(it) }

    suspend fun loadOrderList(page: Int): OrderListBean? = call { service.getOrderList(body("page" to page), it) }

    suspend fun requestBoughtVideos(pageNo: Int, pageSize: Int): VideoListBean? =
        call { service.getOrderedVideos(body("type" to "2", "page" to pageNo, "page_size" to pageSize), it) }

    suspend fun requestBoughtShortVideos(pageNo: Int, pageSize: Int): HomeFeedResponse? =
        call { service.orderVideo(body("type" to "1", "page" to pageNo, "page_size" to pageSize), it) }

    suspend fun requestBoughtPaos(page: Int): ApiPaoData? = call { service.getGirlPayInfo(body("page" to page), it) }

    /** Dating list; empty province, city or tag means any. */
    suspend fun loadPaoList(province: String = "", city: String = "", tag: String = "", page: Int = 1): ApiPaoData? =
        call { service.getGirlList(body("province" to province, "city" to city, "tag" to tag, "page" to page), it) }

    suspend fun requestPaoAlert(): List<Marquee> = call { service.getGirlMarquee(it) }.list ?: emptyList()

    suspend fun requestApps(): List<App> = call { service.getApps(body(), it) }.apps ?: emptyList()

    suspend fun loadShare(): ShareBean = call { service.getShareInfo(it) }

    /** Videos of one actress. */
    suspend fun loadActressList(actressId: String, page: Int, pageSize: Int): VideoListBean? =
        call { service.getActorVideos(body("actor_id" to actressId, "page" to page, "page_size" to pageSize), it) }

    suspend fun loadFavMovies(page: Int): VideoListBean? =
        call { service.getUserFavoriteVideoList(body("type" to "2", "page" to page), it) }

    suspend fun loadFavShortVideos(page: Int): HomeFeedResponse? =
        call { service.getUserFavoriteVideos(body("type" to "1", "page" to page), it) }

    suspend fun requestFavActress(page: Int): ActressListBean? = call { service.getFavoriteActresses(body("page" to page), it) }

    suspend fun loadFavPaos(page: Int): ApiPaoData? = call { service.getFavoriteGirls(body("page" to page), it) }

    // --- livepay ---
    suspend fun loadLiveConfig(): AliveMessageConfigWrap = call { service.getLiveCommentConfig(it) }

    suspend fun loadLiveGifts(): ModeWrap<ALiveGift> = call { service.getLiveGifts(it) }

    /** One page of live rooms, each with its follow state; params are the live filter's choices. */
    suspend fun loadLives(page: Int, params: Map<String, String> = emptyMap()): ALiveDataWrap =
        call { service.findStreamers(body("page" to page, *params.toList().toTypedArray()), it) }

    suspend fun loadLivesPage(page: Int): ALiveDataWrap = loadLives(page)

    suspend fun loadLive(id: String): ALiveData = call { service.findStreamer(body("id" to id), it) }

    /** The watch heartbeat of the live room id. */
    suspend fun watchLive(id: String): HeartbeatRes = call { service.sendStreamerHeartbeat(body("id" to id), it) }

    /** Follows the room's host, or unfollows when followed already. */
    suspend fun doFollower(data: ALiveData) {
        call<Any?> { service.followStreamer(body("id" to data.id, "follow" to if (data.followState == 1) 0 else 1), it) }
    }

    suspend fun buyLiveGift(giftId: String, liveId: String): BuyGiftRes =
        call { service.buyLiveGift(body("id" to giftId, "sid" to liveId), it) }

    suspend fun requestBanners(type: String): BannerBean = call { service.getPlayBanner(body("type" to type), it) }

    suspend fun requestGameData(type: String): GameData = call { service.getGameMarquee(body("type" to type), it) }

    suspend fun requestTurn(count: Int): TurnOpenResultWrap = call { service.turnWheel(body("count" to count), it) }

    suspend fun loadTurnHistory(page: Int): ModeWrap<TurnHistoryMode> = call { service.getWheelLog(body("page" to page), it) }

    /** Gives up the wheel prize id. */
    suspend fun reportLog(id: String) {
        call<Any?> { service.giveUpWheelPrize(body("id" to id), it) }
    }

    /** Goods of a kind: "1" VIP, "-1" VIP from an ad, "2" coins. */
    suspend fun requestVipCommodity(type: String): CommodityListBean = call { service.getShopGoods(body("type" to type), it) }

    suspend fun loadBuyVipForCoin(commodityId: String): PayVipResult =
        call { service.buyVipItems(body("id" to commodityId), it) }

    /** Moves coins between the video and the game wallet: "-N" to the game, "N" back. */
    suspend fun requestTran(coin: String): Map<String, String> = call { service.exchangeCoin(body("coin" to coin), it) }

    suspend fun submitInvitationCode(code: String) {
        call<Any?> { service.bindGuest(body("invite_code" to code), it) }
    }

    suspend fun requestReward(code: String): RewardWrap = call { service.getRedemptionReward(body("code" to code), it) }

    /** The pay URL for the goods and pay channel. */
    suspend fun requestPay(commodityId: String, payId: String, price: String, sourceId: String?): PayBean =
        call { service.randomPay(body("id" to commodityId, "pay_id" to payId, "price" to price, "source_id" to (sourceId ?: "")), it) }

    // --- play ---
    /** One page of a short-video channel. */
    suspend fun loadShortVideos(cid: String, page: Int): HomeFeedResponse? =
        call { service.getShortVideoConfig(body("cid" to cid, "page" to page), it) }

    /** The short video again, with its current play address. */
    suspend fun refreshMovieShort(videoId: String): VideoBean =
        call<Map<String, VideoBean>> { service.getVideoInfo(body("vid" to videoId), it) }["item"]
            ?: throw AppException(-1, "")

    suspend fun refreshMovieBean(videoId: String): MovieBean = call { service.getVideoPlay(body("vid" to videoId), it) }

    /** Adds (open) or removes (del) a favourite; type "2" is a short video. */
    suspend fun requestFavShortVideo(videoId: Int, type: String, act: String) {
        call<BaseBean> { service.favoriteVideo(body("vid" to videoId, "type" to type, "do_act" to act), it) }
    }

    suspend fun requestCollectVideo(videoId: String, add: Boolean, short: Boolean): BaseBean =
        call { service.favoriteVideo(body("vid" to videoId, "type" to if (short) "2" else "1", "do_act" to if (add) "open" else "del"), it) }

    /** Buys the video with coins; the reply carries the coin balance left. */
    suspend fun requestPayVideo(videoId: String): CoinBean = call { service.payVideo(body("vid" to videoId), it) }

    suspend fun requestPlayAds(): AdBeans = call { service.getPlayPage(it) }

    /** Records a watched video (watch history) with how far it was played. */
    suspend fun reportPlayed(videoId: Int, duration: Int, resolution: String?) {
        call<BaseBean> { service.deleteWatchHistory(body("vid" to videoId, "duration" to duration, "resolution" to (resolution ?: "")), it) }
    }

    /** Sends the cached ad clicks and shows, each a JSON list. */
    suspend fun reportAd(click: String, show: String) {
        call<Any?> { service.reportWarnBanner(body("click" to click, "show" to show), it) }
    }

    // --- landing ---
    /** One dating profile with its photos. */
    suspend fun requestPaoInfo(girlsId: String): ApiPaoInfo? = call { service.getGirlPhotos(body("girls_id" to girlsId), it) }

    /** act "1" adds the favourite, "2" removes it. */
    suspend fun doFavPao(girlsId: String, act: String) {
        call<BaseBean> { service.favoriteGirl(body("girls_id" to girlsId, "do_act" to if (act == "1") "add" else "del"), it) }
    }

    /** Unlocks a dating profile with coins. */
    suspend fun requestUnlock(girlsId: String) {
        call<BaseBean> { service.openGirl(body("girls_id" to girlsId), it) }
    }

    /** Re-requests the given region pages (a JSON list of {cid, page, page_size}); the reply is handed back whole. */
    suspend fun loadRegions(pageJson: String): ApiResponse<RegionRefreshDatas> =
        suspendCoroutineUninterceptedOrReturn { service.refreshVideoList(body("list" to pageJson), it) }
}
