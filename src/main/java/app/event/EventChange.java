/*
 * Immutable pair of an old and a new id. Both must be non-null: create in the companion checks
 * them, and the constructor checks them again.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class EventChange {

    public static final EventChangeCompanion COMPANION = new EventChangeCompanion(null);

    public final String oldId;

    public final String newId;

    public final String getNewId() {
        return newId;
    }

    public final String getOldId() {
        return oldId;
    }

    public static final class EventChangeCompanion {

        public EventChangeCompanion() {
        }

        public EventChangeCompanion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Labels its checks "oldID" and "newId" as the constructor does, so a null from either
         * path reports the same parameter name.
         */
        public final EventChange create(String previous, String next) {
            Intrinsics.checkNotNullParameter(previous, "oldID");
            Intrinsics.checkNotNullParameter(next, "newId");
            return new EventChange(previous, next);
        }
    }

    public EventChange(String oldID, String newId) {
        Intrinsics.checkNotNullParameter(oldID, "oldID");
        Intrinsics.checkNotNullParameter(newId, "newId");
        oldId = oldID;
        this.newId = newId;
    }
}
