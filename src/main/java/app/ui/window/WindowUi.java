package app.ui.window;

import android.view.View;
import android.view.Window;

import g.o.c.i_2;

public final class WindowUi {

    /**
     * Holds no fields, so the single INSTANCE can be shared by any caller.
     */
    public static final WindowUi INSTANCE = new WindowUi();

    public final void hideSystemBars(Window window) {
        i_2.e(window, "window");
        View decorView = window.getDecorView();
        i_2.d(decorView, "window.decorView");
        // immersive full screen: hides status and navigation bars
        decorView.setSystemUiVisibility(3846);
    }
}
