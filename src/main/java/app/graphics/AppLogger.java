package app.graphics;

import app.core.BooleanConstants;
import g.o.c.Intrinsics;

/**
 * 日志打印类
 */
public final class AppLogger {
    public static final AppLogger INSTANCE;


    /**
     * Set from BooleanConstants.FALSE in the static block. Every log method prints only when this
     * value is true.
     */
    public static final Boolean DEBUG;

    private AppLogger() {
    }

    public final void logInfo( final String msg) {
        Intrinsics.e(msg, "msg");
        Boolean enable = DEBUG;
        Intrinsics.d(enable, "enable");
        if (enable) {
            e.h.a.i_2.b(msg);
        }
    }

    /**
     * Behaves exactly like logInfo.
     */
    public final void logDebug( final String msg) {
        Intrinsics.e(msg, "msg");
        Boolean enable = DEBUG;
        Intrinsics.d(enable, "enable");
        if (enable) {
            e.h.a.i_2.b(msg);
        }
    }

    public final void logException( final Throwable t) {
        // A null throwable is ignored without logging.
        if (t != null) {
            Boolean enable = DEBUG;
            Intrinsics.d(enable, "enable");
            if (enable) {
                e.h.a.i_2.c(t, "");
            }
        }
    }

    static {
        AppLogger appLogger = new AppLogger();
        INSTANCE = appLogger;
        DEBUG = BooleanConstants.FALSE;
    }
}
