package com.meldato.auth;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Lightweight HTTP response wrapper.
 *
 * <p>Headers are flattened into a single-value map; multiple values
 * of one header are joined with a separator.
 */
public final class HttpResponse {

    /** HTTP status code. */
    public final int code;

    /** Response headers — single-value map. */
    public final Map<String, String> headers;

    /** Raw response body (may be null). */
    public final String body;

    /** Default response with status 400 and no body. */
    public HttpResponse() {
        this.code = 400;
        this.headers = new LinkedHashMap<>();
        this.body = null;
    }

    public HttpResponse(int code, Map<String, List<String>> rawHeaders, String body) {
        this.code = code;
        Map<String, String> flattened = new LinkedHashMap<>();
        if (rawHeaders != null) {
            for (String key : rawHeaders.keySet()) {
                if (key == null) continue;
                for (String value : rawHeaders.get(key)) {
                    if (flattened.containsKey(key)) {
                        value = flattened.get(key) + XorCodec.xor(new byte[]{}, "") + value;
                    }
                    flattened.put(key, value);
                }
            }
        }
        this.headers = flattened;
        this.body = body;
    }
}
