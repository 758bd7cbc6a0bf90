package app.webview.client;

import android.content.Context;
import android.webkit.WebViewClient;

/**
 * Base of the app's web view clients: keeps the context they read their assets from.
 */
public class BaseWebViewClient extends WebViewClient {

    public Context context;

    public BaseWebViewClient(Context context) {
        this.context = context;
    }
}
