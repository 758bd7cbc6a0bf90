package app.core;

import android.content.Context;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Method;

public final class SdkInitializer {

    /**
     * Stateless singleton; all work happens in init.
     */
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    /**
     * 初始化SDK
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        String channel = "720jk1";
        if (TextUtils.isEmpty(channel)) {
            return;
        }
        try {
            // The SDK entry is invoked only when the Shadow runtime is not on the class path.
            if (!ShadowChecker.isShadowAvailable()) {
                Class<?> clazz = Class.forName("com.meldato.m.Entry");
                // The target must be a static init(Context, String), since invoke below passes a
                // null receiver.
                Method method = clazz.getMethod("init", Context.class, String.class);
                method.invoke(null, context, channel);
                // Logged only after invoke returns without throwing.
                com.orhanobut.logger.Logger.i("sdk init with channel:" + channel);
            }
        } catch (Throwable e) {
            // initialization failures are ignored
        }
    }
}
