package app.core.glide;

import android.view.View;

import com.bumptech.glide.Glide;

public final class GlideUtils {

    public static GlideRequestManager getRequestManager(View view){
        // Throws ClassCastException unless the returned manager is a GlideRequestManager.
        return (GlideRequestManager) Glide.with(view);
    }

}
