package app.core.route;

/**
 * Integer code constants.
 */
public final class StatusCodes {

    /**
     * Boxed Integers outside -128..127 are not cached, so compare these with equals, not ==.
     */
    public static final Integer CODE_MINUS_10000 = -10000;
    public static final Integer CODE_MINUS_6666 = -6666;
    public static final Integer CODE_MINUS_889 = -889;

}
