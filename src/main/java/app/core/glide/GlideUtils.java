package app.core.glide;

import android.view.View;

import e.c.a.c;

public final class GlideUtils {

    public static GlideRequestManager getRequestManager(View view){
        // Throws ClassCastException unless the returned manager is a GlideRequestManager.
        return (GlideRequestManager) c.v(view);
    }

}
