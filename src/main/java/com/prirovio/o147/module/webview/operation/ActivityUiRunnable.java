/*
 * Calls onPageReady on the activity held by the given task; DelayedActivityTask hands it to that
 * activity's UI thread.
 */
package com.prirovio.o147.module.webview.operation;

public class ActivityUiRunnable implements Runnable {
    public final DelayedActivityTask task;

    public ActivityUiRunnable(DelayedActivityTask delayedActivityTask) {
        this.task = delayedActivityTask;
    }

    @Override
    public void run() {
        task.activity.onPageReady();
    }
}
