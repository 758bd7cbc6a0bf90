package app.api;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.prirovio.o147.app.MyApplication;

import androidx.lifecycle.ViewModelProvider;

/**
 * Static holder for the application context and a single AppViewModel. It stores the application
 * context, never an activity context. Callers reach the one store under several names (viewModel,
 * instance, appDataViewModel, userViewModel, getViewModel(), getInstance(), get(), AppConfig).
 */
@SuppressLint("StaticFieldLeak")
public final class AppContextHolder {

    public static final AppContextHolder INSTANCE = new AppContextHolder();
    public static final AppContextHolder Companion = INSTANCE;
    public static final Context appContext;
    public static final AppViewModel viewModel;
    public static final AppViewModel instance;
    public static final AppViewModel appDataViewModel;
    public static final AppViewModel userViewModel;

    static {
        Application application = MyApplication.getInstance();
        Context applicationContext = application.getApplicationContext();
        appContext = applicationContext;
        ViewModelProvider.AndroidViewModelFactory factory = ViewModelProvider.AndroidViewModelFactory.getInstance(MyApplication.getInstance());
        // AppViewModel is created once per process here, from MyApplication. All callers share this
        // one instance.
        viewModel = factory.create(AppViewModel.class);
        instance = viewModel;
        appDataViewModel = viewModel;
        userViewModel = viewModel;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static AppViewModel getViewModel() {
        return viewModel;
    }

    public static AppViewModel getInstance() {
        return viewModel;
    }

    public static AppViewModel instance() {
        return viewModel;
    }

    public static AppViewModel get() {
        return viewModel;
    }

    public static final class AppConfig {
        public static AppViewModel getInstance() {
            return viewModel;
        }
    }
}
