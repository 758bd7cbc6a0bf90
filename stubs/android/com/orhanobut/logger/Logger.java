/*
 * Stand-in for the Logger library (com.orhanobut.logger), which no registry here serves: the
 * calls the app makes, printed through android.util.Log by every added adapter that accepts them.
 */
package com.orhanobut.logger;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Logger {
    private static final List<LogAdapter> adapters = new ArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(LogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void d(String message, Object... args) {
        log(Log.DEBUG, null, message, args);
    }

    public static void i(String message, Object... args) {
        log(Log.INFO, null, message, args);
    }

    public static void e(String message, Object... args) {
        log(Log.ERROR, null, message, args);
    }

    public static void e(Throwable throwable, String message, Object... args) {
        log(Log.ERROR, throwable, message, args);
    }

    /**
     * A null or empty message is passed on as it is, unlike the library, which puts the stack
     * trace or a placeholder text in its place.
     */
    private static void log(int priority, Throwable throwable, String message, Object... args) {
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        if (throwable != null) {
            text = text + " : " + Log.getStackTraceString(throwable);
        }
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, "PRETTY_LOGGER")) {
                adapter.log(priority, "PRETTY_LOGGER", text);
            }
        }
    }
}
