/*
 * Single-method callback reporting a success flag and an int named from.
 */
package app.callback2;

public interface ResultCallback {
    void onResult(boolean success, int from);
}
