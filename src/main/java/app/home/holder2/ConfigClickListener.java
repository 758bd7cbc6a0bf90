/*
 * Handles a tap on a configured icon button by asking the app view model to open that button's
 * target. The action runs only when the view's context resolves to a `MainTabActivity`, whose
 * fragment manager is handed along; in any other host the tap does nothing.
 */
package app.home.holder2;

import android.app.Activity;
import android.view.View;

import app.api.AppContextHolder;
import com.blankj.utilcode.util.ActivityUtils;
import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.module.ConfigBtn;
import com.prirovio.o147.module.tab.MainTabActivity;

public final class ConfigClickListener implements View.OnClickListener {
    public final ConfigBtn btn;

    public ConfigClickListener(ConfigBtn btn) {
        this.btn = btn;
    }

    @Override
    public final void onClick(View it) {
        // The activity is resolved from the view's context, and the `instanceof` check guards both
        // casts below.
        Activity activity = ActivityUtils.getActivityByContext(it.getContext());
        if (activity instanceof MainTabActivity) {
            AppContextHolder.INSTANCE.getViewModel().openConfigButton(
                    (BaseActivity) activity,
                    btn.getIconName(),
                    btn.getIconUrl(),
                    ((MainTabActivity) activity).getSupportFragmentManager()
            );
        }
    }
}
