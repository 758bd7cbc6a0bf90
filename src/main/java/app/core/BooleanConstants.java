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
}
