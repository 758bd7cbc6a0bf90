/*
 * Reports success, then starts an update fetch through UpdateChecker for the current context.
 */
package com.prirovio.o147.module.webview.operation;

import app.update.UpdateChecker;

public class XXUpdateOperation
        extends XXWebOperation {

    public final String TAG = "XXUpdateOperation";

    @Override
    public void execute() {
        super.execute();
        UpdateChecker.getInstance(mContext).fetchUpdate(true);
    }
}
