/*
 * Applies a requested orientation to an activity, except on API 27, and on API 26 when
 * ShadowChecker.isShadowAvailable() is true; in those cases the call does nothing.
 */
package app.graphics;

import android.app.Activity;
import android.os.Build;

import app.core.ShadowChecker;

public final class OrientationUtils {
    public static final OrientationUtils INSTANCE;
    private OrientationUtils() {
    }

    public final void setOrientation( Activity act,int orientation) {
        boolean skipRequest = (ShadowChecker.isShadowAvailable() && Build.VERSION.SDK_INT == Build.VERSION_CODES.O) || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1;
        if (!skipRequest) {
            act.setRequestedOrientation(orientation);
        }
    }

    static {
        OrientationUtils orientationUtils = new OrientationUtils();
        INSTANCE = orientationUtils;
    }
}
