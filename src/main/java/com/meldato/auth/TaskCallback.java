/*
 * Callback contract receiving a NetworkHolder result and a separate completion signal.
 */
package com.meldato.auth;

public interface TaskCallback {
    void onResult(NetworkHolder result);
    void onComplete();
}
