/*
 * Stateless singleton that takes a window, null-checks it and its decor view, and sets one fixed
 * flag combination on that decor view.
 */
package app.ui.window;

import android.view.View;
import android.view.Window;

import kotlin.jvm.internal.Intrinsics;

public final class WindowUi {

    /**
     * The class holds no fields, so this one shared instance can serve every caller.
     */
    public static final WindowUi INSTANCE = new WindowUi();

    public final void hideSystemBars(Window window) {
        Intrinsics.checkNotNullParameter(window, "window");
        // If getDecorView returns null, the check on the next line throws before any flags are
        // set.
        View decorView = window.getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        // immersive full screen: hides status and navigation bars
        decorView.setSystemUiVisibility(3846);
    }
}
