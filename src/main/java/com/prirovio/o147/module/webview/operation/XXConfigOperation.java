/*
 * Builds the configuration map returned to the web page. Entries come first from the JSON in
 * AppInfo.serviceUrl, then from fixed AppInfo fields and the network host. The map is delivered as
 * a completion result.
 */
package com.prirovio.o147.module.webview.operation;

import android.text.TextUtils;

import app.graphics.JsonUtils;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public class XXConfigOperation
        extends XXWebOperation {

    public final String TAG = "XXConfigOperation";

    @Override
    public void execute() {
        // Sends the base SUCCESS result first, so the listener sees "0" before the completion that
        // carries this map.
        super.execute();
        Map<String, String> config = new HashMap<>();
        try {
            // When serviceUrl is empty, the map starts empty and only the fixed keys below are
            // added.
            if (!TextUtils.isEmpty(AppInfo.getInstance().serviceUrl)) {
                Map serviceMap = JsonUtils.jsonToMap(AppInfo.getInstance().serviceUrl);
                Map data = (Map) serviceMap.get("data");
                // Reads the nested object data.item. Each of its values is stored as its
                // toString() text.
                Map item = (Map) data.get("item");
                for (Object entry : item.entrySet()) {
                    Map.Entry<String, Object> mapEntry = (Map.Entry<String, Object>) entry;
                    config.put(mapEntry.getKey(), mapEntry.getValue().toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These puts run after the item copy, so they overwrite any item entry with the same key.
        config.put("resUrl", AppInfo.getInstance().signTime); //!!!资源
        config.put("apiUrl", NetUtils.getHost());
        config.put("serviceUrl", AppInfo.getInstance().sessionKey);
        config.put("guestLongTimes", String.valueOf(AppInfo.getInstance().sampleRate));
        config.put("guestShortTimes", String.valueOf(AppInfo.getInstance().debugMode));
        config.put("memberShortTimes", String.valueOf(AppInfo.getInstance().loadState));
        config.put("memberLongTimes", String.valueOf(AppInfo.getInstance().adShowCount));
        config.put("promotionSwitch", String.valueOf(AppInfo.getInstance().failCount));
        config.put("promotionMode", String.valueOf(AppInfo.getInstance().successCount));

        completeWithSuccess(config);
    }
}
