package app.ping;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Encapsulates a ping configuration
 */
public class Pinger {

    /**
     * Ability to pass back information to the caller
     */
    public interface PingListener {
        void onError(Exception e);
        void onResult(PingResult pr);
        void onStats(PingStats stats);
    }

    /**
     * The host to ping
     */
    public String host = null;

    /**
     * The address of the host to ping
     */
    public InetAddress address;

    /**
     * Whether ping has been stopped
     */
    public volatile boolean stopped = false;

    /**
     * PingOptions
     */
    public final PingOptions options = new PingOptions();

    /**
     * Number of times to send the ping
     */
    public int times = 1;

    /**
     * Set the ping host
     * @param host A string containing the host address
     */
    public final void setHost(final String host) {
        this.host = host;
        this.address = null;
    }

    /**
     * Allow the host to be determined. Does nothing if Pinger already has
     * the IP address.
     * @throws UnknownHostException if the host cannot be resolved
     */
    public final void resolveAddress() throws UnknownHostException {
        // Resolves only once per host. A later setHost clears address, so the new host is
        // resolved again.
        if (this.address == null) {
            if (this.host != null) {
                this.address = InetAddress.getByName(this.host);
            }
        }
    }

    /**
     * Pings the URL as given in setHost
     * @return The result of the ping
     * @throws UnknownHostException If the host in setHost cannot be resolved
     */
    public PingResult pingNow() throws UnknownHostException {
        // Only the stop flag is reset here; pingNow sends a single ping and never reads the flag.
        this.stopped = false;

        resolveAddress();

        return PingUtils.pingWithFallback(this.address, this.options);
    }

    /**
     * Ping the host asynchronously.
     * @param pl A class implementing PingListener. Called when a ping response is received
     *           (or times out) and when there are no more packets to send. If you need to
     *           update the UI, you will need to invoke it on the UI thread.
     * @return this instance.
     */
    public Pinger pingAsync(final PingListener pl) {

        // Each call starts its own thread and ping loop, and the listener is called on that
        // thread, not the caller's.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    resolve(Pinger.this);
                } catch (UnknownHostException e) {
                    if(pl != null) {
                        pl.onError(e);
                    }
                    return;
                }

                // resolveAddress leaves address null when no host was set, so this ends the run
                // before any ping is sent.
                if(getAddress(Pinger.this) == null) {
                    if(pl != null) {
                        pl.onError(new NullPointerException("Address is null"));
                    }
                    return;
                }

                PingResult result;

                long sent = 0;
                long dropped = 0;
                float totalMs = 0.0f;
                // -1 means no reply has been timed yet. If every ping fails, min and max are
                // passed on as -1.
                float minMs = -1f;
                float maxMs = -1f;

                // This is a local countdown, so the times field is left unchanged for later runs.
                int timesToPing = getTimes(Pinger.this);

                // Cleared before the loop so that a stop from an earlier run does not end this
                // one.
                setStopped(Pinger.this, false);
                // A times value of 0 means unlimited. The second condition keeps the loop going
                // even as timesToPing goes negative, until stopped is set. With times 3 the loop
                // pings 3 times.
                while(timesToPing > 0 || getTimes(Pinger.this) == 0) {
                    result = PingUtils.pingWithFallback(getAddress(Pinger.this), getOptions(Pinger.this));
                    if(pl != null) {
                        pl.onResult(result);
                    }
                    ++sent;

                    if(result.hasError()) {
                        ++dropped;
                        // do not include it in time related stats
                    }
                    else {
                        final float ms = result.getTimeTaken();

                        totalMs += ms;

                        if(maxMs == -1.0f || ms > maxMs) {
                            maxMs = ms;
                        }

                        if(minMs == -1.0f || ms < minMs) {
                            minMs = ms;
                        }
                    }

                    --timesToPing;

                    // This is checked after the ping and before the sleep, so at least one ping is
                    // always sent and a stop skips the final wait.
                    if(isStopped(Pinger.this)) {
                        break;
                    }

                    try {
                        // The interval is in ms. With the default of 0, pings are sent back to
                        // back.
                        Thread.sleep(getInterval(Pinger.this));
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                if(pl != null) {
                    // totalMs is passed as the average, and PingStats divides it by the answered
                    // pings. For example, 10 and 30 ms with one drop gives 40 / 2 = 20.
                    pl.onStats(new PingStats(
                            getAddress(Pinger.this),
                            sent,
                            dropped,
                            totalMs,
                            minMs,
                            maxMs));
                }
            }
        });
        thread.start();

        return this;
    }

    /**
     * Helper method. Creates an instance of Pinger.
     * @param url The URL to ping (without the protocol - e.g. google.com)
     * @return A configured instance of Pinger
     */
    public static Pinger forHost(final String url) {
        final Pinger p = new Pinger();
        p.setHost(url);

        return p;
    }

    /**
     * PingOptions
     * @param timeout The ms to wait for a response
     * @return this instance
     */
    @SuppressWarnings({"UnusedReturnValue", "unused"})
    public Pinger setTimeout(int timeout) {
        // Negative values are rejected. PingOptions raises anything below 1000 to 1000.
        if(timeout < 0) {
            throw new IllegalArgumentException("Times cannot be less than 0");
        }

        this.options.setTimeout(timeout);

        return this;
    }

    /**
     * Sets the number of times to ping
     * @param times The number of times to ping. NB 0 = unlimited
     * @return This instance ready for another configuration
     */
    @SuppressWarnings({"unused", "UnusedReturnValue"})
    public Pinger setTimes(int times) {
        // 0 is allowed and means ping until stopped.
        if(times < 0) {
            throw new IllegalArgumentException("Times cannot be less than 0");
        }
        this.times = times;
        return this;
    }

    /**
     * These static accessors let the anonymous Runnable in pingAsync read and write this
     * instance's fields.
     */
    public static void resolve(Pinger ping) throws UnknownHostException {
        ping.resolveAddress();
    }

    public static InetAddress getAddress(Pinger ping) {
        return ping.address;
    }

    public static boolean isStopped(Pinger ping) {
        return ping.stopped;
    }

    public static boolean setStopped(Pinger ping, boolean stopped) {
        return ping.stopped = stopped;
    }

    public static int getTimes(Pinger ping) {
        return ping.times;
    }

    public static PingOptions getOptions(Pinger ping) {
        return ping.options;
    }

    public static int getInterval(Pinger ping) {
        return ping.interval;
    }

    public int interval = 0;
}
