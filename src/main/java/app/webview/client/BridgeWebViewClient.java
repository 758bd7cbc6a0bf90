/*
 * Injects a JavaScript bridge into a custom WebView after each page finishes, and forwards finish
 * and error events to an optional listener. The script is read from an asset on first use and
 * cached in bridgeScript, so later pages reuse the cached text. Every error path reports to the
 * listener with a null error text. SSL errors cancel the load, and navigations are loaded directly
 * in the same view.
 */
package app.webview.client;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.prirovio.app.module.webview.view.XXWebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BridgeWebViewClient extends BaseWebViewClient {

    public XXWebView webView;
    public WebViewCallback listener;

    public BridgeWebViewClient(Context context, XXWebView webView, WebViewCallback listener) {
        super(context);
        this.webView = webView;
        this.listener = listener;
    }

    /**
     * Stays null until a read succeeds; after an IOException it stays null, so the next page
     * finish retries the asset read.
     */
    public String bridgeScript = null;

    public final void loadBridgeScript() {
        if (bridgeScript == null) {
            // Read the bridge script from assets once, then inject it
            try (InputStream is = context.getAssets().open("jwebview-bridge.js")) {
                int len;
                byte[] buf = new byte[1024];
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // read returns -1 at end of stream, which ends the loop.
                while ((len = is.read(buf)) > 0) {
                    baos.write(buf, 0, len);
                }
                // Decodes the bytes with the platform default charset.
                bridgeScript = baos.toString();
                if (webView != null)
                    webView.loadUrl(bridgeScript);
            } catch (IOException e) { }
        } else {
            if (webView != null)
                webView.loadUrl(bridgeScript);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Injection is requested before the listener runs, so onLoadFinished sees a page whose
        // bridge load has already been issued.
        loadBridgeScript();
        if (listener != null)
            listener.onLoadFinished(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // The error code and description are dropped; listeners only learn that a load failed.
        if (listener != null)
            listener.onLoadError(view, null);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (listener != null)
            listener.onLoadError(view, null);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        if (listener != null)
            listener.onLoadError(view, null);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The load is stopped and, unlike the other error paths, the listener is not told.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // On API 21 and above, every navigation is loaded by this view itself and true is
        // returned, so no request leaves for another app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.loadUrl(request.getUrl().toString());
            return true;
        }
        return super.shouldOverrideUrlLoading(view, request);
    }

    public interface WebViewCallback {
        void onLoadFinished(WebView view, String url);
        void onLoadError(WebView view, String error);
    }
}
