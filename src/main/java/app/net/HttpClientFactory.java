/*
 * Builds the OkHttpClient used for API calls. It gathers a User-Agent header, fixed platform and
 * version entries and a JSON device description, and feeds them to a ParamsInterceptor. It sets
 * 15-second connect, read and write timeouts and retries on connection failure. TLS comes from
 * SslUtil.createSslConfig with no custom certificates or key store, so the system trust manager is
 * used. ParamsInterceptor is added before UnicodeDecodeInterceptor, so the response it receives
 * has already passed through the latter.
 */
package app.net;

import com.prirovio.o147.app.AppInfo;

import app.device.DeviceIdentity;
import app.graphics.JsonUtils;

import okhttp3.OkHttpClient;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * http 客户端工厂
 */
public class HttpClientFactory {

    public static OkHttpClient create() {
        SslUtil.SslConfig sslConfig = SslUtil.createSslConfig(null, null, null);
        String deviceModel = DeviceIdentity.getModel();
        String osVersion = DeviceIdentity.getOsVersion();

        Map<String, String> headers = new HashMap<>();
        // The User-Agent combines fixed app identifiers with the device model and OS version read
        // above.
        String userAgent = "o147 lubei/" +
                "3.8.0" +
                " (Android; " +
                "com.shu3743.way374317ac.lubei" +
                "; build:" + "2022080303" +
                "; " + deviceModel + " " + osVersion + ") " +
                "OkHttp/4.0.0";
        headers.put("User-Agent", userAgent);

        //公共参数, POST 时添加到请求体中
        Map<String, String> queryParams = new HashMap<>();
        queryParams.put("", "android");
        // The version key carries AppInfo's deviceId, not an OS or app version.
        queryParams.put("version", AppInfo.getInstance().deviceId);

        Map<String, String> devinfo = new HashMap<>();
        String brand = DeviceIdentity.getBrand();
        devinfo.put("brand", brand);
        devinfo.put("model", deviceModel);
        devinfo.put("version", osVersion);
        devinfo.put("resolution", AppInfo.getInstance().screenSize);
        // Device details travel as one JSON string under devinfo rather than as separate fields.
        String json = JsonUtils.mapToJson(devinfo);
        queryParams.put("devinfo", json);

        ParamsInterceptor.Builder paramsInterceptorBuilder = new ParamsInterceptor.Builder();
        // addFormParams puts these headers into the interceptor's queryParams map, which intercept
        // turns into request headers. addQueryParams puts the map built above into formParams,
        // which is merged into POST bodies.
        paramsInterceptorBuilder
                .addFormParams(headers)
                .addQueryParams(queryParams);
        ParamsInterceptor paramsInterceptor = paramsInterceptorBuilder.build();

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.readTimeout(15, TimeUnit.SECONDS);
        builder.writeTimeout(15, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);
        builder.sslSocketFactory(sslConfig.socketFactory, sslConfig.trustManager);

        builder.addInterceptor(paramsInterceptor);
        builder.addInterceptor(new UnicodeDecodeInterceptor());
        return builder.build();
    }
}
