package app.alive.mapping;

import com.prirovio.o147.module.alive.ApiStatus;

// Ordinal lookup tables for switches over ApiStatus
public final class SwitchMapHolder {
    /**
     * A switch reads apiStatusSwitchMap[status.ordinal()] and branches on 1 for SUCCESS, 2 for
     * LOADING and 3 for ERROR. Because the array is sized from values(), any ordinal is in range,
     * and any constant not set below reads as 0.
     */
    public static final int[] apiStatusSwitchMap = new int[ApiStatus.values().length];
    public static final int[] apiStatusSwitchMapCopy;

    static {
        apiStatusSwitchMap[ApiStatus.SUCCESS.ordinal()] = 1;
        apiStatusSwitchMap[ApiStatus.LOADING.ordinal()] = 2;
        apiStatusSwitchMap[ApiStatus.ERROR.ordinal()] = 3;
        apiStatusSwitchMapCopy = new int[ApiStatus.values().length];
        apiStatusSwitchMapCopy[ApiStatus.SUCCESS.ordinal()] = 1;
        apiStatusSwitchMapCopy[ApiStatus.LOADING.ordinal()] = 2;
        apiStatusSwitchMapCopy[ApiStatus.ERROR.ordinal()] = 3;
    }
}
