/*
 * Returns wall-clock milliseconds from System.currentTimeMillis.
 */
package app.graphics;

public final class TimeUtils2 {

    public static final long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
