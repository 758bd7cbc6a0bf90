/*
 * Adapts ApiSession.obtainSession to ResultTask, binding the session and network it needs.
 */
package com.meldato.auth;

public final class ApiSession$1 extends ResultTask<String> {
    public final ApiSession session;
    public final NetworkHolder network;
    public ApiSession$1(ApiSession session, final NetworkHolder network) {
        this.session = session;
        this.network = network;
    }
    @Override
    public final String run() {
        // Any exception thrown here makes ResultTask.invoke return null.
        return ApiSession.obtainSession(this.session, network);
    }
}
