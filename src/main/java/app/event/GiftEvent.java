/*
 * Event whose constructor rejects a null gift id; it keeps no fields.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

public final class GiftEvent {

    public GiftEvent(String giftId) {
        Intrinsics.checkNotNullParameter(giftId, "giftId");
    }
}
