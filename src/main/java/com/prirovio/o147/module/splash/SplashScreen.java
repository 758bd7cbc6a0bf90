package com.prirovio.o147.module.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.ad.AdService;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.prirovio.o147.module.user.UserService;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.config.ConfigManager;
import app.config.DomainManager;
import app.device.DeviceIdentity;
import app.graphics.ToastUtils;
import app.video.core.module.report.ReportManager;

/**
 * Launcher: fetches the domain list, then the app config, then makes sure a user exists, shows
 * the start-page ad and opens the main tab screen once the ad closes.
 */
public class SplashScreen extends BaseActivity {

    public AdService adService;
    /**
     * Set by the first enterMain, so a second close of the ad opens nothing.
     */
    public boolean entered = false;
    /** The device id and where this start read it from (DeviceIdentity.getDeviceIdWithSource: "0" the settings, "1" new, "3" the file). */
    public String[] deviceId;

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One not in the settings is kept there, and reported once the domains are known.
        deviceId = DeviceIdentity.getDeviceIdWithSource(this);
        if (!"0".equals(deviceId[1])) DeviceIdentity.saveDeviceId(this, deviceId[0]);
        AppInfo.getInstance().sessionId = deviceId[0];
        // A launch from a link keeps the link until the authorize check after start.
        Uri uri = getIntent().getData();
        if (uri != null) {
            AppInfo.getInstance().appVersion = uri.toString();
        }
        requestDomains();
    }

    public final void requestDomains() {
        DomainManager.getInstance().requestDomains(new DomainManager.DomainCallback() {
            @Override
            public void onSuccess() {
                if (!"0".equals(deviceId[1])) ReportManager.getInstance().sendDeviceInfo(deviceId[0], Integer.parseInt(deviceId[1]));
                requestConfig();
            }

            @Override
            public void onFailure() {
                // DomainManager moves to its fallback address once failCount reaches the
                // threshold; one request is made on that address before giving up.
                DomainManager manager = DomainManager.getInstance();
                if (manager.failCount <= manager.failThreshold) {
                    requestDomains();
                } else {
                    ToastUtils.showShort(getString(R.string.splash_network_error));
                }
            }
        });
    }

    public final void requestConfig() {
        ConfigManager.getInstance().requestConfig(new ConfigManager.ConfigCallback() {
            @Override
            public void onSuccess() {
                initUser();
            }

            @Override
            public void onError(Throwable throwable) {
                // The config is fetched again on every later activity start.
                initUser();
            }
        });
    }

    public final void initUser() {
        if (!TextUtils.isEmpty(UserInfo.getInstance().userId) && !TextUtils.isEmpty(UserInfo.getInstance().token)) {
            showAd();
            return;
        }
        UserService.getInstance().context = this;
        UserService.getInstance().initUserInfo(new UserService.AuthCallback() {
            @Override
            public void onSuccess() {
                showAd();
            }

            @Override
            public void onFailure() {
                showAd();
            }
        });
    }

    public final void showAd() {
        if (isFinishing()) return;
        adService = new AdService(this, AdService.AdType.SPLASH);
        adService.showWithCallback(null, (ViewGroup) findViewById(R.id.splash_container), new AdService.AdCallback() {
            @Override
            public void onClose() {
                enterMain();
            }

            @Override
            public void onClick2() {
            }
        });
        adService.onAttached();
    }

    public final void enterMain() {
        if (entered || isFinishing()) return;
        entered = true;
        AppContextHolder.INSTANCE.getViewModel().setAppReady(true);
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
    }

    @Override
    public void onDestroy() {
        if (adService != null) adService.reset();
        super.onDestroy();
    }
}
