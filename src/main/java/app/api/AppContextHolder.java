package app.api;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.prirovio.o147.app.MyApplication;

import d.q.k0;

/**
 * Static holder for the application context and a single AppConfig. It stores the application
 * context, never an activity context.
 */
@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {

    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static final Context appContext;
    public static final AppConfig viewModel;

    static {
        Application instance = MyApplication.getInstance();
        Context applicationContext = instance.getApplicationContext();
        appContext = applicationContext;
        k0.a.a_2 factory = k0.a.d_4;
        MyApplication instance2 = MyApplication.getInstance();
        // AppConfig is created once per process here, from MyApplication. All callers share this
        // one instance.
        viewModel = factory.b(instance2).a(AppConfig.class);
    }

    public final Context getAppContext() {
        return appContext;
    }
    public final AppConfig getViewModel() {
        return viewModel;
    }


}
