/*
 * A WebView that also implements XXWebViewInterface, so operations can run JavaScript or load URLs
 * through it; each constructor only passes its arguments to WebView's.
 */
package com.prirovio.app.module.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import com.prirovio.o147.module.webview.operation.XXWebViewInterface;

public class XXWebView extends WebView implements XXWebViewInterface {
    public XXWebView(Context context) {
        super(context);
    }

    public XXWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XXWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
