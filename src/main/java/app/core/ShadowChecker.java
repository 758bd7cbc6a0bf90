package app.core;

public class ShadowChecker {
    // Cached result of the Shadow runtime lookup; null until first checked
    public static Boolean shadowAvailable = null;

    /**
     * Unsynchronized; concurrent first calls may each run the lookup, and all store the same
     * result.
     */
    public static boolean isShadowAvailable() {
        if (shadowAvailable == null) {
            try {
                // Uses this class's loader, so a class visible only to another loader counts as
                // absent.
                ShadowChecker.class.getClassLoader().loadClass("com.tencent.shadow.core.runtime.ShadowApplication");
                shadowAvailable = true;
            } catch (ClassNotFoundException e) {
                shadowAvailable = false;
            }
        }
        return shadowAvailable;
    }
}
