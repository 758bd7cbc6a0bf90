package com.prirovio.o147.app;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.prirovio.o147.module.config.DomainObj;

import java.util.List;
import java.util.Random;

import app.device.DeviceIdentity;

/**
 * App-wide device and app info. The device fields are read once from the running app; the rest
 * are written by DomainManager (domain file), ConfigManager (remote config) and the deep-link
 * entry (appVersion holds the pending deep link).
 */
public class AppInfo {

    /**
     * How guests may watch for free: by time or by count. The value is the ordinal.
     */
    public enum FreeType {
        None, Time, Count;

        public int getValue() {
            return ordinal();
        }
    }

    private static final AppInfo INSTANCE = new AppInfo();

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public static AppInfo get() {
        return INSTANCE;
    }

    // device and app
    public String appName = "";
    public String deviceId = "";
    public String sessionId = "";
    public String screenSize = "";
    public String oaid = "";
    public String appVersion = "";

    // domain file
    public List<DomainObj.DomainRequestObj> domainRequests;
    public List<String> apiUrls;
    public String signKey = "";
    public String bannerUrl = "";
    public String cdnUrl = "";

    // remote config
    public String serviceUrl = "";
    public String signTime = "";
    public String sessionKey = "";
    public String appId = "";
    public String remark = "";
    public int maxRetry = FreeType.None.getValue();
    public int sampleRate;
    public int debugMode;
    public int adShowCount;
    public int loadState;
    public int connectTimeout;
    public int cacheDuration;
    public int failCount;
    public int successCount;
    public String serverHost = "";
    public String licenseKey = "";
    public String uaToken = "";
    public String region = "";
    public String baseUrl = "";
    public String shareUrl = "";
    public String feedbackUrl = "";
    public String appKey = "";
    public String updateUrl = "";
    public String privacyUrl = "";
    public String channelId = "";
    public int orderCount;
    public int pageSize;
    public int retryCount;
    public int regionMoreAdLineCount;
    public int versionCode;
    public int rank;
    public String token = "";
    public String userAgent = "";
    public String hostUrl = "";
    public String apiUrl = "";
    public int adInterval;
    public String chessPackageNames = "";

    private AppInfo() {
        Application app = Utils.getApp();
        appName = AppUtils.getAppName();
        deviceId = AppUtils.getAppVersionName();
        // The stored id: the start (SplashScreen) makes and reports one when there is none.
        sessionId = DeviceIdentity.loadDeviceId(app);
        screenSize = ScreenUtils.getScreenWidth() + "," + ScreenUtils.getScreenHeight();
    }

    /**
     * One of the api urls from the domain file, picked at random; null when there are none.
     */
    public String getRandomApiUrl() {
        if (apiUrls == null || apiUrls.isEmpty()) {
            return null;
        }
        return apiUrls.get(new Random().nextInt(apiUrls.size()));
    }
}
