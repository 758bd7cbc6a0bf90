/*
 * Base for fragments that either draw under the status bar or reserve room for it. initTitle asks
 * the subclass through isImmersive. Immersive fragments get the transparent-bar window setup from
 * applyDarkMode; the others have their status_bar_view placeholder grown to the status bar height.
 * Both window setups act only on API 21 and leave every other level untouched.
 */
package com.prirovio.o147.app.fragment;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.prirovio.o147.base.fragment.BaseFragment;
import com.shu3743.way374317ac.lubei.R;

import androidx.core.view.WindowCompat;

public abstract class ImmersionFragment extends BaseFragment {
    public abstract boolean isImmersive();
    /**
     * The height comes from the platform's status_bar_height dimen, looked up by name. show=false
     * collapses the placeholder to 0 px, and a layout without status_bar_view is left alone.
     */
    public void setStatusBarPlaceholder(boolean show) {
        View statusBarPlaceholder = findViewById2(R.id.status_bar_view);
        if (statusBarPlaceholder == null) return;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        ViewGroup.LayoutParams params = statusBarPlaceholder.getLayoutParams();
        if (show) {
            params.height = statusBarHeight;
        } else {
            params.height = 0;
        }
        statusBarPlaceholder.setLayoutParams(params);
        statusBarPlaceholder.requestLayout();
    }
    @Override
    public void initTitle() {
        super.initTitle();
        if (this.isImmersive()) {
            this.applyDarkMode();
        }
        else {
            this.setStatusBarPlaceholder(true);
        }
    }
    /**
     * The check uses equality, not >=, so only devices at API 21 are affected.
     */
    public void applyLightMode() {
        // 安卓 5
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            WindowCompat.setDecorFitsSystemWindows(window, false);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 将状态栏和导航栏的背景颜色设置为白色
            window.setStatusBarColor(Color.WHITE);
            window.setNavigationBarColor(Color.WHITE);
        }
    }
    public void applyDarkMode() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
            android.view.Window window = activity.getWindow();
            // 清除会阻止状态栏颜色生效的半透明 Flag
            int flags = android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION;
            window.clearFlags(flags);
            // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets content extend beneath the status
            // bar while inset values stay steady when the bars change.
            window.getDecorView().setSystemUiVisibility(
                    android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            // setStatusBarColor only takes effect when the window draws the system bar backgrounds
            // itself.
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);
        }
    }
}
