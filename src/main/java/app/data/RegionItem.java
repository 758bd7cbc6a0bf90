/*
 * Immutable description of a region entry: display name, enabled flag, numeric id and region name.
 * A null name or regionName is rejected by Kotlin's parameter checks when the object is
 * constructed. The getters only return the final fields.
 */
package app.data;

import kotlin.jvm.internal.Intrinsics;

/**
 * 地区item
 */
public final class RegionItem {
    public final boolean enabled;
    public final String name;
    public final int id;
    //地区名称
    public final String regionName;

    public RegionItem(String name, boolean enabled, int id, String regionName) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(regionName, "regionName");
        this.name = name;
        this.enabled = enabled;
        this.id = id;
        this.regionName = regionName;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getName() {
        return name;
    }

    public final int getId() {
        return id;
    }

    public final String getRegionName() {
        return regionName;
    }
}
