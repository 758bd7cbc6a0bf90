package app.ping;

import java.net.InetAddress;

/**
 * The result of a ping request passed to the callback in Pinger.
 */
public class PingResult {

    /**
     * The ping time in milliseconds, the full string, the result string,
     * whether the ping worked and (if the ping failed) the error string
     */
    public float timeTaken;
    /**
     * pingOnce never sets fullString or result, so on that path they stay null.
     */
    public String fullString;
    public String result;
    public boolean reachable;
    public String error = null;
    /**
     * May be null when the ping target was null.
     */
    public final InetAddress address;

    /**
     * Constructs the PingResult instance
     * @param address The address that was pinged
     */
    public PingResult(InetAddress address) {
        this.address = address;
    }

    /**
     * Returns the address that was pinged
     * @return The address that was pinged
     */
    public InetAddress getAddress() {
        return this.address;
    }

    /**
     * Returns the time in ms taken for a response
     * @return The time in ms taken for a response
     */
    public float getTimeTaken() {
        return this.timeTaken;
    }

    /**
     * Returns if the ping request generated an error
     * @return If there was an error
     */
    public boolean hasError() {
        // Only error is checked, not reachable. pingOnce with a null address returns reachable
        // false with error still null, so that result reports no error.
        return this.error != null;
    }

    @Override
    public String toString() {
        return "PingResult{" +
                "ia=" + address +
                ", isReachable=" + reachable +
                ", error='" + error + '\'' +
                ", timeTaken=" + timeTaken +
                ", fullString='" + fullString + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
