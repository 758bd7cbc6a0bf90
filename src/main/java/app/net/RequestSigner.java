/*
 * Builds the per-request signature parameter that ParamsInterceptor appends to the URL.
 * buildSignParams combines the URI path, a timestamp shifted by a configurable number of seconds,
 * an 8-character random string, the user id and a key into an MD5 digest. It returns the result in
 * a one-entry map, under a name looked up by getSignParamName.
 */
package app.net;

import android.text.TextUtils;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.config.DomainObj;

import app.core.BooleanConstants;
import app.graphics.CryptoUtils;

import okhttp3.Request;

import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RequestSigner {

    /**
     * Looks for a configured domain request whose url equals the full URI string exactly. The
     * first match's key names the parameter; otherwise the name is "sign".
     */
    public static String getSignParamName(String uriStr) {
        List<DomainObj.DomainRequestObj> domainRequests = AppInfo.getInstance().domainRequests;
        if (domainRequests != null && domainRequests.size() > 0) {
            for (DomainObj.DomainRequestObj domainRequest : domainRequests) {
                if (domainRequest.url.equals(uriStr)) {
                    return domainRequest.key;
                }
            }
        }
        return "sign";
    }

    public static Map<String, Object> buildSignParams(Request request) {
        URI uri = request.url().uri();
        Map<String, Object> params = new HashMap<>();
        if (TextUtils.isEmpty(uri.toString())) {
            return params;
        }
        String uriStr = uri.toString();
        String uriPath = uri.getPath();
        String signParamName = getSignParamName(uriStr);
        String signUserId = UserInfo.getInstance().userId;
        if (TextUtils.isEmpty(signUserId)) {
            // Users without an id sign as "0".
            signUserId = "0";
        }

        long time = System.currentTimeMillis() / 1000L;
        // The offset in seconds comes from AppInfo's cdnUrl parsed as an integer and defaults to
        // 10; non-numeric text throws NumberFormatException.
        long timeOffset = TextUtils.isEmpty(AppInfo.getInstance().cdnUrl) ? 10 : Integer.valueOf(AppInfo.getInstance().cdnUrl).longValue();
        time += timeOffset;

        String signKey = AppInfo.getInstance().bannerUrl;
        String patternStr = ".+/domain.+\\.json";

        // domain 配置请求使用固定 key 的 sha256 片段签名
        if (Pattern.matches(patternStr, uriStr)) {
            signKey = CryptoUtils.sha256(!BooleanConstants.USE_DEFAULT_KEY.booleanValue() && BooleanConstants.USE_ALT_KEY.booleanValue() ? "SIGN_KEY_ALT" : "SIGN_KEY_DEFAULT");
            signKey = signKey.substring(16, 48);
        }

        String random = CryptoUtils.randomAlphanumeric(8);
        // Example: path /a, time 1000, random xY12ab34 and user 0 give the MD5 of
        // "/a-1000-xY12ab34-0-" followed by the key. The parameter is sent as "1000-xY12ab34-0-"
        // followed by that digest.
        String signParams = uriPath + "-" + time + "-" + random + "-" + signUserId + "-" + signKey;
        signParams = CryptoUtils.md5(signParams);
        signParams = time + "-" + random + "-" + signUserId + "-" + signParams;
        params.put(signParamName, signParams);
        return params;
    }
}
