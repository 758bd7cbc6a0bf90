/*
 * Stand-in for the traceroute library (com.wandroid.traceroute), which no registry serves.
 * Written from the app's caller (NetWorkInfoViewModel): traces the route to a host with the
 * system ping (to the host's address, resolved as the app's own ping resolves it: an empty name
 * is this machine), one probe per hop with a growing time-to-live, and reports each hop's address
 * ("*" when none answers) until the host itself answers or 30 hops have gone by. When ping
 * cannot be run or rejects the host, the result says so with a failure code.
 */
package com.wandroid.traceroute;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TraceRoute {
    private static final int MAX_HOPS = 30;
    private static final Pattern FROM = Pattern.compile("(?i)from ([^\\s:]+)");

    private TraceRoute() {
    }

    public static TraceRouteResult traceRoute(String hostname) {
        StringBuilder report = new StringBuilder();
        String address;
        try {
            address = InetAddress.getByName(hostname).getHostAddress();
        } catch (Exception e) {
            return new TraceRouteResult(-1, "traceroute failed: " + e);
        }
        for (int ttl = 1; ttl <= MAX_HOPS; ttl++) {
            StringBuilder output = new StringBuilder();
            int exit;
            try {
                Process process = new ProcessBuilder("ping", "-c", "1", "-W", "1", "-t", String.valueOf(ttl), address)
                        .redirectErrorStream(true).start();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                    for (String line; (line = reader.readLine()) != null; )
                        output.append(line).append('\n');
                }
                exit = process.waitFor();
            } catch (Exception e) {
                return new TraceRouteResult(-1, report + "traceroute failed: " + e);
            }
            // ping exits with 0 on a reply from the host, 1 on no reply (or a hop's "time to live
            // exceeded"), and 2 on an error such as an unknown host.
            if (exit > 1)
                return new TraceRouteResult(exit, report + "traceroute failed: " + output.toString().trim());
            Matcher hop = FROM.matcher(output.toString().replaceFirst("(?i)^PING.*\\n", ""));
            report.append(ttl).append("  ").append(hop.find() ? hop.group(1) : "*").append('\n');
            if (exit == 0)
                return new TraceRouteResult(0, report.toString());
        }
        return new TraceRouteResult(0, report.toString());
    }
}
