package com.prirovio.o147.module.webview.operation;

import java.util.Map;

public final class MapKt {
    public static final <K, V> String toUrlArgs(Map<K, ? extends V> map) {
        StringBuilder sb = new StringBuilder();
        if (!map.isEmpty()) {
            sb.append("?");
        }
        for (Map.Entry<K, ? extends V> next : map.entrySet()) {
            K key = next.getKey();
            V value = next.getValue();
            sb.append(String.valueOf(key));
            sb.append("=");
            sb.append(String.valueOf(value));
            sb.append("&");
        }
        String str = "";
        if (sb.length() > 2) {
            str = sb.substring(0, sb.length() - 1);
        }
        return str.toString();
    }
}
