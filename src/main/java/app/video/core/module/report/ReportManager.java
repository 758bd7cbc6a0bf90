/*
 * Singleton that sends app analytics to the backend through Retrofit: active or inactive state,
 * online or offline presence, named events, error reports and a device-id report. Event, error and
 * online reports are skipped while AppInfo.bannerUrl is empty, and their responses are ignored.
 * Device-id reports count their attempts in retryCount and retry through DeviceReportCallback,
 * RetryOnFailure and RetryOnResponse.
 */
package app.video.core.module.report;

import android.text.TextUtils;

import app.core.route.ApiService;
import app.device.DeviceIdentity;
import app.graphics.JsonUtils;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.report.OnlineReq;

import okhttp3.ResponseBody;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReportManager extends ResponseHandler {

    public static ReportManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * The holder class creates INSTANCE only when it is first used, and the JVM's class
     * initialisation makes that creation thread-safe.
     */
    public static class InstanceHolder {
        public static final ReportManager INSTANCE = new ReportManager();

        public static ReportManager getInstance() {
            return INSTANCE;
        }
    }

    public void reportActive() {
        // Presence is sent only for a logged-in user; the state event below is sent either way.
        if (!UserInfo.getInstance().userId.isEmpty())
            reportOnline(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", 1);
        reportEvent("000", "active", params);
    }

    public void reportInactive() {
        if (!UserInfo.getInstance().userId.isEmpty())
            reportOnline(false);
        HashMap<String, Object> params = new HashMap<>();
        params.put("active", 0);
        reportEvent("000", "active", params);
        // playEnd is sent with null params, which reportEvent turns into an empty string.
        reportEvent("000", "playEnd", null);
    }

    public int retryCount = 0;

    // at most 6 attempts; failed attempts are retried by DeviceReportCallback
    public void sendDeviceInfo(String devId, int type) {
        // The count is shared by every devId and type, and nothing in this class resets it. Calls
        // one to six each send a request, moving the count from 0 up to 6, and from the seventh
        // call on nothing is sent.
        if (retryCount < 6) {
            retryCount++;
            RetrofitClient.getInstance().createService(ApiService.class)
                    .reportDevIdWarn(mapToRequestBody(new HashMap<String, Object>() {
                        {
                            put("devid", devId);
                            put("type", type);
                        }
                    }))
                    .enqueue(new DeviceReportCallback(this, devId, type));
        }
    }

    public void reportError(String source, Map<String, Object> params) {
        // Null inputs, or an empty bannerUrl, drop the report without any signal to the caller.
        if (source == null || params == null) return;
        if (TextUtils.isEmpty(AppInfo.getInstance().bannerUrl)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("type", "error");
        map.put("agent_id", UserInfo.getInstance().ticket);
        map.put("member_id", UserInfo.getInstance().userId);
        map.put("device_id", AppInfo.getInstance().sessionId);
        map.put("network", AppInfo.getInstance().oaid);
        map.put("deviceBrand", DeviceIdentity.getBrand());
        map.put("deviceModel", DeviceIdentity.getModel());
        map.put("osVersion", DeviceIdentity.getOsVersion());
        map.put("source", source);
        // The caller's params are turned into one JSON string under "json", while the identity
        // fields sit beside it at the top level.
        map.put("json", JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().createService(ApiService.class)
                .reportError(mapToRequestBody(map))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    public void reportEvent(String path, String event, Map<String, Object> params) {
        if (TextUtils.isEmpty(path)) return;
        if (TextUtils.isEmpty(event)) return;
        if (TextUtils.isEmpty(AppInfo.getInstance().bannerUrl)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("path", path);
        map.put("event", event);
        // Null params are sent as an empty string instead of being left out.
        map.put("params", params == null ? "" : JsonUtils.mapToJson(params));
        RetrofitClient.getInstance().createService(ApiService.class)
                .reportAction(mapToRequestBody(map))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

    public void reportOnline(Boolean entry) {
        // userId is checked here as well, so reportOnline does nothing for a logged-out user even
        // when called directly.
        if (TextUtils.isEmpty(UserInfo.getInstance().userId)) return;
        if (TextUtils.isEmpty(AppInfo.getInstance().bannerUrl)) return;
        OnlineReq req = new OnlineReq();
        // Unboxes entry: true sends "online", false sends "offline".
        req.type = entry ? "online" : "offline";
        RetrofitClient.getInstance().createService(ApiService.class)
                .reportOnline(toRequestBody(req))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {

                    }
                });
    }

}
