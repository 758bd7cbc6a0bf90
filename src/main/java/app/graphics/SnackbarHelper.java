/*
 * Shows a snackbar while the activity is alive, anchored on the activity's R.id.coordinator view
 * if there is one and on the given view otherwise.
 */
package app.graphics;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.SnackbarUtils;
import com.shu3743.way374317ac.lubei.R;

import kotlin.jvm.internal.Intrinsics;

public final class SnackbarHelper {

    public static final SnackbarHelper INSTANCE;

    private SnackbarHelper() {
    }

    public final void showSnackbar( Activity activity,View view,String text,boolean isLong,boolean setNegative) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(view, "view");
        // A null text, or an activity that is destroyed or finishing, makes the call do nothing.
        boolean canDisplay = (text != null && !activity.isDestroyed() && !activity.isFinishing()) ? Boolean.TRUE : Boolean.FALSE;
        if (canDisplay) {
            View coordinatorLayout = activity.findViewById(R.id.coordinator);
            View coordinator = coordinatorLayout != null ? coordinatorLayout : view;
            SnackbarUtils invoke = SnackbarUtils.with(coordinator).setMessage(text);

            // isLong selects SnackbarUtils.showError over show; setNegative is passed to either
            // unchanged.
            if (isLong) {
                invoke.showError(setNegative);
            } else {
                invoke.show(setNegative);
            }
        }
    }
    static {
        SnackbarHelper snackbarHelper = new SnackbarHelper();
        INSTANCE = snackbarHelper;
    }
}
