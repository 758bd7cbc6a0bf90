/*
 * Shows long or short toasts using the application context held by AppContextHolder, so no
 * activity is needed. The calling thread must have a Looper for Toast to work.
 */
package app.graphics;

import android.widget.Toast;

import app.api.AppContextHolder;

public class ToastUtils {

    public static void showLong( String message) {
        Toast.makeText(AppContextHolder.INSTANCE.getAppContext(), message, Toast.LENGTH_LONG).show();
    }


    public static void showShort(String message) {
        Toast.makeText(AppContextHolder.INSTANCE.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }
}
