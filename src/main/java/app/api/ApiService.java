/*
 * Declares the client's HTTP endpoints for Retrofit as Kotlin-style suspend functions. Each method
 * takes a trailing Continuation, so Retrofit runs the call on a coroutine and resumes it with the
 * parsed ApiResponse envelope; the declared Object return carries either that result or the
 * suspension marker. Every endpoint is a POST: request fields travel in a prebuilt RequestBody,
 * and methods without one post an empty body. Several server paths appear under two method names
 * with different response types, so callers can parse the same reply into the model they need.
 */
package app.api;

import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.base.bean.BaseInfo;
import com.prirovio.o147.base.fragment.RegionRefreshDatas;
import com.prirovio.o147.module.AdBanners;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.module.ConfigBtns;
import com.prirovio.o147.module.GameData;
import com.prirovio.o147.module.GiftBean;
import com.prirovio.o147.module.VideosPagesAndAds;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.alive.ALiveData;
import com.prirovio.o147.module.alive.ALiveDataWrap;
import com.prirovio.o147.module.alive.ALiveGift;
import com.prirovio.o147.module.alive.AliveMessageConfigWrap;
import com.prirovio.o147.module.alive.BuyGiftRes;
import com.prirovio.o147.module.alive.HeartbeatRes;
import com.prirovio.o147.module.category.bean.ActressListBean;
import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.game.ModeWrap;
import com.prirovio.o147.module.game.TurnHistoryMode;
import com.prirovio.o147.module.game.TurnOpenResultWrap;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.login.TokenData;
import com.prirovio.o147.module.my.bean.OrderListBean;
import com.prirovio.o147.module.notice.NoticeBean;
import com.prirovio.o147.module.pay.PayVipResult;
import com.prirovio.o147.module.pay.bean.CommodityListBean;
import com.prirovio.o147.module.pay.bean.PayBean;
import com.prirovio.o147.module.play.common.bean.CoinBean;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.prirovio.o147.module.search.bean.SearchBean;
import com.prirovio.o147.module.setting.RewardWrap;
import com.prirovio.o147.module.share.bean.ShareBean;
import com.prirovio.o147.module.simple.apps.Apps;
import com.prirovio.o147.module.simple.pao.ApiPaoData;
import com.prirovio.o147.module.simple.pao.ApiPaoInfo;
import com.prirovio.o147.module.tab.RewardsValues;
import com.prirovio.o147.module.topic.bean.TopicBean;
import com.prirovio.o147.module.user.bean.UserBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import app.apps.label.MarqueeData;
import app.net.ApiResponse;
import app.shortvideo.HomeFeedResponse;

import okhttp3.RequestBody;

import java.util.List;
import kotlin.coroutines.Continuation;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Implementations come from Retrofit's create(). To Kotlin callers each method reads as a suspend
 * function that returns the ApiResponse directly, so it must be called from a coroutine.
 */
public interface ApiService {

    @POST("/api/sms/sendSms")
    Object sendSms(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    @POST("/api/login/doLogin")
    Object doLogin(@Body RequestBody body, Continuation<? super ApiResponse<UserBean>> c);

    /**
     * Replies with the same UserBean model as doLogin, so a switched account can be handled by the
     * same code as a fresh login.
     */
    @POST("/api/login/changeAccount")
    Object changeAccount(@Body RequestBody body, Continuation<? super ApiResponse<UserBean>> c);

    /**
     * Posts with no request fields and returns the filter options as a FilterBean.
     * getVideoFilterList below takes a body and returns videos with ads in VideosPagesAndAds.
     */
    @POST("/api/video/video/video_filter")
    Object getVideoFilter(Continuation<? super ApiResponse<FilterBean>> c);

    @POST("/api/video/video/video_filter_list")
    Object getVideoFilterList(@Body RequestBody body, Continuation<? super ApiResponse<VideosPagesAndAds>> c);

    @POST("/api/video/video/video_list")
    Object getVideoList(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * slash-prefixed paths resolve from the host root. Both forms reach the same address only when
     * the base URL has no path segment.
     */
    @POST("api/video/videoSearch/search")
    Object searchVideos(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    @POST("/api/video/videoSearch/list")
    Object getSearchList(Continuation<? super ApiResponse<SearchBean>> c);

    /**
     * Same path as getUserFavoriteVideos below. This one parses the reply as VideoListBean and
     * that one as HomeFeedResponse, so choose by the model the caller renders.
     */
    @POST("/api/video/video/user_video_fav_list")
    Object getUserFavoriteVideoList(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    /**
     * Shares its path with orderVideo. The two differ only in the response model: VideoListBean
     * here and HomeFeedResponse there.
     */
    @POST("/api/video/video/order")
    Object getOrderedVideos(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    @POST("/api/video/video/order")
    Object orderVideo(@Body RequestBody body, Continuation<? super ApiResponse<HomeFeedResponse>> c);

    @POST("/api/video/video/user_video_fav_list")
    Object getUserFavoriteVideos(@Body RequestBody body, Continuation<? super ApiResponse<HomeFeedResponse>> c);

    /**
     * Also declared as favoriteVideoWithInfo, which parses the same reply into BaseInfo instead of
     * BaseBean.
     */
    @POST("/api/video/video/video_fav")
    Object favoriteVideo(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    /**
     * Shares its path with getWatchHistory, which reads the same list as a HomeFeedResponse.
     */
    @POST("/api/video/videoWatch/list")
    Object getWatchList(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    @POST("/api/video/videoWatch/list")
    Object getWatchHistory(@Body RequestBody body, Continuation<? super ApiResponse<HomeFeedResponse>> c);

    @POST("/api/video/videoWatch/less_watch")
    Object deleteWatchHistory(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    @POST("/api/video/videoCoin/list")
    Object getCoinList(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    /**
     * Posts no fields and reads the reply as AdBeans. getPlayBanner, at the end of this interface,
     * posts a body to the same path and reads it as BannerBean.
     */
    @POST("/api/app/play_page")
    Object getPlayPage(Continuation<? super ApiResponse<AdBeans>> c);

    /**
     * Returns the same HomeFeedResponse model as orderVideo and getUserFavoriteVideos, so all
     * three can share the code that reads a HomeFeedResponse.
     */
    @POST("/api/video/video/short_video_config_page")
    Object getShortVideoConfig(@Body RequestBody body, Continuation<? super ApiResponse<HomeFeedResponse>> c);

    @POST("/api/pay/video")
    Object payVideo(@Body RequestBody body, Continuation<? super ApiResponse<CoinBean>> c);

    @POST("/api/video/video/video_play")
    Object getVideoPlay(@Body RequestBody body, Continuation<? super ApiResponse<MovieBean>> c);

    @POST("/api/video/video/video_fav")
    Object favoriteVideoWithInfo(@Body RequestBody body, Continuation<? super ApiResponse<BaseInfo>> c);

    @POST("/api/app/video_more_page")
    Object getVideoMorePage(@Body RequestBody body, Continuation<? super ApiResponse<AdBeans>> c);

    /**
     * Unlike the list endpoints, the payload is a map from string key to VideoBean, so callers
     * look videos up by key instead of walking a list.
     */
    @POST("/api/video/video/video_info")
    Object getVideoInfo(@Body RequestBody body, Continuation<? super ApiResponse<Map<String, VideoBean>>> c);

    @POST("/api/video/videoActor/list")
    Object getActorList(@Body RequestBody body, Continuation<? super ApiResponse<ActressListBean>> c);

    @POST("/api/video/videoActor/actor_fav")
    Object favoriteActor(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    @POST("/api/video/videoActor/user_actor_fav_list")
    Object getFavoriteActresses(@Body RequestBody body, Continuation<? super ApiResponse<ActressListBean>> c);

    /**
     * Actor, topic and ranking video lists all parse into VideoListBean, the same model as
     * getVideoList, so they can share the code that reads a VideoListBean.
     */
    @POST("api/video/videoActor/actor_video")
    Object getActorVideos(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    @POST("/api/video/videoTopic/list")
    Object getTopicList(@Body RequestBody body, Continuation<? super ApiResponse<TopicBean>> c);

    @POST("api/video/videoTopic/topic_video")
    Object getTopicVideos(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    @POST("api/video/videoRanking/list")
    Object getVideoRanking(@Body RequestBody body, Continuation<? super ApiResponse<VideoListBean>> c);

    /**
     * The payload is a plain string map rather than a model class. Callers read entries by key and
     * get null for any key the server omits.
     */
    @POST("/api/game/get_front_url")
    Object getFrontUrl(Continuation<? super ApiResponse<Map<String, String>>> c);

    @POST("/api/member/Applications")
    Object getApps(@Body RequestBody body, Continuation<? super ApiResponse<Apps>> c);

    @POST("/api/member/info")
    Object getUserInfo(Continuation<? super ApiResponse<UserBean>> c);

    /**
     * Posts no fields. The returned TokenData has its own model, separate from the UserBean that
     * login returns.
     */
    @POST("/api/member/single")
    Object getSingleToken(Continuation<? super ApiResponse<TokenData>> c);

    @POST("api/member/share")
    Object getShareInfo(Continuation<? super ApiResponse<ShareBean>> c);
    /*--------------------my_activity-------------------------*/

    @POST("/api/activityGift/exist_info")
    Object getGiftInfo(Continuation<? super ApiResponse<GiftBean>> c);

    /**
     * Like the other paths without a leading slash, this one resolves relative to the base URL's
     * path.
     */
    @POST("api/gameRewardLog/find")
    Object getRewardLog(Continuation<? super ApiResponse<RewardsValues>> c);

    /**
     * 转盘抽奖
     */
    //获取领取记录
    @POST("api/wheel/wheel_log")
    Object getWheelLog(@Body RequestBody body, Continuation<? super ApiResponse<ModeWrap<TurnHistoryMode>>> c);

    /**
     * The spin result comes back as TurnOpenResultWrap. giveUpWheelPrize below posts to a separate
     * path and reads no typed data, and getWheelLog above returns past records as a ModeWrap of
     * TurnHistoryMode.
     */
    @POST("api/wheel/turn_wheel")
    Object turnWheel(@Body RequestBody body, Continuation<? super ApiResponse<TurnOpenResultWrap>> c);

    /**
     * The data is declared as Object, so no model class is bound to it and callers can rely only
     * on the ApiResponse envelope. bindGuest, reportOnline, followStreamer and reportWarnBanner
     * are declared the same way.
     */
    @POST("api/wheel/prize_give_up")
    Object giveUpWheelPrize(@Body RequestBody body, Continuation<? super ApiResponse<Object>> c);

    @POST("api/redemptionCode/getReward")
    Object getRedemptionReward(@Body RequestBody body, Continuation<? super ApiResponse<RewardWrap>> c);

    //通知
    @POST("/api/notice/list")
    Object getNotices(Continuation<? super ApiResponse<NoticeBean>> c);

    //公共广告
    @POST("/api/app/common_banner")
    Object getCommonBanners(@Body RequestBody body, Continuation<? super ApiResponse<AdBanners>> c);

    /*-----------视频分类下列表----------*/
    @POST("/api/video/video/refresh_list")
    Object refreshVideoList(@Body RequestBody body, Continuation<? super ApiResponse<RegionRefreshDatas>> c);

    @POST("/api/guest/bind")
    Object bindGuest(@Body RequestBody body, Continuation<? super ApiResponse<Object>> c);

    /*-------游戏---------*/
    @POST("/api/game/marquee")
    Object getGameMarquee(@Body RequestBody body, Continuation<? super ApiResponse<GameData>> c);

    /**
     * Like getFrontUrl, the reply is a string-to-string map; its values are typed as String, so
     * callers convert any numbers themselves.
     */
    @POST("api/game/exchange_coin")
    Object exchangeCoin(@Body RequestBody body, Continuation<? super ApiResponse<Map<String, String>>> c);

    @POST("api/report/online")
    Object reportOnline(@Body RequestBody body, Continuation<? super ApiResponse<Object>> c);

    /*---------app跳转游戏url---------*/
    @POST("/api/login/chess_game")
    Object getChessGame(Continuation<? super ApiResponse<Map<String, String>>> c);

    /**
     * Shares the string-map reply shape with getChessGame, and neither posts any fields.
     */
    @POST("/api/login/show_chess_tag")
    Object getChessTag(Continuation<? super ApiResponse<Map<String, String>>> c);

    /*----------直播--------*/
    @POST("api/streamer/streamer/find")
    Object findStreamers(@Body RequestBody body, Continuation<? super ApiResponse<ALiveDataWrap>> c);

    /**
     * getVipItems and getShopGoods call different paths but both parse into CommodityListBean, so
     * one item-list type serves both.
     */
    @POST("api/packetVip/get_items")
    Object getVipItems(@Body RequestBody body, Continuation<? super ApiResponse<CommodityListBean>> c);

    @POST("api/shop/goods")
    Object getShopGoods(@Body RequestBody body, Continuation<? super ApiResponse<CommodityListBean>> c);

    @POST("api/packetVip/buy_items")
    Object buyVipItems(@Body RequestBody body, Continuation<? super ApiResponse<PayVipResult>> c);

    //直播主获取关注
    @POST("api/streamer/streamer/findByFollower")
    Object getFollowedStreamers(@Body RequestBody body, Continuation<? super ApiResponse<ALiveDataWrap>> c);

    /**
     * Returns one ALiveData rather than the ALiveDataWrap wrapper that findStreamers and
     * getFollowedStreamers use.
     */
    @POST("api/streamer/streamer/findOne")
    Object findStreamer(@Body RequestBody body, Continuation<? super ApiResponse<ALiveData>> c);

    //直播观看上报
    @POST("api/streamer/streamer/watch")
    Object sendStreamerHeartbeat(@Body RequestBody body, Continuation<? super ApiResponse<HeartbeatRes>> c);

    //关注主播
    @POST("api/streamer/streamer/follow")
    Object followStreamer(@Body RequestBody body, Continuation<? super ApiResponse<Object>> c);

    //获取礼物
    @POST("api/streamer/streamer/listGift")
    Object getLiveGifts(Continuation<? super ApiResponse<ModeWrap<ALiveGift>>> c);

    //购买礼物
    @POST("api/streamer/streamer/buyGift")
    Object buyLiveGift(@Body RequestBody body, Continuation<? super ApiResponse<BuyGiftRes>> c);

    @POST("api/streamer/streamer/configComment")
    Object getLiveCommentConfig(Continuation<? super ApiResponse<AliveMessageConfigWrap>> c);

    @POST("api/report/warn_banner")
    Object reportWarnBanner(@Body RequestBody body, Continuation<? super ApiResponse<Object>> c);

    /*-----导量pao列表-------*/
    @POST("/api/sexyGirls/list")
    Object getGirlList(@Body RequestBody body, Continuation<? super ApiResponse<ApiPaoData>> c);

    //跑马灯
    @POST("/api/sexyGirls/marquee")
    Object getGirlMarquee(Continuation<? super ApiResponse<MarqueeData>> c);

    /**
     * The payload maps a string key to a list of ConfigBtn, so one call returns several button
     * groups. A key absent from the reply yields null, not an empty list.
     */
    @POST("/api/app/button_config")
    Object getButtonConfig(@Body RequestBody body, Continuation<? super ApiResponse<Map<String, List<ConfigBtn>>>> c);

    //收藏
    @POST("/api/sexyGirls/favorite")
    Object favoriteGirl(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    //支付
    @POST("/api/pay/random_do")
    Object randomPay(@Body RequestBody body, Continuation<? super ApiResponse<PayBean>> c);

    //个人中心
    @POST("/api/member/member_center")
    Object getMemberCenter(Continuation<? super ApiResponse<ConfigBtns>> c);

    /*--------我的-------*/
    //订单列表
    @POST("/api/order/list")
    Object getOrderList(@Body RequestBody body, Continuation<? super ApiResponse<OrderListBean>> c);

    /**
     * openGirl, getGirlPhotos and getGirlPayInfo each post their own body. getGirlPayInfo and
     * getFavoriteGirls read the same ApiPaoData model as getGirlList.
     */
    @POST("/api/sexyGirls/open")
    Object openGirl(@Body RequestBody body, Continuation<? super ApiResponse<BaseBean>> c);

    @POST("/api/sexyGirls/photos")
    Object getGirlPhotos(@Body RequestBody body, Continuation<? super ApiResponse<ApiPaoInfo>> c);

    @POST("/api/sexyGirls/get_pay")
    Object getGirlPayInfo(@Body RequestBody body, Continuation<? super ApiResponse<ApiPaoData>> c);

    //我的收藏
    @POST("/api/sexyGirls/get_favorite")
    Object getFavoriteGirls(@Body RequestBody body, Continuation<? super ApiResponse<ApiPaoData>> c);

    //播放详情 banner
    @POST("/api/app/play_page")
    Object getPlayBanner(@Body RequestBody body, Continuation<? super ApiResponse<BannerBean>> c);

}
