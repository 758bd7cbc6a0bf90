/*
 * Delayed task that resends the same device report after a reply with a status other than 200.
 */
package app.video.core.module.report;

public class RetryOnResponse implements Runnable {
    public final DeviceReportCallback callback;

    public RetryOnResponse(DeviceReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.reportManager.sendDeviceInfo(callback.devId, callback.type);
    }
}
