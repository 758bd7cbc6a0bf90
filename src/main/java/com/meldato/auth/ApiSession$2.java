/*
 * Runs the session's rate-limit step when invoked with a string argument.
 */
package com.meldato.auth;

public final class ApiSession$2 extends ActionTask<String> {
    public final ApiSession session;
    public ApiSession$2(ApiSession session) {
        this.session = session;
    }
    @Override
    public final void run(String arg) {
        int hits = ApiSession.getRateLimiter(session).hit(XorCodec.xor(new byte[]{}, ""));
        // On the first hit, the limit applies only if the session path is cached; any other count
        // applies it directly.
        if (hits == 1) {
            String filePath = ApiSession.getSessionParams(session);
            if (PrefStore.isCached(filePath)) {
                ApiSession.applyRateLimit(session, arg);
            }
        } else {
            ApiSession.applyRateLimit(session, arg);
        }
    }
}
