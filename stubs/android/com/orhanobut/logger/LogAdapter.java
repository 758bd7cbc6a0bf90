/*
 * Stand-in for the Logger library's adapter type (com.orhanobut.logger), which no registry serves.
 */
package com.orhanobut.logger;

public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
