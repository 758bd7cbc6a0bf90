/*
 * Delayed runnable that switches to the activity's UI thread and runs ActivityUiRunnable there.
 * XXOpenOperation posts it one second after closing a page. The operation argument is not kept.
 */
package com.prirovio.o147.module.webview.operation;

import com.prirovio.o147.base.activity.BaseActivity;

public class DelayedActivityTask implements Runnable {
    public final BaseActivity activity;

    public DelayedActivityTask(XXOpenOperation xxOpenOperation, BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new ActivityUiRunnable(this));
    }
}
