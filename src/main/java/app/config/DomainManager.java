/*
 * Downloads an encoded list of API domains, decodes it and stores the resulting URLs and derived
 * keys in AppInfo. requestDomains fetches the body with OkHttp and passes it to parseDomains,
 * which decodes with XorCodec, parses with Gson and writes AppInfo. Any failure along the way goes
 * to reportFailure. Both outcomes are posted to the main thread through the callback stored by the
 * latest requestDomains call. failCount is shared by both paths: each failure raises it, and once
 * it reaches failThreshold requestDomains switches to the fallback URL.
 */
package app.config;

import android.app.Activity;

import com.google.gson.Gson;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.module.config.DomainObj;
import com.prirovio.o147.utils.NetUtils;

import app.core.BooleanConstants;
import app.graphics.CryptoUtils;
import app.graphics.LogUtils;
import app.net.HttpClientFactory;
import app.net.RetrofitClient;
import app.net.XorCodec;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;

import java.io.IOException;

/**
 * 域名配置管理器
 * 
 * 单例模式，负责从远程获取API域名配置，解码后写入AppInfo。
 * 
 * <p><b>降级策略：</b></p>
 * 当请求或解析失败次数达到阈值（failThreshold=2）后，改用备用地址
 * 
 * @see DomainObj 域名配置数据模型
 * @see AppInfo 配置存储
 */
public class DomainManager {

    /**
     * 域名请求回调接口
     */
    public interface DomainCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * 单例持有者（内部类，线程安全）
     */
    public static class InstanceHolder {
        public static final DomainManager INSTANCE = new DomainManager();

        public static DomainManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Created lazily on the first request and reused afterwards.
     */
    public OkHttpClient client;
    /**
     * Replaced on every requestDomains call, so a call with null, as onActivityStart makes, stops
     * results reaching the earlier caller's callback.
     */
    public DomainCallback callback;
    /**
     * Set only when a body passes the first check in parseDomains; at 0 the first activity start
     * always fetches.
     */
    public long lastFetchTime = 0;
    /**
     * Only incremented in this class, so once it reaches failThreshold the fallback URL stays in
     * use for later requests.
     */
    public int failCount = 0;
    public int failThreshold = 2;

    public static DomainManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Activity启动时触发，距上次解析超过10分钟时重新请求域名
     * 
     * @param activity 启动的Activity
     */
    public void onActivityStart(Activity activity) {
        long now = System.currentTimeMillis();
        // 600_000 ms is ten minutes; network failures and error bodies leave lastFetchTime
        // unchanged, so each activity start retries until a usable body arrives.
        if (now - lastFetchTime > 600_000) {
            requestDomains(null);
        }
    }

    public final void parseDomains(String encoded) {
        // A body containing "<Error>" counts as a failure and is not decoded.
        if (encoded == null || encoded.contains("<Error>")) {
            reportFailure(new Exception("json error->" + encoded));
            return;
        }
        // The timestamp is taken before decoding, so a body that then fails to decode still delays
        // the next activity-driven fetch by ten minutes.
        lastFetchTime = System.currentTimeMillis();
        try {
            // 解码密钥取自所选种子哈希值的第32位之后
            String decoded = XorCodec.decode(encoded,
                    CryptoUtils.sha256(!BooleanConstants.USE_DEFAULT_KEY.booleanValue() && BooleanConstants.USE_ALT_KEY.booleanValue()
                            ? "YOUR_DOMAIN_KEY_SEED_1" : "YOUR_DOMAIN_KEY_SEED_2").substring(32));

            Gson gson = new Gson();
            DomainObj domainObj = gson.fromJson(decoded, DomainObj.class);
            // Gson returns null for a JSON null or empty input, and that counts as a failure.
            if (domainObj != null) {
                AppInfo.getInstance().domainRequests = domainObj.requestUrls;
                AppInfo.getInstance().apiUrls = domainObj.apiUrls;

                if (domainObj.apiUrls != null && domainObj.apiUrls.size() > 0) {
                    // The first API URL becomes signKey; a missing or empty list leaves the
                    // previous signKey in place.
                    AppInfo.getInstance().signKey = domainObj.apiUrls.get(0);
                }

                // The client reset runs only after the new URL lists are stored.
                RetrofitClient.reset();
                String hash = CryptoUtils.sha256(domainObj.signKey);
                // substring(16, 48) takes the 32 characters at indexes 16 to 47 of the hash.
                AppInfo.getInstance().bannerUrl = hash.substring(16, 48);
                AppInfo.getInstance().cdnUrl = domainObj.signTime;
                notifySuccess();
            } else {
                reportFailure(new Exception("domainObj is null"));
            }
        } catch (Exception e) {
            // Decoding, JSON syntax and substring errors all end here and count toward
            // failThreshold.
            reportFailure(e);
            e.printStackTrace();
        }
    }

    public final void reportFailure(Exception error) {
        // Counted before the callback is posted, so the next requestDomains already sees the new
        // count.
        failCount++;
        final DomainCallback cb = callback;
        if (cb != null) {
            com.bumptech.glide.util.Executors.mainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    // The callback is captured when the task is posted, not when it runs.
                    cb.onFailure();
                }
            });
        }
    }

    public final void notifySuccess() {
        // Read once before posting, so a requestDomains call made before the task runs cannot
        // change which callback gets this result.
        final DomainCallback cb = callback;
        if (cb != null) {
            com.bumptech.glide.util.Executors.mainThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    cb.onSuccess();
                }
            });
        }
    }

    /**
     * 请求远程域名配置
     * 
     * 下载编码的域名数据并交给parseDomains处理。
     * 失败次数达到阈值时改用备用地址。
     * 
     * @param callback 回调接口（可为null）
     */
    public void requestDomains(DomainCallback callback) {
        if (client == null) {
            client = HttpClientFactory.create();
        }
        this.callback = callback;

        CacheControl.Builder builder = new CacheControl.Builder();
        // no-cache stops OkHttp from serving a stored copy without revalidating it.
        builder.noCache();
        CacheControl cacheControl = builder.build();

        String url = NetUtils.getDomainConfigUrlProd();
        // Example: with failThreshold 2, the first two requests use the production URL, and the
        // request after the second failure uses getDomainConfigUrl.
        if (failCount >= failThreshold) {
            url = NetUtils.getDomainConfigUrl();
        }

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.cacheControl(cacheControl);
        requestBuilder.url(url);
        Request request = requestBuilder.build();

        RealCall realCall = (RealCall) client.newCall(request);
        realCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.log("requestDomain: " + e.getMessage());
                reportFailureOf(DomainManager.this, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Any HTTP status reaches parseDomains; the bytes become text in the platform
                // default charset.
                String encoded = new String(response.body().bytes());
                parseDomainsOf(DomainManager.this, encoded);
            }
        });
    }

    public static void reportFailureOf(DomainManager manager, Exception error) {
        manager.reportFailure(error);
    }

    public static void parseDomainsOf(DomainManager manager, String encoded) {
        manager.parseDomains(encoded);
    }

    /**
     * Lets outside code read the callback registered by the latest requestDomains call.
     */
    public static DomainCallback callbackOf(DomainManager manager) {
        return manager.callback;
    }

}
