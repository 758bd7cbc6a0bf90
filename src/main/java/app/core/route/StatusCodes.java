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

    /**
     * The names the readers use: a failed token (TokenErrorHandler) and a device that is already
     * activated (UserService.activate).
     */
    public static final Integer CODE_TOKEN_FAIL = CODE_MINUS_6666;
    public static final Integer ALREADY_ACTIVATED = CODE_MINUS_889;

}
