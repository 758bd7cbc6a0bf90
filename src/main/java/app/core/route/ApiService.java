package app.core.route;

import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.ad.AdBeans;
import com.prirovio.o147.module.ad.SplashAd;
import com.prirovio.o147.module.filter.bean.FilterBean;
import com.prirovio.o147.module.home.bean.BannerBean;
import com.prirovio.o147.module.home.bean.ChannelBean;
import com.prirovio.o147.module.home.bean.RegionBean;
import com.prirovio.o147.module.play.common.bean.CoinBean;
import com.prirovio.o147.module.play.movie.bean.MovieBean;
import com.prirovio.o147.module.update.UpdateBean;
import com.prirovio.o147.module.user.bean.UserBean;
import com.prirovio.o147.module.video.bean.VideoListBean;

import app.net.ApiResponse;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit interface; each leading-slash path replaces any path in the base URL and keeps only its
 * host.
 */
public interface ApiService {
    /**
     * 获取app的配置信息
     */
    @POST("/api/app/config")
    Call<ResponseBody> getAppConfig(@Body RequestBody body);

    /**
     * 上报错误
     */
    @POST("/api/report/error")
    Call<ResponseBody> reportError(@Body RequestBody body);

    /**
     * 上报行为
     */
    @POST("/api/report/action")
    Call<ResponseBody> reportAction(@Body RequestBody body);

    /**
     * 上报在线
     */
    @POST("/api/report/online")
    Call<ResponseBody> reportOnline(@Body RequestBody body);

    /**
     * 注册用户
     */
    @POST("/api/ucenter/register")
    Call<ApiResponse<UserBean>> registerUser();

    /**
     * 游客注册
     */
    @POST("/api/guest/create")
    Call<ApiResponse<UserBean>> createGuest();

    /**
     * Raw response like the other reports; the caller must read and close the body.
     */
    @POST("/api/report/devid_warn")
    Call<ResponseBody> reportDevIdWarn(@Body RequestBody body);

    /**
     * 开屏广告
     */
    @POST("/api/app/start_page")
    Call<ApiResponse<SplashAd>> getStartPageAd();

    /**
     * 上报观看
     */
    @POST("/api/video/videoWatch/less_watch")
    Call<ApiResponse<BaseBean>> reportLessWatch(@Body RequestBody body);

    /**
     * banner
     */
    @POST("/api/app/banner")
    Call<ApiResponse<BannerBean>> getBanners(@Body RequestBody body);

    /**
     * 影视列表
     */
    @POST("/api/video/video/video_list")
    Call<ApiResponse<VideoListBean>> getVideoList(@Body RequestBody body);

    /**
     * 分类影视列表
     */
    @POST("/api/video/video/category_video")
    Call<ApiResponse<RegionBean>> getCategoryVideos(@Body RequestBody body);

    /**
     * 查询分类
     */
    @POST("/api/video/videoChannel/list")
    Call<ApiResponse<ChannelBean>> getChannels(@Body RequestBody body);

    /**
     * 获取筛选列表
     */
    @POST("/api/video/video/video_filter_list")
    Call<ApiResponse<VideoListBean>> getVideoFilterList(@Body RequestBody body);

    /**
     * 播放列表页广告
     */
    @POST("/api/app/play_page")
    Call<ApiResponse<AdBeans>> getPlayPageAds();

    /**
     * 获取指定影视播放列表
     */
    @POST("/api/video/video/video_play")
    Call<ApiResponse<MovieBean>> getVideoPlay(@Body RequestBody body);

    /**
     * 收藏视频
     */
    @POST("/api/video/video/video_fav")
    Call<ApiResponse<BaseBean>> favoriteVideo(@Body RequestBody body);

    /**
     * 获取可用筛选类型
     */
    @POST("/api/video/video/video_filter")
    Call<ApiResponse<FilterBean>> getVideoFilter();

    /**
     * 获取会员信息
     */
    @POST("/api/member/info")
    Call<ApiResponse<UserBean>> getMemberInfo();

    /**
     * 更新检测
     */
    @POST("/api/app/upgrade")
    Call<ApiResponse<UpdateBean>> checkUpgrade(@Body RequestBody body);

    /**
     * 支付影片
     */
    @POST("/api/pay/video")
    Call<ApiResponse<CoinBean>> payVideo(@Body RequestBody body);

    /**
     * 提交身份证号码
     */
    @POST("/api/member/identify_card")
    Call<ApiResponse<UserBean>> identifyCard(@Body RequestBody body);

    /**
     * 游客激活
     */
    @POST("/api/guest/active")
    Call<ApiResponse<UserBean>> activateGuest(@Body RequestBody body);

}
