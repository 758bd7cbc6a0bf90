package app.ping;

public class PingOptions {
    /**
     * The ttl to send (default 128).
     * @return the ttl. Default: TTL_MAX
     */
    public int getTtl() { return ttl; } public int ttl = TTL_MAX;

    /**
     * The timeout value (ms) to apply when pinging. Values less than 1000ms are
     * automatically replaced with 1000ms
     * @return the timeout in ms
     */
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int msTimeout) {
        // Floors the timeout at 1000 ms. setTimeout(250) stores 1000, setTimeout(5000) stores
        // 5000, and negative values also become 1000.
        this.timeout = Math.max(msTimeout, 1000);
    }

    public int timeout = 1000;

    /**
     * Maximum Time To Live
     */
    private static final int TTL_MAX = 128;
}
