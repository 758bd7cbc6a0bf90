/*
 * Turns the screen edge-to-edge. After BaseActivity.onCreate has built the content, back button
 * and title, it makes the status bar transparent, picks light mode through isStatusBarLightMode,
 * and sizes an optional placeholder view to the status bar height. Because hasStatusBarPadding
 * returns true, BaseActivity moves its back button, error view and loading view down by that
 * height.
 */
package com.prirovio.o147.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.prirovio.o147.base.activity.BaseActivity;
import com.shu3743.way374317ac.lubei.R;

import app.core.lib.base.bar.StatusBarUtils;
import app.graphics.ScreenUtils2;

public class ImmersionActivity extends BaseActivity {
    public View statusBarView;
    @Override
    public boolean hasStatusBarPadding() {
        return true;
    }
    public void applyImmersion() {
        StatusBarUtils.setCutoutMode(this, false);
        StatusBarUtils.setTransparentStatusBar(this);
        StatusBarUtils.setLightMode(this, this.isStatusBarLightMode());
    }
    public boolean isStatusBarLightMode() {
        return true;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the transparent bar replaces the color that BaseActivity
        // has just applied.
        this.applyImmersion();
        statusBarView = this.findViewById(R.id.status_bar_height_view);
        // 2. 获取并修改该 View 的布局参数
        if (statusBarView != null) {
            // 3. 获取布局参数
            android.view.ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
            // 4. 高度为状态栏高度，宽度为屏幕宽度
            int heightInPx = ScreenUtils2.getStatusBarHeight(this);
            int width = ScreenUtils2.getScreenWidth(this);
            layoutParams.width = width;
            layoutParams.height = heightInPx;
            // 5. 将修改后的参数应用回 View
            statusBarView.setLayoutParams(layoutParams);
        }
    }
}
