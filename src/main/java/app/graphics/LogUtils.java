/*
 * Forwards to AppLogger.logDebug, so text prints only when AppLogger's DEBUG flag is set.
 */
package app.graphics;

public class LogUtils {

    public static void log( String text) {
        AppLogger.INSTANCE.logDebug(text);
    }
}
