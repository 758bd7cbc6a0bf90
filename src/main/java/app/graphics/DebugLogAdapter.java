package app.graphics;

import app.core.BooleanConstants;
import g.o.c.Intrinsics;

public final class DebugLogAdapter extends e.h.a.c {

    public DebugLogAdapter( e.h.a.e_2 formatStrategy) {
        super(formatStrategy);
        Intrinsics.e(formatStrategy, "formatStrategy");
    }

    @Override
    public boolean b(int priority, String tag) {
        Boolean DEBUG_BUILD = BooleanConstants.FALSE;
        Intrinsics.d(DEBUG_BUILD, "BuildInfo.DEBUG");
        return DEBUG_BUILD;
    }
}
