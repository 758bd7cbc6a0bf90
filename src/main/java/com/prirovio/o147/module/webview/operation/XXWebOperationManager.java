/*
 * Connects a web page to native operations. Pages call invoke or on with an operation name and
 * JSON parameters. executeOperation parses the JSON into a map, and createOperation resolves a
 * class through a public static field of XXWebOperationConfig. It then instantiates that class,
 * injects mActivity, this listener and the parameters, and fills matching public fields. The
 * operation runs on the UI thread or the calling thread. Results come back through
 * onOperationResult, which calls window.NativeBridge.callback in mWebView. The shared singleton
 * has no web view, so results sent to it are dropped.
 */
package com.prirovio.o147.module.webview.operation;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import com.prirovio.o147.base.activity.MyActivity;

import app.core.BooleanConstants;
import app.graphics.JsonUtils;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XXWebOperationManager implements XXWebOperationListener {
    public String TAG = "XXWebOperationManager";
    public Activity mActivity;
    public Fragment mFragment;
    public XXWebViewInterface mWebView;

    public XXWebOperationManager() {
    }

    public XXWebOperationManager(Activity activity) {
        this.mActivity = activity;
    }

    public XXWebOperationManager(XXWebViewInterface webView, Activity activity) {
        this.mWebView = webView;
        this.mActivity = activity;
    }

    /** fragment内使用的时候 **/
    public XXWebOperationManager(XXWebViewInterface webView, Activity activity, Fragment fragment) {
        this.mWebView = webView;
        this.mActivity = activity;
        this.mFragment = fragment;
    }

    /**
     * Holder idiom: INSTANCE is built with the no-argument constructor when get first loads this
     * class, so it starts without activity, fragment or web view.
     */
    public static class SingletonHolder {
        public static final XXWebOperationManager INSTANCE = new XXWebOperationManager();

        public static XXWebOperationManager get() {
            return INSTANCE;
        }
    }

    public void setActivity(Activity activity) {
        this.mActivity = activity;
    }

    public static XXWebOperationManager getInstance() {
        return SingletonHolder.get();
    }

    /**
     * Looks up a public static field of XXWebOperationConfig named by the JS operation name and
     * treats its toString as a fully qualified class name; a missing field or class gives null
     * after logging.
     */
    private Class operationClass(final String name) {
        try {
            return Class.forName(XXWebOperationConfig.class.getField(name).get(XXWebOperationConfig.class).toString());
        } catch (Exception e) {
            Log.e(TAG, "operationClass: " + e.toString());
            return null;
        }
    }

    /** JS调用原生的方法 **/
    @JavascriptInterface
    public void invoke(final String method, final String params) {
        String message = "method=invoke, name=" + method + ",params=" + params;
        if (BooleanConstants.FALSE && mActivity instanceof MyActivity) {
            ((MyActivity) this.mActivity).logMessage("app端接收到调试信息:" + params);
        }
        // An empty or null name stops here, so no lookup or JSON parsing happens.
        if (TextUtils.isEmpty(method)) {
            return;
        }
        executeOperation("invoke", method, params);
    }

    /** Android提供供JS调用的方法 **/
    @JavascriptInterface
    public void on(final String method, final String params) {
        String message = "method=on, name=" + method + ", params=" + params;
        if (TextUtils.isEmpty(method)) {
            return;
        }
        // A page passing the JS value undefined arrives as the string "undefined", which
        // JSONObject cannot parse; "{}" turns it into an empty parameter map.
        executeOperation("on", method, TextUtils.equals(params, "undefined") ? "{}" : params);
    }

    /**
     * Returns null when the name has no configured class or the class cannot be created, which
     * lets executeOperation fall back to the default operation.
     */
    private XXWebOperation createOperation(String method, String name, Map<String, Object> params) {
        Class<?> operationClass = operationClass(name);
        if (operationClass == null) {
            Log.e(TAG, "operation not config");
            return null;
        }

        try {
            // newInstance needs a public no-argument constructor; the injected fields below must
            // be set before execute runs.
            XXWebOperation operation = (XXWebOperation) operationClass.newInstance();
            operation.mContext = mActivity;
            operation.mListener = this;
            operation.mMethod = method;
            operation.mIdentifier = name;
            operation.mParameters = params;
            if (null == params) {
                return operation;
            }
            Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Object> next = iterator.next();
                String key = next.getKey();
                Object value = next.getValue();
                // String values are URL-decoded, so "a%20b" becomes "a b". A malformed escape
                // throws outside the inner try, and the outer catch then returns null for the
                // whole operation.
                if (value instanceof String) {
                    String string = (String) value;
                    value = URLDecoder.decode(string, "UTF-8");
                }
                try {
                    // Each parameter key is written into the public field of the same name. A key
                    // with no field, or a value of the wrong type, is logged and skipped.
                    operationClass.getField(key).set(operation, value);
                } catch (Exception e) {
                    // For these three keys only, a value that cannot be assigned falls back to
                    // true; for example, a String "1" sent for a boolean field sets it to true.
                    if (TextUtils.equals("fullscreen", key) || TextUtils.equals("showStatusBar", key) || TextUtils.equals("showExitButton", key)) {
                        // 兼容处理：无法直接赋值时置为 true
                        try {
                            operationClass.getField(key).set(operation, true);
                            Log.e(TAG, "兼容 fullscreen 为 true");
                        } catch (Exception e1) {
                            Log.e(TAG, "兼容出错：" + e.toString());
                        }
                    } else {
                        Log.e(TAG, e.toString());
                    }
                }
            }

            return operation;
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            return null;
        }
    }

    private void executeOperation(final String method, final String name, String params) {
        Class<?> operationClass = operationClass(name);
        try {
            // Invalid JSON throws JSONException here, which the catch below logs, so nothing
            // executes.
            JSONObject jsonObject = new JSONObject(params);
            Map<String, Object> jsonMap = JsonUtils.jsonObjectToMap(jsonObject);
            XXWebOperation operation = createOperation(method, name, jsonMap);
            // Only invoke calls with an activity fall back to XXDefaultOperation; an unknown name
            // sent through on is just logged.
            if (operation == null && TextUtils.equals("invoke", method) && mActivity != null) {
                XXDefaultOperation defaultOperation = new XXDefaultOperation(this, mActivity, mFragment, method, name, jsonMap);
                defaultOperation.execute();
            } else if (operation == null) {
                Log.e(TAG, "operation not executed: " + name);
            } else if (operation.isMainThread()) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        operation.execute();
                    }
                });
            } else {
                // 后台线程中执行
                operation.execute();
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds {"code":…,"msg":…,"data":{…}}, where data is present only when map has entries. It
     * hands the result to the page as three single-quoted JS arguments: name, method and the JSON
     * text.
     */
    @Override
    public void onOperationResult(String method, String name, String code, String msg, final Map<String, String> map) {
        if (mWebView == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            if (map != null && map.size() > 0) {
                JSONObject data = new JSONObject();
                for (String key : map.keySet()) {
                    try {
                        data.put(key, map.get(key));
                    } catch (JSONException e) {
                        Log.e(TAG, e.getMessage());
                    }
                }
                jsonObject.put("data", data);
            }
        } catch (JSONException e) {
            Log.e(TAG, e.getMessage());
        }

        StringBuilder sb = new StringBuilder();
        sb.append("javascript:" + "window.NativeBridge.callback('" + escapeJs(name) + "','" + escapeJs(method) + "','" + escapeJs(jsonObject.toString()) + "')");
        String javascript = sb.toString();
        // evaluateJavascript exists from KITKAT (API 19); older versions run the script through a
        // javascript: URL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(javascript, null);
        } else {
            mWebView.loadUrl(javascript);
        }
    }

    /** 转义后放入JS单引号字符串 **/
    private static String escapeJs(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added later are not doubled again. U+2028
        // and U+2029 end a JS string literal like a newline, so they are escaped too; for example,
        // it's becomes it\'s.
        return value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r")
                .replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
    }
}
