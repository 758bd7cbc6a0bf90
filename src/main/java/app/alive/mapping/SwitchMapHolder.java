package app.alive.mapping;

import com.prirovio.o147.module.alive.ApiStatus;

// Ordinal lookup tables for switches over ApiStatus
public final class SwitchMapHolder {
    /**
     * Indexed by ordinal: SUCCESS gives 1, LOADING 2, ERROR 3, and any status not set here reads
     * 0. The table is sized from values(), so every status has a slot.
     */
    public static final int[] $SwitchMap$com$pandora$o147$module$alive$ApiStatus = new int[ApiStatus.values().length];
    public static final int[] $SwitchMap$com$pandora$o147$module$alive$ApiStatus$;

    static {
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus[ApiStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus[ApiStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus[ApiStatus.ERROR.ordinal()] = 3;
        // Same mapping, kept as a separate table.
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus$ = new int[ApiStatus.values().length];
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus$[ApiStatus.SUCCESS.ordinal()] = 1;
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus$[ApiStatus.LOADING.ordinal()] = 2;
        $SwitchMap$com$pandora$o147$module$alive$ApiStatus$[ApiStatus.ERROR.ordinal()] = 3;
    }
}
