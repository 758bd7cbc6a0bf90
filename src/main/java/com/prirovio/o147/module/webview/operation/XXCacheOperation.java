/*
 * Adds only a tag. Its execute is inherited, so it just reports success.
 */
package com.prirovio.o147.module.webview.operation;

public class XXCacheOperation
        extends XXWebOperation {
    public final String TAG = "XXCacheOperation";

    public XXCacheOperation() {

    }
}
