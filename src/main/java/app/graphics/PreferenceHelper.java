/*
 * Reads and writes preferences through the default SPUtils instance, with null checks on keys and
 * on string values. The $default methods set immediate to false when a caller leaves it out.
 */
package app.graphics;

import com.blankj.utilcode.util.SPUtils;

import kotlin.jvm.internal.Intrinsics;

public final class PreferenceHelper {
    public static final PreferenceHelper INSTANCE;

    private PreferenceHelper() {
    }

    public final long getLong2( String key,long defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return SPUtils.getInstance().getLong(key, defaultValue);
    }


    public final String getString2( String key,String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        String ret = SPUtils.getInstance().getString(key, defaultValue);
        // Throws if SPUtils returns null, so callers always get a non-null string.
        Intrinsics.checkNotNullExpressionValue(ret, "SPUtils.getInstance().getString(key, defaultValue)");
        return ret;
    }


    public final boolean getBoolean2( String key,boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return SPUtils.getInstance().getBoolean(key, defaultValue);
    }


    public final void putLong( String key,long value,boolean immediate) {
        Intrinsics.checkNotNullParameter(key, "key");
        // immediate is handed to SPUtils.put unchanged and decides how the write is committed.
        SPUtils.getInstance().put(key, value, immediate);
    }
    public final void putString( String key,String value,boolean immediate) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        SPUtils.getInstance().put(key, value, immediate);
    }

    public final void putBoolean(String key, boolean value,boolean immediate) {
        Intrinsics.checkNotNullParameter(key, "key");
        SPUtils.getInstance().put(key, value, immediate);
    }

    /**
     * Default-argument bridge: bit 4 of mask marks the third argument, immediate, as omitted, so
     * it becomes false, and marker is ignored. For example, mask 4 with immediate true still
     * writes with immediate false.
     */
    public static void putLong$default( PreferenceHelper helper,String key,long value,boolean immediate,int mask, Object marker) {
        if ((mask & 4) != 0) {
            immediate = false;
        }
        helper.putLong(key, value, immediate);
    }

    /**
     * Same mask rule as putLong$default.
     */
    public static void putBoolean$default( PreferenceHelper helper, String key, boolean value, boolean immediate, int mask, Object marker) {
        if ((mask & 4) != 0) {
            immediate = false;
        }

        helper.putBoolean(key, value, immediate);
    }


    static {
        PreferenceHelper preferenceHelper = new PreferenceHelper();
        INSTANCE = preferenceHelper;
    }

}
