package app.core;

/**
 * Boxed constants; autoboxing yields the shared Boolean instances, so == comparisons hold.
 */
public interface BooleanConstants {

    /**
     * A false boolean constant.
     */
    Boolean FALSE = false;

    /**
     * The default value for the flexible switch; same as {@link #FALSE}.
     */
    Boolean DEFAULT = FALSE;

    /**
     * A true boolean constant.
     */
    Boolean TRUE = true;

    Boolean USE_ALT_KEY = DEFAULT;

    Boolean USE_DEFAULT_KEY = DEFAULT;

    /**
     * The debug switch under the name TiktokView reads; same as {@link #USE_ALT_KEY}.
     */
    Boolean DEBUG = USE_ALT_KEY;
}
