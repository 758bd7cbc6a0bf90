package app.graphics;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Map;

/**
 * Query-string helpers: read one parameter from a url or a form body, build a query string.
 */
public class CryptoUtils2 {

    /**
     * The value of the parameter name in a form body such as "a=1&key=2", or "" when absent.
     */
    public static String sign(String query, String name) {
        String value = findParam(query, name);
        return value == null ? "" : value;
    }

    public static String getUrlParam(String url, String name) {
        return getQueryParameter(url, name);
    }

    /**
     * The decoded value of the parameter name in the url's query (the whole text when it has no
     * '?'), or null when absent.
     */
    public static String getQueryParameter(String url, String name) {
        if (url == null) {
            return null;
        }
        int start = url.indexOf('?');
        String query = start < 0 ? url : url.substring(start + 1);
        int hash = query.indexOf('#');
        return findParam(hash < 0 ? query : query.substring(0, hash), name);
    }

    /**
     * "k1=v1&k2=v2" from the map, values url-encoded when encode is true.
     */
    public static String buildQueryString(Map<String, String> params, boolean encode) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            sb.append(entry.getKey()).append('=').append(encode ? encode(value) : value);
        }
        return sb.toString();
    }

    private static String findParam(String query, String name) {
        if (query == null || name == null) {
            return null;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (name.equals(decode(key))) {
                return eq < 0 ? "" : decode(pair.substring(eq + 1));
            }
        }
        return null;
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return text;
        }
    }
}
