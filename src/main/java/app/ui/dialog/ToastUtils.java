/*
 * Shows short toasts from a string resource id or from text, doing nothing when the context is
 * null.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToastResId(Context context, int ResId) {
        if (context == null) return;
        Toast.makeText(context, ResId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence message) {
        if (context == null) return;
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
