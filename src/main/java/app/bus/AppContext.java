package app.bus;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {

    public static final AppContext instance = new AppContext();

    /**
     * This stays null until setApplication runs, and getApplication throws before then.
     */
    public static Application application;

    public final void setApplication(Application application2) {
        Intrinsics.checkNotNullParameter(application2, "application");
        application = application2;
    }

    public final Application getApplication() {
        Application application2 = application;
        if (application2 != null) {
            return application2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        // Never reached, because the call above always throws. It only lets the method end without
        // a return.
        throw null;
    }
}
