/*
 * Process-wide holder for the Application. setApplication stores it in a static field that every
 * caller shares, and getApplication returns it or throws UninitializedPropertyAccessException when
 * no setApplication call has run yet.
 */
package app.bus;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

public final class AppContext {

    public static final AppContext instance = new AppContext();

    public static Application application;

    public final void setApplication(Application app) {
        Intrinsics.checkNotNullParameter(app, "application");
        application = app;
    }

    public final Application getApplication() {
        Application app = application;
        if (app != null) {
            return app;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }
}
