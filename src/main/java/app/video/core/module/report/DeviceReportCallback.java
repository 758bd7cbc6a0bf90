/*
 * Retrofit callback for the device-info report. When a reply has a status other than 200, or the
 * request fails, it schedules a resend through ReportManager.sendDeviceInfo after 1000 ms,
 * carrying the original devId and type. ReportManager's attempt counter ends the retries.
 */
package app.video.core.module.report;

import android.os.Handler;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeviceReportCallback implements Callback<ResponseBody> {

    public final ReportManager reportManager;
    public final String devId;
    public final int type;

    public DeviceReportCallback(ReportManager reportManager, String devId, int type) {
        this.reportManager = reportManager;
        this.devId = devId;
        this.type = type;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        if (response.code() != 200) {
            // new Handler() binds to the Looper of the thread running this callback, and the retry
            // runs on that thread one second later.
            new Handler().postDelayed(new RetryOnResponse(this), 1000L);
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        new Handler().postDelayed(new RetryOnFailure(this), 1000L);
    }
}
