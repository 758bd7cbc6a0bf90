/*
 * Stand-in for the traceroute library's result (com.wandroid.traceroute), which no registry
 * serves: a code (0 for a finished trace) and the report, one line per hop.
 */
package com.wandroid.traceroute;

public final class TraceRouteResult {
    private final int code;
    private final String message;

    public TraceRouteResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
