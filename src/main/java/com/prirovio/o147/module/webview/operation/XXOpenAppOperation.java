/*
 * Declares url, scheme and package-name fields. Execution is inherited, so it only reports
 * success.
 */
package com.prirovio.o147.module.webview.operation;

public class XXOpenAppOperation
        extends XXWebOperation {

    public String url;

    public String scheme;

    public String packageName;  // Android包名

    public final String TAG = "XXOpenAppOperation";
}
