package app.core;

public class BooleanConstants {
    public static Boolean USE_ALT_KEY;
    public static Boolean USE_DEFAULT_KEY;
}
