/*
 * Gates logging through the orhanobut Logger on one flag, DEBUG, which is read from
 * BooleanConstants.FALSE once when the class loads. logInfo and logDebug both write at debug
 * level. logException writes the throwable at error level with an empty message and ignores null.
 */
package app.graphics;

import app.core.BooleanConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * 日志打印类
 */
public final class AppLogger {
    public static final AppLogger INSTANCE;


    public static final Boolean DEBUG;

    private AppLogger() {
    }

    public static void logInfo( final String msg) {
        // Throws for a null message even when logging is off.
        Intrinsics.checkNotNullParameter(msg, "msg");
        Boolean enable = DEBUG;
        // Unboxes DEBUG; the check throws if the flag is null.
        Intrinsics.checkNotNullExpressionValue(enable, "enable");
        if (enable) {
            com.orhanobut.logger.Logger.d(msg);
        }
    }

    public static void logDebug( final String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Boolean enable = DEBUG;
        Intrinsics.checkNotNullExpressionValue(enable, "enable");
        if (enable) {
            com.orhanobut.logger.Logger.d(msg);
        }
    }

    public static void logException( final Throwable t) {
        if (t != null) {
            Boolean enable = DEBUG;
            Intrinsics.checkNotNullExpressionValue(enable, "enable");
            if (enable) {
                com.orhanobut.logger.Logger.e(t, "");
            }
        }
    }

    static {
        AppLogger appLogger = new AppLogger();
        INSTANCE = appLogger;
        DEBUG = BooleanConstants.FALSE;
    }
}
