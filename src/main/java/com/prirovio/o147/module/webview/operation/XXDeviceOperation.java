/*
 * Collects app and device details and returns them to the web page as one string map. The details
 * are app version name and code, OS version, model, brand, device id, the user's ticket under key
 * "c", and the status bar height. execute first sends the base SUCCESS result, then the completion
 * with this map.
 */
package com.prirovio.o147.module.webview.operation;

import com.blankj.utilcode.util.BarUtils;
import com.prirovio.o147.app.UserInfo;

import app.device.DeviceIdentity;
import app.graphics.AppUtils2;

import java.util.HashMap;
import java.util.Map;

public class XXDeviceOperation extends XXWebOperation  {
    public final String TAG = "XXDeviceOperation";
    @Override
    public void execute() {
        super.execute();
        Map<String, String> device = new HashMap();

        String version = AppUtils2.getVersionName(mContext);
        // Appending "" turns the version code into its decimal string.
        String buildVersion = AppUtils2.getVersionCode(mContext) + "";
        String osVersion = DeviceIdentity.getOsVersion();
        String deviceModel = DeviceIdentity.getModel();
        String deviceBrand = DeviceIdentity.getBrand();
        String deviceId = DeviceIdentity.getOrCreateDeviceId(mContext);
        String ticket = UserInfo.getInstance().ticket;
        // blankj BarUtils returns the status bar height in pixels, stored here as text.
        String barHeight = String.valueOf(BarUtils.getStatusBarHeight());

        device.put("bundleId", "com.example.app");                     //!!!配置
        device.put("version", version);                                //!!!动态
        device.put("buildVersion", buildVersion);                      //!!!动态
        device.put("osVersion", osVersion);                            //!!!动态
        device.put("deviceModel", deviceModel);                        //!!!动态
        device.put("deviceBrand", deviceBrand);                        //!!!动态
        device.put("deviceId", deviceId);                              //!!!动态
        // bundleId and platform are fixed strings; the rest are read each time execute runs.
        device.put("platform", "android");
        device.put("c", ticket);                                       //!!!动态
        device.put("barHeight", barHeight);

        completeWithSuccess(device);
    }
}
