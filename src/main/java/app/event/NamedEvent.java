/*
 * Immutable event carrying one name, checked non-null at construction and read back through
 * getName.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class NamedEvent {

    public final String name;

    public NamedEvent(String name2) {
        Intrinsics.checkNotNullParameter(name2, "name");
        name = name2;
    }

    public final String getName() {
        return name;
    }
}
