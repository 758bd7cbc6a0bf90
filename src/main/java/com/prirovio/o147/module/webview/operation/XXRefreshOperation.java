/*
 * execute only calls super, so it just reports success.
 */
package com.prirovio.o147.module.webview.operation;

public class XXRefreshOperation
        extends XXWebOperation {

    public final String TAG = "XXRefreshOperation";

    @Override
    public void execute() {
        super.execute();
    }
}
