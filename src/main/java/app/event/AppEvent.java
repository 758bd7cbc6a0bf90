/*
 * Named application events. Seven string constants hold the names, and five shared AppEvent
 * instances use the dialog and pay-all names as their key; the identity and bind-phone names have
 * no instance. Static getters return the constants and instances. The nested companion class
 * repeats each of the twelve getters by delegating to the static one, so COMPANION calls and
 * direct static calls return the same objects. No equals is defined, so two AppEvents built from
 * the same name are distinct objects.
 */
package app.event;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppEvent {

    /**
     * COMPANION is initialized before the constants, but its getters read them only when called,
     * so the order yields no nulls.
     */
    public static final AppEventCompanion COMPANION = new AppEventCompanion(null);

    public static final String IDENTITY_NAME = "event_identity";

    public static final String BIND_PHONE_NAME = "event_bind_phone";

    public static final String NOTICE_NAME = "event_dialog_notice";

    public static final String AD_NAME = "event_dialog_ad";

    public static final String GIFT_NAME = "event_dialog_gift";

    public static final String UPDATE_NAME = "event_dialog_update";

    public static final String PAY_ALL_NAME = "event_pay_all";

    public static final AppEvent DIALOG_NOTICE = new AppEvent(NOTICE_NAME);

    public static final AppEvent DIALOG_AD = new AppEvent(AD_NAME);

    public static final AppEvent DIALOG_GIFT = new AppEvent(GIFT_NAME);

    public static final AppEvent DIALOG_UPDATE = new AppEvent(UPDATE_NAME);

    public static final AppEvent PAY_ALL = new AppEvent(PAY_ALL_NAME);

    /**
     * The only state: set once from the constructor's name. For example, DIALOG_AD.getKey() is
     * "event_dialog_ad".
     */
    public final String key;

    /**
     * The Kotlin null check throws before key is assigned, so key is never null.
     */
    public AppEvent(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        key = name;
    }

    public final String getKey() {
        return key;
    }

    public static final class AppEventCompanion {

        public AppEventCompanion() {
        }

        /**
         * The marker is ignored and construction delegates to the no-argument constructor;
         * COMPANION is built through this overload with null.
         */
        public AppEventCompanion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getIdentityName() {
            return AppEvent.getIdentityName();
        }

        public final String getBindPhoneName() {
            return AppEvent.getBindPhoneName();
        }

        public final String getNoticeName() {
            return AppEvent.getNoticeName();
        }

        public final String getAdName() {
            return AppEvent.getAdName();
        }

        public final String getGiftName() {
            return AppEvent.getGiftName();
        }

        public final String getUpdateName() {
            return AppEvent.getUpdateName();
        }

        public final String getPayAllName() {
            return AppEvent.getPayAllName();
        }

        public final AppEvent getNotice() {
            return AppEvent.getNotice();
        }

        public final AppEvent getAd() {
            return AppEvent.getAd();
        }

        public final AppEvent getGift() {
            return AppEvent.getGift();
        }

        public final AppEvent getUpdate() {
            return AppEvent.getUpdate();
        }

        public final AppEvent getPayAll() {
            return AppEvent.getPayAll();
        }
    }

    public static final String getIdentityName() {
        return IDENTITY_NAME;
    }

    public static final String getBindPhoneName() {
        return BIND_PHONE_NAME;
    }

    public static final String getNoticeName() {
        return NOTICE_NAME;
    }

    public static final String getAdName() {
        return AD_NAME;
    }

    public static final String getGiftName() {
        return GIFT_NAME;
    }

    public static final String getUpdateName() {
        return UPDATE_NAME;
    }

    public static final String getPayAllName() {
        return PAY_ALL_NAME;
    }

    public static final AppEvent getNotice() {
        return DIALOG_NOTICE;
    }

    public static final AppEvent getAd() {
        return DIALOG_AD;
    }

    public static final AppEvent getGift() {
        return DIALOG_GIFT;
    }

    public static final AppEvent getUpdate() {
        return DIALOG_UPDATE;
    }

    public static final AppEvent getPayAll() {
        return PAY_ALL;
    }
}
