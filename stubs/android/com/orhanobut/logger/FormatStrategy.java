/*
 * Stand-in for the Logger library's format strategy (com.orhanobut.logger), which no registry serves.
 */
package com.orhanobut.logger;

public interface FormatStrategy {
    void log(int priority, String tag, String message);
}
