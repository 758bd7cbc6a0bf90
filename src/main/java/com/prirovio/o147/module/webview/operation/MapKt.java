/*
 * Builds a URL query string from a map. Each key and value is turned into a string and UTF-8
 * form-encoded.
 */
package com.prirovio.o147.module.webview.operation;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class MapKt {
    public static final <K, V> String toUrlArgs(Map<K, ? extends V> map) {
        StringBuilder sb = new StringBuilder();
        // An empty map adds no "?", so it yields "".
        if (!map.isEmpty()) {
            sb.append("?");
        }
        for (Map.Entry<K, ? extends V> next : map.entrySet()) {
            K key = next.getKey();
            V value = next.getValue();
            // String.valueOf turns a null key or value into "null". Pairs follow the map's
            // iteration order.
            sb.append(encode(String.valueOf(key)));
            sb.append("=");
            sb.append(encode(String.valueOf(value)));
            sb.append("&");
        }
        String query = "";
        if (sb.length() > 2) {
            // Drops the trailing "&". For example, {a=1, b="x y"} gives "?a=1&b=x+y".
            query = sb.substring(0, sb.length() - 1);
        }
        return query.toString();
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
