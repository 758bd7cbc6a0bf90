/*
 * Converts between JSON text, org.json objects and plain Java maps and lists. jsonObjectToMap and
 * jsonArrayToList call each other, so nested objects become HashMaps and nested arrays become
 * ArrayLists at every depth. toPrettyJson uses Gson with pretty printing rather than org.json.
 */
package app.graphics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String toPrettyJson(Object object) {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setPrettyPrinting();
        Gson gson = gsonBuilder.create();
        return gson.toJson(object);
    }

    public static String mapToJson(Map map) {
        JSONObject json = new JSONObject(map);
        return json.toString();
    }

    /**
     * Throws JSONException when text is not a JSON object.
     */
    public static Map<String, Object> jsonToMap(String text) throws JSONException {
        JSONObject json = new JSONObject(text);
        Map<String, Object> map = JsonUtils.jsonObjectToMap(json);
        return map;
    }

    public static List<Object> jsonArrayToList(JSONArray json) throws JSONException {
        List<Object> list = new ArrayList();
        for (int i = 0; i < json.length(); i++) {
            // Scalars, including JSONObject.NULL for a JSON null, are kept as org.json returns
            // them.
            Object value = json.get(i);
            if (value instanceof JSONArray)
                value = jsonArrayToList((JSONArray) value);
            else if (value instanceof JSONObject)
                value = jsonObjectToMap((JSONObject) value);
            list.add(value);
        }
        return list;
    }


    public static Map<String, Object> jsonObjectToMap(JSONObject json) throws JSONException {
        // A HashMap, so the source object's key order is not kept.
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysItr = json.keys();
        while (keysItr.hasNext()) {
            String key = keysItr.next();
            Object value = json.get(key);
            if (value instanceof JSONArray)
                value = jsonArrayToList((JSONArray) value);
            else if (value instanceof JSONObject)
                value = jsonObjectToMap((JSONObject) value);
            map.put(key, value);
        }
        return map;
    }
}
