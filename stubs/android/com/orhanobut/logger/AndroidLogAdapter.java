/*
 * Stand-in for the Logger library's Android adapter (com.orhanobut.logger), which no registry
 * serves: hands every message to its format strategy, or to android.util.Log when it has none.
 */
package com.orhanobut.logger;

import android.util.Log;

public class AndroidLogAdapter implements LogAdapter {
    private final FormatStrategy formatStrategy;

    public AndroidLogAdapter() {
        this(null);
    }

    public AndroidLogAdapter(FormatStrategy formatStrategy) {
        this.formatStrategy = formatStrategy;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        if (formatStrategy != null) {
            formatStrategy.log(priority, tag, message);
        } else {
            Log.println(priority, tag, message);
        }
    }
}
