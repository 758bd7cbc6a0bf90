/*
 * Builds request URLs from the AppInfo and UserInfo singletons. It appends uid and token queries,
 * picks the API host with fallbacks, and chooses domain-config and API base addresses from build
 * flags or a system property. It also signs CDN or static paths with a timestamp, nonce, user id
 * and MD5 query value.
 */
package com.prirovio.o147.utils;

import android.text.TextUtils;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.config.DomainObj;

import app.core.BooleanConstants;
import app.graphics.CryptoUtils;

import java.util.List;

public class NetUtils {
    public static String getBaseUrl() {
        return AppInfo.getInstance().appName;
    }

    /**
     * For example, path "/a" with user 42 and token t gives base+"/a?uid=42&token=t". The token
     * always follows with & because uid has already started the query.
     */
    public static String getUrlWithUid(String path) {
        String url = getBaseUrl() + path;
        if (url.contains("?")) {
            url = url + "&uid=" + UserInfo.getInstance().userId;
        } else {
            url = url + "?uid=" + UserInfo.getInstance().userId;
        }
        if (!TextUtils.isEmpty(UserInfo.getInstance().token)) {
            url = url + "&token=" + UserInfo.getInstance().token;
        }

        return url;
    }

    /**
     * Uses AppInfo's signKey first, then a random API URL, and finally the flag-selected
     * getApiBaseUrl when both are empty.
     */
    public static String getHost() {
        String apiUrl = AppInfo.getInstance().signKey;
        if (TextUtils.isEmpty(apiUrl)) {
            apiUrl = AppInfo.getInstance().getRandomApiUrl();
        }
        return TextUtils.isEmpty(apiUrl) ? getApiBaseUrl() : apiUrl;
    }

    /**
     * The domain-config address can be set from outside (system property "lubei.domainConfigUrl",
     * e.g. by the runner pointing the app at a local server); both getters below use it when set.
     */
    public static String getDomainConfigSetting() {
        return System.getProperty("lubei.domainConfigUrl");
    }

    public static String getDomainConfigUrl() {
        // A set system property takes precedence over the build-flag choice below.
        if (!TextUtils.isEmpty(getDomainConfigSetting())) return getDomainConfigSetting();
        if (BooleanConstants.TRUE || !BooleanConstants.FALSE) {
            // 正式
            return "https://config-primary.example/domain_prod.json";
        } else {
            // 测试
            return "https://config-test.example/domain/domain_test.json";
        }
    }

    /**
     * Chooses among three hosts by BooleanConstants flags, with no system-property override,
     * unlike the domain-config getters.
     */
    public static String getApiBaseUrl() {
        if (BooleanConstants.TRUE || !BooleanConstants.FALSE) {
            // 正式
            return "https://api.example";
        } else if (BooleanConstants.DEFAULT) {
            // 预发
            return "http://api-staging.example";
        }
        // 测试
        return "http://api-test.example";
    }

    public static String getDomainConfigUrlProd() {
        if (!TextUtils.isEmpty(getDomainConfigSetting())) return getDomainConfigSetting();
        if (BooleanConstants.TRUE || !BooleanConstants.FALSE) {
            // 正式
            return "https://config-backup.example/domain/domain_prod.json";
        } else {
            // 测试
            return "https://config-test.example/domain/domain_test.json";
        }
    }

    public static String getCdnHost(Integer index) {
        return AppInfo.getInstance().signTime;
    }

    /**
     * The host is looked up before signing because buildSignedUrl uses it to pick the query key
     * name; the host is then prepended to the signed path.
     */
    public static String signUrl(String path) {
        String host = getCdnHost(1);

        path = buildSignedUrl(host, path);

        return host + path;
    }

    public static String signUrlForType(String path, Integer type) {
        String host = getCdnHost(type);

        path = buildSignedUrl(host, path);

        return host + path;
    }

    /**
     * Exact match of a configured request URL against the host returns its key; no list or no
     * match gives "sign".
     */
    public static String getDomainSignKey(String from) {
        List<DomainObj.DomainRequestObj> domainRequests = AppInfo.getInstance().domainRequests;
        if (domainRequests != null) {
            for (int i = 0, size = domainRequests.size(); i < size; i++) {
                if (domainRequests.get(i).url.equals(from)) {
                    return domainRequests.get(i).key;
                }
            }
        }
        return "sign";
    }

    /**
     * Null paths give "". Paths that already carry a query are returned unsigned.
     */
    public static String buildSignedUrl(String host, String path) {
        if (path == null) {
            return "";
        }
        if (path.contains("?")) {
            return path;
        }

        String signName = getDomainSignKey(host);
        String userId = UserInfo.getInstance().userId;
        // Logged-out users sign as "0", so the signature always has four dash-separated parts.
        if (TextUtils.isEmpty(userId)) {
            userId = "0";
        }

        // 时间戳：当前秒数加上配置的偏移量，未配置时为18000秒
        long currentTimeSecond = System.currentTimeMillis() / 1000;
        long currentTimeSecond8 = currentTimeSecond;
        long threshold = 18000;
        String region = AppInfo.getInstance().region;
        if (!TextUtils.isEmpty(region)) {
            // region must parse as an integer; otherwise Integer.valueOf throws
            // NumberFormatException to the caller.
            threshold = Integer.valueOf(region);
        }
        currentTimeSecond8 += threshold;
        // 签名内容：路径-时间戳-随机串-用户ID-密钥
        String nonce = CryptoUtils.randomAlphanumeric(8);
        // For example, at 1000000 s with no region, the timestamp is 1018000; with nonce abcd1234
        // and user 0, the MD5 input is "/img.png-1018000-abcd1234-0-" followed by uaToken.
        String sign =
                path
                        + "-"
                        + currentTimeSecond8
                        + "-"
                        + nonce
                        + "-"
                        + userId
                        + "-"
                        + AppInfo.getInstance().uaToken;
        sign = CryptoUtils.md5(sign);
        // 签名参数：时间戳-随机串-用户ID-签名
        String url =
                path
                        + "?"
                        + signName
                        + "="
                        + currentTimeSecond8
                        + "-"
                        + nonce
                        + "-"
                        + userId
                        + "-"
                        + sign;
        return url;
    }

    public static String getStaticHost(Integer index) {
        return AppInfo.getInstance().signTime;
    }

    public static String signUrlForHost(String path, Integer index) {
        String host = getStaticHost(index);

        path = buildSignedUrl(host, path);

        return host + path;
    }

    /**
     * toString returns the label, so G3 prints as "3G" and the constant name does not appear.
     */
    public enum NetworkType {
        NONE(0, "NONE"),
        WIFI(1, "WIFI"),
        G2(2, "2G"),
        G3(3, "3G"),
        G4(4, "4G"),
        WWAN(5, "WWAN");

        public final String label;

        NetworkType(int value, String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }
}
