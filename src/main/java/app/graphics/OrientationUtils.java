package app.graphics;

import android.app.Activity;
import android.os.Build;

import app.core.ShadowChecker;

public final class OrientationUtils {
    public static final OrientationUtils INSTANCE;
    private OrientationUtils() {
    }

    public final void setOrientation( Activity act,int orientation) {
        // Orientation requests are always skipped on API 27, and on API 26 only when
        // ShadowChecker.isShadowAvailable() is true. Everywhere else the activity gets the
        // requested orientation.
        boolean pervent = (ShadowChecker.isShadowAvailable() && Build.VERSION.SDK_INT == 26) || Build.VERSION.SDK_INT == 27;
        if (!pervent) {
            act.setRequestedOrientation(orientation);
        }
    }

    static {
        OrientationUtils orientationUtils = new OrientationUtils();
        INSTANCE = orientationUtils;
    }
}
