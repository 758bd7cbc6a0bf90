package app.core.route;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import app.graphics.CryptoUtils2;

import java.util.List;
import java.util.Map;
import java.util.Timer;

public class DeepLinkRouter {

    /**
     * All state here is static, so every caller shares one timer, callback, pending URL and
     * context.
     */
    public static Timer fallbackTimer;
    public static FallbackCallback callback; // 回退回调接口
    public static String pendingUrl; // 待回退的 URL
    public static Context appContext;

    public interface FallbackCallback {
        void onFallback(); // 回退时调用
    }

    // 启动 App 或 fallback
    public static void openDeepLink(Context context, String pkgName, String deepUrl, Map<String, String> params) {

        // deepUrl must not already carry a query, since the built string follows a literal '?'.
        if (params != null) {
            String queryString = CryptoUtils2.buildQueryString(params, true);
            if (!TextUtils.isEmpty(queryString)) {
                deepUrl = deepUrl + "?" + queryString;
            }
        }

        Intent intent = new Intent();
        Uri uri = Uri.parse(deepUrl);
        intent.setData(uri);
        // Params go both into the URL query and into extras, one extra per map entry.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Both lookups must succeed for a direct launch; either missing sends the flow to
        // fallbackToUrl.
        Context packageContext = createPackageContext(context, pkgName);
        Intent launchIntent = findLauncherIntent(context, pkgName);
        if (launchIntent != null) {
            // The launcher intent carries the deep link as its data and the extras of the intent built above.
            launchIntent.setData(uri);
            launchIntent.putExtras(intent);
        }
        if (packageContext != null && launchIntent != null) {
            packageContext.startActivity(launchIntent);
            return;
        }

        // 如果未安装或 intent 非法
        fallbackToUrl();
    }

    public static Context createPackageContext(Context context, String targetPackage) {
        // The own package returns the caller's context unchanged instead of creating a new one.
        if ("com.shu3743.way374317ac.lubei".equals(targetPackage)) {//自己打开
            return context;
        }
        try {
            int flags = Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY;
            return context.createPackageContext(targetPackage, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Intent findLauncherIntent(Context context, String pkgName) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        String activityName = null;
        // The first matching launcher activity in query order wins; later ones for the same
        // package are ignored.
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < resolveInfos.size(); i++) {
            ResolveInfo resolveInfo = resolveInfos.get(i);
            if (resolveInfo.activityInfo.packageName.equals(pkgName)) {
                activityName = (resolveInfo.activityInfo).name;
                break;
            }
        }
        // Null or empty when the package exposes no launcher activity.
        if (TextUtils.isEmpty(activityName)) {
            return null;
        }
        ComponentName componentName = new ComponentName(pkgName, activityName);
        intent.setComponent(componentName);
        return intent;
    }

    // 判断是否安装
    public static boolean isPackageInstalled(Context context, String pkgName) {
        // Null or empty names count as not installed without querying.
        if (TextUtils.isEmpty(pkgName)) return false;
        try {
            context.getPackageManager().getApplicationInfo(pkgName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 依次尝试多个 App，打开第一个已安装的
    public static void openFirstInstalled(Context context, Map<String, String> otherAppPkgDeepUrlMap, Map<String, String> params, FallbackCallback fallbackcallback) {
        // Registered before the loop so both the success and fallback paths see this callback.
        callback = fallbackcallback; // 注册回调
        appContext = context;
        // Map iteration order sets priority; an unordered map makes the chosen app unpredictable.
        // An empty map falls back at once.
        for (Map.Entry<String, String> entry : otherAppPkgDeepUrlMap.entrySet()) {
            String pkg = entry.getKey();
            String deepUrl = entry.getValue();
            if (isPackageInstalled(context, pkg)) {
                openDeepLink(context, pkg, deepUrl, params);
                return;
            }
        }
        fallbackToUrl();
    }

    public static void openUrl(String url) {
        // Does nothing until openFirstInstalled has stored a context.
        if (appContext == null)
            return;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        appContext.startActivity(intent);
    }

    // 回退执行
    public static void fallbackToUrl() {
        // The pending timer is cancelled first so a later timer firing cannot trigger a second
        // fallback.
        if (fallbackTimer != null) {
            fallbackTimer.cancel();
            fallbackTimer = null;
        }

        // A registered callback takes priority; pendingUrl is opened only when no callback is set.
        if (callback != null) {
            callback.onFallback();
        } else if (!TextUtils.isEmpty(pendingUrl)) {
            openUrl(pendingUrl);
        }
    }

}
