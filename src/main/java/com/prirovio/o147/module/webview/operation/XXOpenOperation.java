/*
 * Handles the "open", "openGame", "onActive" and page-closing web calls, branching on mIdentifier.
 * The open branches check the url field and start MyWebActivity with the display flags below.
 * "onActive" registers a listener that sends a completion each time the page becomes active. Any
 * other identifier finishes the top activity and can schedule onPageReady on an earlier one. The
 * base SUCCESS result is always sent first.
 */
package com.prirovio.o147.module.webview.operation;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.prirovio.o147.base.activity.BaseActivity;
import com.prirovio.o147.base.fragment.BaseFragment;
import com.prirovio.o147.module.game.NewGameFragment;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.prirovio.o147.module.webview.activity.MyWebActivity;

import app.graphics.CryptoUtils2;

import java.util.HashMap;

public class XXOpenOperation
        extends XXWebOperation {

    public String url;

    public String title;

    public String path;

    public String page;

    public boolean login;

    public boolean update;

    /**
     * 是否显示退出按钮
     */
    public boolean showExitButton;

    /**
     * 方向标识
     */
    public int orientation = 1;

    /**
     * 是否全屏
     */
    public boolean fullscreen;


    /**
     * Passed straight to MyWebActivity.start along with fullscreen and the exit-button flag.
     */
    public boolean showStatusBar;

    private void gotoWebView(String url) {
    }

    private void gotoWeb(String url, boolean showExitButton) {
        // "http" also matches "https". A leading "/" accepts paths without a host. Any other url
        // fails with "url invalid".
        if (url.startsWith("http") || url.startsWith("/")) {
            String mUrl = url;
            String mTitle = title;
            // The url is searched for a title only when the title field is empty and the url
            // contains the text "title".
            if (TextUtils.isEmpty(mTitle) && mUrl.contains("title")) {
                mTitle = CryptoUtils2.getQueryParameter(mUrl, "title");
            }

            // Only orientation value 2 maps to true; the default 1 and every other value give
            // false.
            MyWebActivity.Companion.start(mContext, "", mTitle, mUrl,
                    fullscreen, orientation == 2, showExitButton, showStatusBar, false);
            // Success is reported once the activity start has been requested, with no data.
            completeWithSuccess(null);
        } else {
            completeWithFailure("url invalid");
        }
    }

    private void gotoView() {
    }

    @Override
    public void execute() {

        super.execute();
        // mIdentifier must be non-null, since equals is called on it.
        if (mIdentifier.equals("open")) {
            if (TextUtils.isEmpty(url)) {
                completeWithFailure("url empty");
            } else {
                gotoWeb(url, showExitButton);
            }
        } else if (TextUtils.equals(mIdentifier, "openGame")) {
            if (TextUtils.isEmpty(url)) {
                completeWithFailure("url empty");
            } else {
                // "openGame" is the same as "open" but always shows the exit button.
                gotoWeb(url, true);
            }
        } else if (TextUtils.equals(mIdentifier, "onActive")) {
            // No completion is sent here. Each later activation sends a completion with an empty
            // map. If neither context type matches, nothing is registered.
            if (mContext instanceof MyWebActivity) {
                ((MyWebActivity) mContext).setOnActiveListener(() -> {
                    notifyWithCompletion(new HashMap<>());
                });
            } else if (mContext instanceof MainTabActivity) {
                // Only a current NewGameFragment receives the listener.
                BaseFragment fragment = ((MainTabActivity) mContext).getCurrentFragment();
                if (fragment instanceof NewGameFragment) {
                    ((NewGameFragment) fragment).setOnActiveListener(() -> {
                        notifyWithCompletion(new HashMap<>());
                    });
                }
            }
        } else {
            // 关闭当前页面；需要更新时延迟 1 秒回调上一个页面
            Activity topActivity = BaseActivity.getTopActivity();
            BaseActivity activity = BaseActivity.getActivity(-2);

            // Finishing happens whether or not update is set.
            if (topActivity != null) topActivity.finish();

            if (update && activity != null) {
                // The no-argument Handler uses the calling thread's Looper, so this branch must
                // run on a thread that has one.
                Handler handler = new Handler();
                // After 1000 ms, DelayedActivityTask switches to that activity's UI thread and
                // calls onPageReady.
                handler.postDelayed(new DelayedActivityTask(this, activity), 1000);
            }
        }
    }
}
