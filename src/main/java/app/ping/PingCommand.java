/*
 * Runs the system ping, or ping6 for IPv6 hosts, as a child process sending one echo request. It
 * waits for the process to exit, then reads its standard output. The exit code and the "time="
 * figure become a PingResult, and the raw output is stored in both fullString and result.
 */
package app.ping;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Inet6Address;
import java.net.InetAddress;

/**
 * Pings through the system ping command: one echo request with the options' ttl and timeout, its
 * output parsed into a PingResult.
 */
public class PingCommand {

    public static PingResult ping(InetAddress host, PingOptions pingOptions) throws IOException, InterruptedException {
        PingResult pingResult = new PingResult(host);
        // With no host, no process is started and the result is simply unreachable.
        if (host == null) {
            pingResult.reachable = false;
            return pingResult;
        }
        // The timeout is converted to whole seconds with a floor of 1: 2500 gives 2, and 500 gives
        // 1.
        int timeoutSeconds = Math.max(pingOptions.getTimeout() / 1000, 1);
        String command = host instanceof Inet6Address ? "ping6" : "ping";
        String[] cmd = {command, "-c", "1", "-W", String.valueOf(timeoutSeconds), "-t", String.valueOf(pingOptions.getTtl()), host.getHostAddress()};
        Process proc = Runtime.getRuntime().exec(cmd);
        // The exit code is read only after the process ends, and stdout is read after that.
        proc.waitFor();
        int exit = proc.exitValue();
        String output = readAll(proc);
        pingResult.fullString = output;
        pingResult.result = output;
        switch (exit) {
            case 0:
                pingResult.reachable = true;
                int start = output.indexOf("time=");
                if (start >= 0) {
                    int end = output.indexOf(" ms", start);
                    try {
                        // From "time=12.3 ms" this takes the text between "time=" and " ms",
                        // giving 12.3.
                        pingResult.timeTaken = Float.parseFloat(output.substring(start + 5, end).trim());
                    } catch (RuntimeException e) {
                        // This also catches the case where " ms" is missing, because end is then
                        // -1 and substring throws.
                        pingResult.error = "Error parsing time: " + output;
                    }
                }
                break;
            // Exit 1 means the request ran but got no reply; any other non-zero code means ping
            // itself failed.
            case 1:
                pingResult.reachable = false;
                pingResult.error = "failed, exit = 1";
                break;
            default:
                pingResult.reachable = false;
                pingResult.error = "error, exit = " + exit;
                break;
        }
        return pingResult;
    }

    /**
     * Only standard output is read, and each line gets a trailing newline.
     */
    private static String readAll(Process proc) throws IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
