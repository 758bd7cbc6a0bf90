/*
 * Shows an error toast for a failed ApiResponse, where a null result or a nonzero code counts as
 * failure. The message falls back to the please_retry string resource when the result's msg is
 * null or empty. The toast appears only when showToast is true, and a successful result causes
 * nothing.
 */
package app.net;

import android.content.Context;
import android.text.TextUtils;

import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.ui.dialog.ToastUtils;

public final class ErrorToaster {

    public static void showErrorToast(ResultListener callback, Context context, ApiResponse result, boolean showToast) {
        boolean success = result != null && result.code == 0;
        if (!success) {
            String message = result != null ? result.message : null;
            if (TextUtils.isEmpty(message)) {
                message = AppContextHolder.getAppContext().getString(R.string.please_retry);
            }
            if (showToast) {
                ToastUtils.showToast(context, message);
            }
        }
    }
}
