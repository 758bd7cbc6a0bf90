/*
 * Callback that hands back a single String result.
 */
package app.media.filter;

public interface ResultCallback {
    void invoke(String result);
}
