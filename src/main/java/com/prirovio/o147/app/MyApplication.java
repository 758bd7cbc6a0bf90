package com.prirovio.o147.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.prirovio.o147.module.splash.SplashScreen;
import com.prirovio.o147.module.user.UserService;

import app.bus.AppContext;
import app.config.ConfigManager;
import app.config.DomainManager;
import app.video.core.module.report.ReportManager;

/**
 * The application: keeps the one instance for getInstance and refreshes the domain list, the app
 * config and the signed-in user as activities start and resume.
 */
public class MyApplication extends Application {

    public static MyApplication instance;
    /**
     * Activities started and not yet stopped: going from 0 to 1 reports the app active, back to 0
     * inactive.
     */
    public int startedCount = 0;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Utils.init(this);
        AppContext.instance.setApplication(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                if (startedCount++ == 0) {
                    ReportManager.getInstance().reportActive();
                }
                // The splash screen requests the domains itself, with its own callback.
                if (!(activity instanceof SplashScreen)) {
                    DomainManager.getInstance().onActivityStart(activity);
                }
                ConfigManager.getInstance().onActivityStart(activity);
            }

            @Override
            public void onActivityResumed(Activity activity) {
                UserService.getInstance().refreshOnResume(activity);
                UserService.getInstance().handleAuthorizeIntent(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedCount == 0) {
                    ReportManager.getInstance().reportInactive();
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
