/*
 * Lets operations send JavaScript or URLs to the page without depending on WebView directly.
 */
package com.prirovio.o147.module.webview.operation;

import android.webkit.ValueCallback;

/**
 * 给operation里面调用的接口，由WebView实现
 */
public interface XXWebViewInterface {

    void evaluateJavascript(String js, ValueCallback<String> result);

    /**
     * 只执行url，不需要回调结果的操作
     */
    void loadUrl(String url);
}
