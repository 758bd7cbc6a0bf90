/*
 * Holds a fixed limit of 100, readable either statically or through the shared Companion instance,
 * which delegates to the same static getter.
 */
package app.media.filter;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GifFilterConfig {
    public static final Companion defaults;
    public static final int limit;

    static {
        limit = 100;
        defaults = new Companion(null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLimit() {
            return GifFilterConfig.getLimit();
        }
    }

    public static final int getLimit() {
        return limit;
    }
}
