/*
 * Delayed task that resends the same device report after the request fails.
 */
package app.video.core.module.report;

public class RetryOnFailure implements Runnable {
    public final DeviceReportCallback callback;

    public RetryOnFailure(DeviceReportCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.reportManager.sendDeviceInfo(callback.devId, callback.type);
    }
}
