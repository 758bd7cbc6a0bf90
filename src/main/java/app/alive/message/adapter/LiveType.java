/*
 * Names the live-stream kinds as int codes (offline 1, pay 2, vip 3, free 4) and offers them three
 * ways: as constants, as static getters, and through the Factory singleton. The Factory's methods
 * return either the raw code or a LiveType object wrapping it. AliveDialog compares its liveType
 * argument against the Factory codes, so these values must stay distinct.
 */
package app.alive.message.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LiveType {
    public static final int TYPE_FREE = 4;
    public final int type;
    public static final int TYPE_VIP = 3;
    public static final int TYPE_OFFLINE = 1;
    public static final int TYPE_PAY = 2;

    /**
     * A single shared factory instance; the marker argument is ignored and only selects the second
     * constructor.
     */
    public static final LiveType.LiveTypeFactory Factory = new LiveType.LiveTypeFactory((DefaultConstructorMarker)null);

    public final int getType() {
        return this.type;
    }

    public LiveType(int type) {
        this.type = type;
    }

    public static final int getVipType() {
        return TYPE_VIP;
    }

    public static final int getOfflineType() {
        return TYPE_OFFLINE;
    }

    public static final int getFreeType() {
        return TYPE_FREE;
    }

    public static final int getPayType() {
        return TYPE_PAY;
    }

    public static final class LiveTypeFactory {
        public final int vipType() {
            return LiveType.getVipType();
        }

        public final int offlineType() {
            return LiveType.getOfflineType();
        }

        public final int freeType() {
            return LiveType.getFreeType();
        }

        public final int payType() {
            return LiveType.getPayType();
        }

        /**
         * Each call creates a new LiveType, so two results holding the same code are not the same
         * object.
         */
        public final LiveType vip() {
            return new LiveType(this.vipType());
        }

        public final LiveType offline() {
            return new LiveType(this.offlineType());
        }

        public final LiveType free() {
            return new LiveType(this.freeType());
        }

        public final LiveType pay() {
            return new LiveType(this.payType());
        }

        public LiveTypeFactory() {
        }

        public LiveTypeFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
