/*
 * Declares the single WebView field of a layout; the constructor passes the binding basics to
 * ViewDataBinding and stores the view.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final WebView webView;

    public WebViewBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
