package app.ping;

import java.net.InetAddress;

/**
 * When pinging a host multiple times, this class stores statistics.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PingStats {

    /**
     * @return The number of PingResults
     */
    public long getNoPings() {
        return this.noPings;
    }

    // Counts every ping sent, including lost ones.
    public final long noPings;

    /**
     * @return The number of PingResults that had an error
     */
    public long getPacketsLost() {
        return this.packetsLost;
    } public final long packetsLost;

    /**
     * @return The average ping time
     */
    public float getAverageTimeTaken() {
        return this.averageTimeTaken;
    }
    public final float averageTimeTaken;

    /**
     * @return The minimum ping time
     */
    public float getMinTimeTaken() {
        return this.minTimeTaken;
    } public final float minTimeTaken;

    /**
     * @return The maximum ping time
     */
    public float getMaxTimeTaken() {
        return this.maxTimeTaken;
    } public final float maxTimeTaken;

    public final InetAddress address;

    public PingStats(
            InetAddress address,
            long noPings,
            long packetsLost,
            float averageTimeTaken,
            float minTimeTaken,
            float maxTimeTaken) {

        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        // The average argument holds a total and is divided here by the answered pings (noPings
        // minus packetsLost). For example, 40 ms over 4 answered pings gives 10. When none was
        // answered this is float division, giving NaN for a zero total rather than throwing.
        this.averageTimeTaken = averageTimeTaken / (noPings - packetsLost);
        // Min and max are stored as given. Pinger passes -1 when no ping was answered.
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;

        // Classifies sent minus lost as negative, zero or positive.
        switch(Long.signum(noPings - packetsLost)) {
            case -1:
                // more packets lost than pings sent
                break;

            case 0:
                // every ping was lost
                break;

            case 1:
                // at least one ping was answered
                break;
        }
    }

    @Override
    public String toString() {
        return "PingStats{" +
                "ia=" + address +
                ", noPings=" + noPings +
                ", packetsLost=" + packetsLost +
                ", averageTimeTaken=" + averageTimeTaken +
                ", minTimeTaken=" + minTimeTaken +
                ", maxTimeTaken=" + maxTimeTaken +
                '}';
    }
}
