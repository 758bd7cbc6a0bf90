/*
 * Abstract base that stores a FrameLayout container and a custom web view, both passed in by a
 * subclass through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout webContainer;
    @NonNull
    public final com.prirovio.app.module.webview.view.XXWebView webView;

/**
 * The subclass passes the container first and the web view second.
 */
public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout webContainer
        , com.prirovio.app.module.webview.view.XXWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContainer = webContainer;
        this.webView = webView;
    }
}
