/*
 * Only reports true from isMainThread, unlike the base class's false. Execution is inherited and
 * reports success at once.
 */
package com.prirovio.o147.module.webview.operation;

public class XXIdentityOperation
        extends XXWebOperation {

    public final String TAG = "XXIdentityOperation";

    public XXIdentityOperation() {
        super();
    }

    @Override
    public boolean isMainThread() {
        return true;//主线程执行
    }
}
