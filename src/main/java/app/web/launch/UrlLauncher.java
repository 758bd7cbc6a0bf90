/*
 * Routes app links: http links open in the in-app MyWebActivity, links starting with openBrowser
 * or openBrower open externally through an ACTION_VIEW intent, and other open links take their url
 * and title from query parameters. openWebPage expands relative paths with NetUtils and swaps
 * login=true for the user's uid and token. registerSchemes passes scheme-to-host pairs to
 * DeepLinkRouter.
 */
package app.web.launch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.core.route.DeepLinkRouter;
import app.ui.dialog.ToastUtils;
import app.graphics.CryptoUtils2;

import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.webview.activity.MyWebActivity;
import com.prirovio.o147.utils.NetUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UrlLauncher {
    public static void registerSchemes(Context context, String schemeStr, String hostStr, String url) {
        DeepLinkRouter.pendingUrl = url;

        String[] schemes = schemeStr.split(",");
        String[] hosts = hostStr.split(",");
        Map<String, String> hostMap = new HashMap<>();
        int size = Math.min(schemes.length, hosts.length);
        for (int i = 0; i < size; i++) {
            hostMap.put(schemes[i], hosts[i] + "://");
        }

        DeepLinkRouter.openFirstInstalled(context, hostMap, null, null);
    }

    public static void openUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // For an openBrowser link carrying url=, the nested url is opened instead.
        if ((url.startsWith("openBrower") || url.startsWith("openBrowser")) && url.contains("url=")) {
            url = CryptoUtils2.getQueryParameter(url, "url");
        }
        boolean failed = false;
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            context.startActivity(intent);
        } catch (Exception e) {
            String message = e.getMessage();
            failed = true;
        }
        // A failed start shows one of two toasts, depending on whether any activity handles
        // browsable http links; the exception message is not shown.
        if (failed && !hasBrowser(context)) {
            ToastUtils.showToast(context, "未找到浏览器，请安装");
        } else if (failed) {
            ToastUtils.showToast(context, "无法打开链接");
        }
    }

    public static void handleLink(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) return;
        // This also matches https; a link starting with neither http nor open is ignored.
        if (url.startsWith("http")) {
            openWebPage(context, title, url);
        } else if (url.startsWith("open")) {
            String webUrl = url;
            // Without url= the whole open link is used as the address; without title= the caller's
            // title is kept.
            if (url.contains("url=")) {
                webUrl = CryptoUtils2.getQueryParameter(url, "url");
            }
            String name = title;
            if (url.contains("title=")) {
                name = CryptoUtils2.getQueryParameter(url, "title");
            }
            if (!TextUtils.isEmpty(webUrl)) {
                if (url.startsWith("openBrower") || url.startsWith("openBrowser")) {
                    openUrl(context, webUrl);
                } else {
                    openWebPage(context, name, webUrl);
                }
            }
        }
    }

    public static void openWebPage(Context context, String title, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A leading slash marks a relative path, which NetUtils turns into a full URL.
        if (url.startsWith("/")) {
            url = NetUtils.getUrlWithUid(url);
        }
        // Every occurrence of login=true becomes uid=...&token=..., taken from the current
        // UserInfo singleton.
        if (url.contains("login=true")) {
            UserInfo userInfo = UserInfo.getInstance();
            String content_url = "uid=" + userInfo.userId + "&token=" + userInfo.token;
            url = url.replace("login=true", content_url);
        }
        MyWebActivity.Companion.start(context, "", title, url, false, false, false, false, false);
    }

    /**
     * Queries activities for a browsable VIEW of a bare http URI; any match counts as a browser.
     */
    public static boolean hasBrowser(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://"));
        List<ResolveInfo> list = pm.queryIntentActivities(intent, PackageManager.GET_INTENT_FILTERS);
        int browserApps = list == null ? 0 : list.size();
        return browserApps > 0;
    }
}
