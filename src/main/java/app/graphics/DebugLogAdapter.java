/*
 * Logger adapter that decides printing from BooleanConstants.FALSE alone, ignoring priority and
 * tag; otherwise it behaves as AndroidLogAdapter with the given strategy.
 */
package app.graphics;

import app.core.BooleanConstants;
import kotlin.jvm.internal.Intrinsics;

public final class DebugLogAdapter extends com.orhanobut.logger.AndroidLogAdapter {

    public DebugLogAdapter( com.orhanobut.logger.FormatStrategy formatStrategy) {
        super(formatStrategy);
        Intrinsics.checkNotNullParameter(formatStrategy, "formatStrategy");
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        Boolean DEBUG_BUILD = BooleanConstants.FALSE;
        Intrinsics.checkNotNullExpressionValue(DEBUG_BUILD, "BuildInfo.DEBUG");
        return DEBUG_BUILD;
    }
}
