package app.ping;

import java.io.IOException;
import java.net.InetAddress;

/**
 * This class pings a host and returns a PingResult
 */
public class PingUtils {

    /**
     * Ping using InetAddress.isReachable.
     * @param ia The address to ping
     * @param pingOptions The ping options to use
     * @return A PingResult instance
     */
    public static PingResult pingOnce(final InetAddress ia, final PingOptions pingOptions) {

        final PingResult pr = new PingResult(ia);

        if(ia == null) {
            pr.reachable = false;
            return pr;
        }

        // nanoTime measures elapsed time without being affected by wall-clock changes.
        final long timeBegin = System.nanoTime();

        try {
            // A null interface lets any interface be used. The TTL limits hops, and the timeout is
            // in ms.
            final boolean reachable = ia.isReachable(
                    null,
                    pingOptions.getTtl(),
                    pingOptions.getTimeout());

            // Nanoseconds to ms, so 12,500,000 ns gives 12.5 ms.
            pr.timeTaken = (System.nanoTime() - timeBegin) / 1.0e6f;
            pr.reachable = reachable;

            if(!reachable) {
                pr.error = "Timed Out";
            }
        }
        catch (IOException e) {
            // timeTaken stays 0 on this path.
            pr.reachable = false;
            pr.error = "IOException: " + e.getMessage();
        }

        return pr;
    }

    public static PingResult pingByCommand(final InetAddress ia, final PingOptions pingOptions) throws IOException, InterruptedException {
        return PingCommand.ping(ia, pingOptions);
    }

    /**
     * Pings through PingCommand; falls back to pingOnce if that fails for any reason
     * other than an interruption.
     * @param ia The address to ping
     * @param pingOptions The ping options to use
     * @return A PingResult instance
     */
    public static PingResult pingWithFallback(final InetAddress ia, final PingOptions pingOptions) {
        try {
            return pingByCommand(ia, pingOptions);
        } catch (InterruptedException e) {
            final PingResult pr = new PingResult(ia);
            pr.reachable = false;
            pr.error = "Interrupted";
            return pr;
        } catch (Exception e) {
            return pingOnce(ia, pingOptions);
        }
    }
}
