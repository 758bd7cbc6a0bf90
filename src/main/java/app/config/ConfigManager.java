/*
 * Fetches the remote app configuration over HTTP and copies it into the shared AppInfo singleton.
 * Starting any activity other than SplashScreen calls fetchConfig, which runs requestConfig with
 * no callback. requestConfig posts a timestamp body, and a response with code 0 and a data object
 * is stored as raw JSON and passed to applyConfig. applyConfig writes each config field into
 * AppInfo, then notifies the view model and posts a "configUpdate" event. The requesting flag is
 * shared by the request path and both network callbacks, so only one request runs at a time.
 */
package app.config;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.module.config.ConfigObj;
import com.prirovio.o147.module.login.AppException;
import com.prirovio.o147.module.splash.SplashScreen;
import com.prirovio.o147.utils.NetUtils;

import app.api.AppContextHolder;
import app.core.route.ApiService;
import app.graphics.CryptoUtils;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 远程配置管理器
 * 
 * 单例模式，负责从服务端获取远程配置，通过Gson解析为ConfigObj后写入AppInfo。
 * 
 * @see ConfigObj 配置数据模型
 * @see ApiService 配置API接口
 * @see AppInfo 配置存储
 */
public class ConfigManager extends ResponseHandler {

    /**
     * Rebuilt on every requestConfig call with the host NetUtils returns at that moment, so each
     * request uses the current host.
     */
    public RetrofitClient retrofit;
    /**
     * Raised before the call is enqueued and cleared at the start of both network callbacks; while
     * it is true, requestConfig returns at once and that caller's callback is never invoked.
     */
    public boolean requesting = false;

    /**
     * 单例持有者（内部类，线程安全）
     */
    public static class InstanceHolder {
        /**
         * Created when the holder class is first loaded, which the JVM does once, so every
         * getInstance call returns this same object.
         */
        public static final ConfigManager INSTANCE = new ConfigManager();

        public static ConfigManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 配置请求回调接口
     */
    public interface ConfigCallback {
        void onSuccess();

        /**
         * Receives an AppException with code -1 for a missing body or an unusable response, or the
         * IOException raised while reading the body.
         */
        void onError(Throwable throwable);
    }

    // ==================================================
    // 生命周期
    // ==================================================

    /**
     * 获取ConfigManager单例实例
     * 
     * @return 单例实例
     */
    public static ConfigManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Activity启动时触发（SplashScreen除外），重新请求配置
     * 
     * @param activity 启动的Activity
     */
    public void onActivityStart(Activity activity) {
        // Splash screen starts never trigger a fetch; every other activity start does, with no
        // time limit, though a request already in flight turns the new call into a no-op.
        if (activity instanceof SplashScreen) {
            return;
        }
        long now = System.currentTimeMillis();
        fetchConfig();
    }

    public void onReset() {
    }

    // ==================================================
    // 配置应用（从API返回值映射到AppInfo）
    // ==================================================

    /**
     * 应用配置数据到AppInfo
     * 
     * 将服务端返回的ConfigObj映射到AppInfo各字段，
     * 其中appKey和aliyunKey经CryptoUtils.md5处理后分别存入licenseKey和uaToken。
     * 完成后通知配置更新。
     * 
     * @param configObj 配置数据对象
     */
    public final void applyConfig(ConfigObj configObj) {
        // A response without a config section leaves AppInfo untouched and sends no update
        // notifications.
        if (configObj == null || configObj.config == null) {
            return;
        }

        long now = System.currentTimeMillis();

        // signTime映射到ossHost
        AppInfo.getInstance().signTime = configObj.config.ossHost;
        // sessionKey映射到kefuUrl
        AppInfo.getInstance().sessionKey = configObj.config.kefuUrl;
        // appId映射到tabItemYuepa
        AppInfo.getInstance().appId = configObj.config.tabItemYuepa;
        // remark映射到telegramGroup
        AppInfo.getInstance().remark = configObj.config.telegramGroup;

        // 仅当guestWatchType大于FreeType.None时才设置maxRetry
        if (configObj.config.guestWatchType > AppInfo.FreeType.None.getValue()) {
            // At or below None, the earlier maxRetry is kept rather than reset.
            AppInfo.getInstance().maxRetry = configObj.config.guestWatchType;
        }

        // The guest and user view counts are copied as given, with no range check, so a zero or
        // negative server value replaces the current one.
        AppInfo.getInstance().sampleRate = configObj.config.guestVideoTimes;
        AppInfo.getInstance().debugMode = configObj.config.guestShortVideoTimes;

        AppInfo.getInstance().adShowCount = configObj.config.userVideoTimes;
        AppInfo.getInstance().loadState = configObj.config.userShortVideoTimes;

        // connectTimeout映射到shortFreeDuration (秒转毫秒)
        if (configObj.config.shortFreeDuration > 0) {
            // Example: shortFreeDuration 30 gives connectTimeout 30000; zero or a negative value
            // keeps the current timeout.
            AppInfo.getInstance().connectTimeout = configObj.config.shortFreeDuration * 1000;
        }
        // cacheDuration映射到longFreeDuration (秒转毫秒)
        if (configObj.config.longFreeDuration > 0) {
            // Same rule as above: 600 becomes 600000, and non-positive input leaves cacheDuration
            // as it was.
            AppInfo.getInstance().cacheDuration = configObj.config.longFreeDuration * 1000;
        }

        AppInfo.getInstance().failCount = configObj.config.promotionSwitch;
        AppInfo.getInstance().successCount = configObj.config.promotionModel;

        // serverHost映射到officialUrl
        AppInfo.getInstance().serverHost = configObj.config.officialUrl;
        // licenseKey映射到appKey（经MD5处理）
        AppInfo.getInstance().licenseKey = CryptoUtils.md5(configObj.config.appKey);
        // uaToken映射到aliyunKey（经MD5处理）
        AppInfo.getInstance().uaToken = CryptoUtils.md5(configObj.config.aliyunKey);
        // region映射到aliyunTime
        AppInfo.getInstance().region = configObj.config.aliyunTime;
        // baseUrl映射到playerRefer
        AppInfo.getInstance().baseUrl = configObj.config.playerRefer;

        // shareUrl映射到chessPackageName
        AppInfo.getInstance().shareUrl = configObj.config.chessPackageName;
        // feedbackUrl映射到chessScheme
        AppInfo.getInstance().feedbackUrl = configObj.config.chessScheme;
        // appKey映射到chessDwloadUrl
        AppInfo.getInstance().appKey = configObj.config.chessDwloadUrl;
        // updateUrl映射到chessDwloadAndroidUrl
        AppInfo.getInstance().updateUrl = configObj.config.chessDwloadAndroidUrl;
        // privacyUrl映射到chessTabImage
        AppInfo.getInstance().privacyUrl = configObj.config.chessTabImage;

        // channelId映射到liveDownloadUrl
        AppInfo.getInstance().channelId = configObj.config.liveDownloadUrl;
        // orderCount映射到userShareVipDays
        AppInfo.getInstance().orderCount = configObj.config.userShareVipDays;

        // pageSize映射到regionMiddleAdMinCount
        AppInfo.getInstance().pageSize = configObj.config.regionMiddleAdMinCount;
        // retryCount映射到regionMiddleAdLineCount
        AppInfo.getInstance().retryCount = configObj.config.regionMiddleAdLineCount;
        // regionMoreAdLineCount单独字段
        AppInfo.getInstance().regionMoreAdLineCount = configObj.config.regionMoreAdLineCount;
        // versionCode映射到hotCoinBalance
        AppInfo.getInstance().versionCode = configObj.config.hotCoinBalance;
        // rank映射到splashAutoEnter
        AppInfo.getInstance().rank = configObj.config.splashAutoEnter;

        // token映射到gamePageType
        AppInfo.getInstance().token = configObj.config.gamePageType;
        // userAgent映射到gameServiceUrl
        AppInfo.getInstance().userAgent = configObj.config.gameServiceUrl;
        // hostUrl映射到soDomainUrl
        AppInfo.getInstance().hostUrl = configObj.config.soDomainUrl;
        // apiUrl映射到soUrlBack
        AppInfo.getInstance().apiUrl = configObj.config.soUrlBack;

        // Notifications come last so that both the view model and event subscribers read an
        // AppInfo that already holds every new value.
        AppContextHolder.INSTANCE.getViewModel().onConfigUpdate(configObj);
        // The event is the plain String "configUpdate", so only EventBus subscribers that accept
        // String events receive it.
        org.greenrobot.eventbus.EventBus.getDefault().post("configUpdate");
    }

    // ==================================================
    // 网络请求
    // ==================================================

    public final void fetchConfig() {
        // With a null callback, success and failure show only through AppInfo and the update
        // notifications.
        requestConfig(null);
    }

    /**
     * 请求远程配置
     * 
     * 以当前秒级时间戳作为请求参数，请求进行中时忽略重复调用。
     * 请求参数：{"key": "时间戳"}
     * 
     * @param callback 回调接口（可为null）
     */
    public void requestConfig(ConfigCallback callback) {
        // A second call during an in-flight request is dropped along with its callback, not
        // queued.
        if (this.requesting) {
            return;
        }

        // Integer division drops the milliseconds, so a time of 1234567 ms becomes the key "1234".
        String timeKey = String.valueOf(new Date().getTime() / 1000);

        // Builds the one-entry map {"key": timeKey} as an anonymous HashMap subclass and converts
        // it with the inherited mapToRequestBody.
        RequestBody requestBody = mapToRequestBody(new HashMap() {
            {
                put("key", timeKey);
            }
        });
        // The flag is raised only after the body is built, just before the client is created and
        // the call enqueued.
        this.requesting = true;

        RetrofitClient.Builder builder = new RetrofitClient.Builder();
        builder.setBaseUrl(NetUtils.getHost());
        this.retrofit = builder.build();

        ApiService appApi = retrofit.createService(ApiService.class);
        appApi.getAppConfig(requestBody).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable throwable) {
                // The flag is cleared before the callback runs, so a later requestConfig can start
                // even if the callback throws.
                setRequesting(ConfigManager.this, false);
                if (callback != null) {
                    callback.onError(throwable);
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Cleared for every HTTP response, error statuses included, before the body is
                // checked.
                setRequesting(ConfigManager.this, false);
                ResponseBody body = response.body();
                // Retrofit returns a null body for non-2xx responses, so an HTTP error status ends
                // here.
                if (body == null) {
                    if (callback != null) {
                        callback.onError(new AppException(-1, "respBody is error"));
                    }
                    return;
                }

                try {
                    String json = body.string();
                    Gson gson = new Gson();
                    ConfigResponse responseObj = null;
                    try {
                        // Malformed JSON is swallowed here and leaves responseObj null, so the
                        // check below reports it instead of an exception escaping.
                        responseObj = gson.fromJson(json, ConfigResponse.class);
                    } catch (IllegalStateException | JsonParseException ignored) {
                    }

                    // Only code 0 with a data object counts as success; any other response keeps
                    // the previous AppInfo values.
                    if (responseObj == null || responseObj.code != 0 || responseObj.data == null) {
                        if (callback != null) {
                            callback.onError(new AppException(-1, "respObj is error"));
                        }
                        return;
                    }
                    // The raw JSON text is kept in AppInfo before the parsed fields are applied.
                    AppInfo.getInstance().serviceUrl = json;
                    applyConfigFor(ConfigManager.this, responseObj.data);
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } catch (IOException e) {
                    // Only body.string() throws this, so when it fails nothing has been written to
                    // AppInfo.
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onError(e);
                    }
                }
            }
        });
    }

    /**
     * Static helper used from the anonymous callback; it returns the value it stores.
     */
    public static boolean setRequesting(ConfigManager manager, boolean value) {
        manager.requesting = value;
        return value;
    }

    /**
     * Delegates to applyConfig on the given manager.
     */
    public static void applyConfigFor(ConfigManager manager, ConfigObj data) {
        manager.applyConfig(data);
    }

}
