/*
 * Runs the signed-in user's lifecycle: device activation, loading and refreshing the profile,
 * switching accounts, and an authorize flow. In that flow a pending link stored in
 * AppInfo.appVersion opens a dialog, and the result goes back to another app by deep link. The
 * InstanceHolder singleton keeps mutable state for all of these: the context used for toasts,
 * dialogs and saving, the pending AuthCallback, and the authorizing flag. Each entry point stores
 * its context before the network call, so callbacks use whichever context was stored last.
 * Successful calls save UserInfo, and some post string events on the EventBus.
 */
package com.prirovio.o147.module.user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.text.TextUtils;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.splash.SplashScreen;
import com.prirovio.o147.module.user.bean.UserBean;

import app.api.AppContextHolder;
import app.api.LoginNavigator;
import app.authorize.AuthorizeDialog;
import app.core.route.DeepLinkRouter;
import app.core.route.StatusCodes;
import app.device.DeviceIdentity;
import app.event.EventChange;
import app.graphics.ScreenUtils2;
import app.net.ApiCallback;
import app.ui.dialog.ResultCallback;
import app.ui.dialog.ToastUtils;
import app.user.UserController;
import app.user.UserEvents;
import app.viewmodel.SharedViewModelOwner;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class UserService {

    /**
     * INSTANCE is built when the holder class is first loaded, so the first getInstance call
     * creates it.
     */
    public static class InstanceHolder {
        public static final UserService INSTANCE = new UserService();

        public static UserService getInstance() {
            return InstanceHolder.INSTANCE;
        }
    }

    public enum UserGuideType {
        Install,
        PlayVideo,
        PlayMovie
    }
    /**
     * Makes the network calls and is also handed to AuthorizeDialog as its model.
     */
    public UserController userApi = new UserController();

    public static UserService getInstance() {
        return InstanceHolder.getInstance();
    }

    public UserService() {
    }

    /**
     * Refreshes only for a logged-in user, and the activity becomes the stored context for toasts
     * and saving.
     */
    public void refreshOnResume(Activity context) {
        if (UserInfo.getInstance().isLoggedIn()) {
            this.context = context;
            refreshUserInfo();
        }
    }

    public Context context;

    /**
     * Set by switchAccount and loginThen, and finishAuthorize calls its onSuccess.
     */
    public AuthCallback callback = null;

    public interface AuthCallback {
        void onSuccess();
        void onFailure();
    }

    /**
     * True while an authorize dialog is open; it blocks a second dialog and the login screen until
     * the dialog reports back or resetAuthorize runs.
     */
    public boolean authorizing = false;

    /**
     * Logged-in users go straight to the dialog; others are sent to login with a callback whose
     * onSuccess opens the dialog afterwards.
     */
    public final void checkAuthorize() {
        if (UserInfo.getInstance().isLoggedIn()) {
            this.showAuthorizeDialog();
        } else {
            this.loginThen(this.context, new AuthCallback() {
                @Override
                public void onSuccess() {
                    showAuthorizeDialog();
                }

                @Override
                public void onFailure() {
                    UserEvents.onUserEvent(this);
                }
            });
        }
    }

    /**
     * Loads the account for the token; on success the user is stored and saved, and a change event
     * carries the old and new ids. A null reply or a failed request shows a toast and calls
     * authCallback.onFailure directly.
     */
    public void switchAccount(Context context, String token, AuthCallback authCallback) {
        this.context = context;
        this.callback = authCallback;
        // fetchById replaces the id before onSuccess.
        String oldUid = UserInfo.getInstance().userId;

        this.userApi.fetchById(token, new ApiCallback() {
            @Override
            public void onSuccess(BaseBean data) {
                if (data != null) {
                    UserBean user = (UserBean)data;
                    AppContextHolder.INSTANCE.getViewModel().saveUser(user);

                    UserInfo.getInstance().save(UserService.this.context);
                    // Home's channels and the web tab reload for the other account.
                    SharedViewModelOwner.INSTANCE.create(app.bus.EventBus.class).postEvent(EventChange.class.getName(),
                            EventChange.COMPANION.create(oldUid, UserInfo.getInstance().userId), 0L);

                    // Calls this.callback (authCallback) once.
                    finishAuthorize();

                } else {
                    ToastUtils.showToast(UserService.this.context, "账号切换失败");
                    if (authCallback != null) {
                        authCallback.onFailure();
                    }
                }
            }

            @Override
            public void onFailure(int code, String error) {
                if (UserService.this.context != null) {
                    ToastUtils.showToast(UserService.this.context, error != null ? error : "账号切换失败");
                }
                if (authCallback != null) {
                    authCallback.onFailure();
                }
            }
        });
    }

    /**
     * Fetches the current user only when the id or the token is missing, then saves it and posts
     * "userInit"; with both present the callback succeeds at once with no request.
     */
    public void initUserInfo(AuthCallback authCallback) {
        if (TextUtils.isEmpty(UserInfo.getInstance().userId) || TextUtils.isEmpty(UserInfo.getInstance().token)) {

            this.userApi.fetchCurrent(new ApiCallback() {
                @Override
                public void onSuccess(BaseBean bean) {
                    UserBean resp = (UserBean) bean;
                    UserInfo.getInstance().updateFromBean(resp.item);
                    UserInfo.getInstance().save(UserService.this.context);
                    EventBus.getDefault().post("userInit");

                    if (authCallback != null) {
                        authCallback.onSuccess();
                    }
                }

                @Override
                public void onFailure(int code, String error) {
                    if (authCallback != null) {
                        authCallback.onFailure();
                    }
                }
            });
        } else if (authCallback != null) {
            authCallback.onSuccess();
        }
    }

    public final void showAuthorizeDialog() {
        // Does nothing without a pending link or while a dialog is already open.
        if (TextUtils.isEmpty(AppInfo.getInstance().appVersion) || this.authorizing) {
            return;
        }
        // The pending deep link carries the target name, its package and the callback scheme
        Uri uri = Uri.parse(AppInfo.getInstance().appVersion);
        String title = uri.getQueryParameter("name");
        String packageName = uri.getQueryParameter("package");
        String scheme = uri.getQueryParameter("scheme");
        try {
            if (scheme != null) {
                // If decoding fails, the stack trace is printed and the still-encoded value is
                // used.
                scheme = URLDecoder.decode(scheme, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Cleared before the dialog shows, so a later call or handleAuthorizeIntent won't open the
        // same request again.
        AppInfo.getInstance().appVersion = "";

        AuthorizeDialog dialog = new AuthorizeDialog(this.context);
        dialog.model = userApi;
        // scheme is reassigned above, so the anonymous callback needs this final copy to capture
        // it.
        final String finalScheme = scheme;
        dialog.setup(title, new ResultCallback() {
            @Override
            public void onError() {
                UserService.this.authorizing = false;
                reportLogin(packageName, finalScheme, null);
            }

            @Override
            public void onSuccess(BaseBean resp) {
                UserService.this.authorizing = false;
                reportLogin(packageName, finalScheme, resp);
            }
        });
        // Set before show; both dialog outcomes clear it again before reporting.
        this.authorizing = true;
        dialog.show();
    }

    public final void showLogin() {
        // Skipped while an authorize dialog is open.
        if (this.authorizing) {
            return;
        }
        LoginNavigator.start(this.context, false);
    }

    // Hands the login result back to the requesting app through its scheme
    public final void reportLogin(String packageName, String scheme, BaseBean genericResp) {
        // Nothing is sent unless both the package and the scheme are non-empty.
        if (!TextUtils.isEmpty(packageName) && !TextUtils.isEmpty(scheme)) {
            if (genericResp !=null) {
                UserBean resp = (UserBean)genericResp;
                // Only a positive uid with a non-empty token is passed on; UserBean's defaults of
                // 0 and "" fail this check when those keys are missing. For uid 42 and token abc,
                // the params are uid=42 and token=abc.
                if (resp.item.uid > 0 && !resp.item.token.isEmpty()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("uid", String.valueOf(resp.item.uid));
                    params.put("token", resp.item.token);
                    DeepLinkRouter.openDeepLink(this.context, packageName, scheme, params);
                }
            } else {
                // A dialog error still opens the scheme, but with no parameters.
                Map<String, String> params = new HashMap<>();
                DeepLinkRouter.openDeepLink(this.context, packageName, scheme, params);
            }
        }
    }

    /**
     * The callback is kept for finishAuthorize, which calls its onSuccess.
     */
    public final void loginThen(Context context, AuthCallback authCallback) {
        this.context = context;
        this.callback = authCallback;

        this.showLogin();
    }

    public void handleAuthorizeIntent(Activity context) {
        if (TextUtils.isEmpty(AppInfo.getInstance().appVersion)) {
            return;
        }
        Uri uri = Uri.parse(AppInfo.getInstance().appVersion);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (!(context instanceof SplashScreen)
                && ("lubei".equals(scheme) && "authorize".equals(host))) {
            this.context = context;
            this.checkAuthorize();
        }
    }

    /**
     * Drops any pending link and unblocks the dialog and the login screen.
     */
    public void resetAuthorize() {
        this.authorizing = false;
        AppInfo.getInstance().appVersion = "";
    }

    /**
     * Starts the profile refresh, then calls the stored callback at once without waiting for the
     * refresh to finish.
     */
    public final void finishAuthorize() {
        this.refreshUserInfo();
        if (this.callback != null) {
            this.callback.onSuccess();
        }
    }

    /**
     * Registers the device with the stored ticket, the lowercased brand and model, the OS version
     * and the screen size, then marks the user active.
     */
    public void activate(Context context, ApiCallback apiCallback) {
        this.context = context;
        String ticket = UserInfo.getInstance().ticket;

        String brand = DeviceIdentity.getBrand().toLowerCase();
        String model = DeviceIdentity.getModel().toLowerCase();
        String version = DeviceIdentity.getOsVersion();

        Point screenSize = ScreenUtils2.getScreenSize(this.context);
        String screenSizeString = "";
        // Larger side first in either orientation: a 1080 by 2340 portrait screen and a 2340 by
        // 1080 landscape screen both give "2340,1080".
        if (screenSize.x > screenSize.y) {
            screenSizeString = "" + screenSize.x + "," + screenSize.y;
        } else {
            screenSizeString = "" + screenSize.y + "," + screenSize.x;
        }

        this.userApi.register(ticket, brand, model, version, screenSizeString, new ApiCallback() {
            @Override
            public void onSuccess(BaseBean genericResp) {
                UserBean resp = (UserBean) genericResp;
                UserInfo.getInstance().updateFromBean(resp.item);
                // Set after updateFromBean, so the ticket that was sent is the one saved.
                UserInfo.getInstance().ticket = ticket;
                UserInfo.getInstance().userStatus = UserInfo.UserStatus.Actived.value;
                UserInfo.getInstance().save(UserService.this.context);
                if (apiCallback != null) {
                    apiCallback.onSuccess(genericResp);
                }
            }

            @Override
            public void onFailure(int code, String error) {
                // This code also means the device counts as activated
                if (code == StatusCodes.ALREADY_ACTIVATED) {
                    UserInfo.getInstance().userStatus = UserInfo.UserStatus.Actived.value;
                    UserInfo.getInstance().save(UserService.this.context);
                } else {
                    // Other codes show the error to the user, and the caller gets onFailure in
                    // both cases.
                    ToastUtils.showToast(UserService.this.context, error);
                }
                if (apiCallback != null) {
                    apiCallback.onFailure(code, error);
                }
            }
        });
    }

    /**
     * Once the token fetch succeeds, saves UserInfo and posts "userInfoChange"; a failure shows
     * the error or a fallback text.
     */
    public void refreshUserInfo() {
        this.userApi.fetchAndSaveToken(new ApiCallback() {
            @Override
            public void onSuccess(BaseBean genericResp) {
                UserInfo.getInstance().save(UserService.this.context);
                EventBus.getDefault().post("userInfoChange");
            }

            @Override
            public void onFailure(int code, String error) {
                ToastUtils.showToast(UserService.this.context, error != null ? error : "请求失败");
            }
        });

    }

}
