/*
 * Adds per-request data to every outgoing call and decodes every response body. intercept copies
 * the three configured maps and sends the query entries, plus uid and token, as headers. It then
 * appends a signature from RequestSigner to the URL. For POST requests it merges uid, token, devid
 * and formParams into either a form-encoded body or a JSON text body. The response body is read,
 * passed through XorCodec.decode with a key chosen during the request, logged and rebuilt.
 */
package app.net;

import android.text.TextUtils;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;

import app.graphics.CryptoUtils;
import app.graphics.CryptoUtils2;
import app.graphics.JsonUtils;
import app.graphics.LogUtils;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

/**
 * 统一添加公共 header、签名参数和请求体参数, 并解密响应
 */
public class ParamsInterceptor implements Interceptor {

    /**
     * Builder never fills this map; any entries present would be added to the URL alongside the
     * signature.
     */
    public Map<String, Object> signedParams = new HashMap<>();
    public Map<String, Object> formParams = new HashMap<>();
    public Map<String, Object> queryParams = new HashMap<>();

    public ParamsInterceptor() {
    }


    /**
     * Serializes a request body by writing it into an okio Buffer and reading it back as UTF-8. A
     * null body yields an empty string, and an IOException yields the fixed text below instead of
     * propagating.
     */
    public static String bodyToString(RequestBody requestBody) {
        try {
            Buffer buffer = new Buffer();
            if (requestBody != null) {
                requestBody.writeTo(buffer);
                return buffer.readUtf8();
            } else {
                return "";
            }
        } catch (IOException e) {
            return "did not work";
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        // 每个请求用自己的副本, 并发请求不会互相改写或带上别的请求的参数
        Map<String, Object> queryParams = new HashMap<>(this.queryParams);
        Map<String, Object> signedParams = new HashMap<>(this.signedParams);
        Map<String, Object> formParams = new HashMap<>(this.formParams);
        //+uid token 统一处理
        Map<String, String> commonParamsQuery = new HashMap<>();
        commonParamsQuery.put("uid", UserInfo.getInstance().userId);
        commonParamsQuery.put("token", UserInfo.getInstance().token);
        queryParams.putAll(commonParamsQuery);
        // uid and token were just merged, so this map is never empty here and the headers are
        // always rebuilt; each value is cast to String.
        if (queryParams.size() > 0) {
            // 添加到 header
            Headers headers = request.headers();
            Headers.Builder headersBuilder = headers.newBuilder();
            Set<Map.Entry<String, Object>> entries = queryParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                headersBuilder.add(entry.getKey(), (String) entry.getValue());
            }
            builder.headers(headersBuilder.build());
        }
        // The signature is computed from the original request, before any of these changes.
        signedParams.putAll(RequestSigner.buildSignParams(request));

        if (signedParams.size() > 0) {
            // 签名参数拼接到 url 上
            HttpUrl.Builder urlBuilder = request.url().newBuilder();
            Set<Map.Entry<String, Object>> entries = signedParams.entrySet();
            for (Map.Entry<String, Object> entry : entries) {
                // addQueryParameter URL-encodes each value and appends it, leaving the existing
                // query parameters in place.
                urlBuilder.addQueryParameter(entry.getKey(), (String) entry.getValue());
            }
            builder.url(urlBuilder.build());
        }
        //end 签名

        // 构造公共 params
        Map<String, String> commonParamsForm = new HashMap<>();
        commonParamsForm.put("uid", UserInfo.getInstance().userId);
        commonParamsForm.put("token", UserInfo.getInstance().token);
        // devid is sent only when a session id exists.
        if (!TextUtils.isEmpty(AppInfo.getInstance().sessionId)) {
            commonParamsForm.put("devid", AppInfo.getInstance().sessionId);
        }
        formParams.putAll(commonParamsForm);

        String method = request.method();
        RequestBody requestBody = request.body();
        // A request without a body gets an empty subtype, which routes a POST to the JSON branch
        // below.
        MediaType contentType = requestBody != null ? request.body().contentType() : null;
        String subType = contentType != null ? contentType.subtype() : "";

        //post 请求自动添加公共参数
        String sign = "";
        if (method != null && method.equals("POST")) {
            if (formParams.size() > 0) {
                // Form branch: the extras are encoded with FormBody and appended to the original
                // encoded body. For example, original "a=1" with only uid 7 to add gives
                // "a=1&uid=7", and an empty original body gives just "uid=7". The body is then
                // rebuilt as UTF-8 form data.
                if (!subType.isEmpty() && subType.equals("x-www-form-urlencoded")) {
                    FormBody.Builder formBuilder = new FormBody.Builder();
                    Set<Map.Entry<String, Object>> entries = formParams.entrySet();
                    for (Map.Entry<String, Object> entry : entries) {
                        formBuilder.add(entry.getKey(), (String) entry.getValue());
                    }
                    FormBody formBody = formBuilder.build();

                    String formString = bodyToString(request.body());
                    formString = formString + (formString.length() > 0 ? "&" : "") + bodyToString(formBody);

                    requestBody = RequestBody.create(formString, MediaType.get("application/x-www-form-urlencoded;charset=UTF-8"));
                    builder.post(requestBody);

                    String url = request.url().toString();
                    // Only the config endpoint gets a per-request key; it is derived from the
                    // combined form string and later used to decode the response.
                    if (url.endsWith("/api/app/config")) {
                        sign = CryptoUtils.md5(CryptoUtils2.sign(formString, "key"));
                        sign.isEmpty();
                    }
                } else {
                    // !!!这个属于post json,而非 x-www-form-urlencoded 格式
                    //把body的json解析，然后重新包装到一个新的json里
                    Map<String, Object> origin = null;
                    if (requestBody instanceof TextRequestBody) {
                        TextRequestBody textRequestBody = (TextRequestBody) requestBody;
                        String content = textRequestBody.getContent();
                        try {
                            origin = JsonUtils.jsonToMap(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (origin == null) {
                        origin = formParams;
                    } else {
                        origin.putAll(formParams);
                    }
                    String response = JsonUtils.mapToJson(origin);
                    String logStr = "request params:" + response;
                    // The merged map is re-sent as text/plain JSON, matching TextRequestBody's
                    // content type.
                    requestBody = RequestBody.create(MediaType.get("text/plain; charset=utf-8"), response);
                    builder.post(requestBody);
                    //MD5
                    if (request.url().toString().endsWith("/api/app/config") && origin.get("key") != null) {
                        sign = CryptoUtils.md5(origin.get("key").toString());
                    }
                }

            }
        }
        Request newRequest = builder.build();
        String url = newRequest.url().uri().toString();

        // Reading body().string() consumes the stream, so a new body with the same content type
        // has to replace it.
        Response originalResponse = chain.proceed(newRequest);
        if (originalResponse.body() != null) {
            MediaType responseContentType = originalResponse.body().contentType();
            String bodyString = originalResponse.body().string();
            String sign2 = AppInfo.getInstance().licenseKey;
            // The per-request key from the config endpoint wins; every other call uses AppInfo's
            // licenseKey.
            String decoded = XorCodec.decode(bodyString, !TextUtils.isEmpty(sign) ? sign : sign2);
            LogUtils.log("url: " + url + "; request response:" + UnicodeDecodeInterceptor.decodeUnicode(decoded));
            ResponseBody body = ResponseBody.create(responseContentType, decoded);
            Response.Builder responseBuilder = originalResponse.newBuilder();
            responseBuilder.body(body);
            originalResponse = responseBuilder.build();
        }
        return originalResponse;
    }

    public static class Builder {
        public ParamsInterceptor interceptor = new ParamsInterceptor();

        /**
         * These entries land in formParams, so they end up in POST bodies, not headers.
         */
        public Builder addQueryParams(Map<String, String> params) {
            ParamsInterceptor.getFormParams(interceptor).putAll(params);
            return this;
        }

        /**
         * These entries land in queryParams, so they are sent as request headers.
         */
        public Builder addFormParams(Map<String, String> params) {
            ParamsInterceptor.getQueryParams(interceptor).putAll(params);
            return this;
        }

        /**
         * Returns the same instance each time, so add calls made after build still change it.
         */
        public ParamsInterceptor build() {
            return interceptor;
        }
    }

    public static Map getQueryParams(ParamsInterceptor paramsInterceptor) {
        return paramsInterceptor.queryParams;
    }

    public static Map getFormParams(ParamsInterceptor paramsInterceptor) {
        return paramsInterceptor.formParams;
    }
}
