package app.webview.client;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * WebViewClient that keeps the context it was made with, for subclasses that read assets.
 */
public class BaseWebViewClient extends WebViewClient {

    public Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }
}
