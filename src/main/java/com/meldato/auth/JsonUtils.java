/*
 * Builds org.json values leniently: null or unparseable input yields an empty array or object
 * instead of an exception, and randomInt uses a fresh Random.
 */
package com.meldato.auth;

import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonUtils {

    public static int randomInt() {
        Random random = new Random();
        // The result lies in 0 to 999 inclusive.
        return random.nextInt(1000);
    }

    public static JSONArray parseArray(String arrayStr) {
        try {
            return arrayStr != null ? new JSONArray(arrayStr) : new JSONArray();
        } catch (Exception ignored) {}
        return new JSONArray();
    }

    public static JSONObject parseObject(String objectStr) {
        try {
            return objectStr != null ? new JSONObject(objectStr) : new JSONObject();
        } catch (Exception ignored) {}
        return new JSONObject();
    }

    public static JSONObject toJsonObject(final Map<String, ?> map) {
        try {
            // Any exception from the map conversion also falls back to an empty object.
            return map != null ? new JSONObject(map) : new JSONObject();
        } catch (Exception ignored) {}
        return new JSONObject();
    }
}
