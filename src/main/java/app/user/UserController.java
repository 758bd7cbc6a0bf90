/*
 * Runs user requests from UserRepository and turns each reply into one ApiCallback call. Every
 * method enqueues its call, sends network failures to onError and replies to handleResult. Two
 * methods first copy returned data into the shared UserInfo. handleResult counts only code 0 with
 * non-null data as success, hands other replies to TokenErrorHandler, and reports a code and
 * message.
 */
package app.user;

import android.text.TextUtils;

import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.bean.BaseBean;
import com.prirovio.o147.module.user.bean.UserBean;
import com.shu3743.way374317ac.lubei.R;

import app.api.AppContextHolder;
import app.api.TokenErrorHandler;
import app.net.ApiCallback;
import app.net.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户相关请求
 * <p>
 * 结果通过 ApiCallback 回调
 */
public class UserController {

    public UserRepository api;

    public UserController() {
        this.api = new UserRepository();
    }

    /**
     * Network failures report code -1 with the throwable's message.
     */
    public void onError(Throwable t, ApiCallback callback) {
        if (callback != null) {
            callback.onFailure(-1, t.getMessage());
        }
    }

    public void handleResult(ApiResponse<? extends BaseBean> response,
                             ApiCallback callback) {
        // Success needs both code 0 and data; a code-0 reply with null data falls through and
        // fails with code 0.
        if (response != null && response.code == 0 && response.data != null) {
            if (callback != null) {
                callback.onSuccess((BaseBean) response.data);
            }
            return;
        }
        if (response != null) {
            // Non-success replies go through the token error handler before the caller hears of
            // them; a null body skips it.
            TokenErrorHandler.INSTANCE.handleResponse(response, false);
        }
        if (callback != null) {
            // Falls back to the please_retry string and code -1 when there is no body, as when
            // Retrofit gets a non-2xx status; a reply with code 7 and message "x" reports (7,
            // "x").
            String error = AppContextHolder.INSTANCE.getAppContext().getString(R.string.please_retry);

            if (response != null && !TextUtils.isEmpty(response.message)) {
                error = response.message;
            }

            int code = -1;
            if (response != null) {
                code = response.code;
            }

            callback.onFailure(code, error);

        }
    }

    public void register(String inviteCode,
                         String deviceBrand,
                         String deviceModel,
                         String osVersion,
                         String screenResolution,
                         ApiCallback callback) {

        // Sends the invite code with the device details; UserRepository.registerInvite shows the
        // field names.
        api.registerInvite(inviteCode, deviceBrand, deviceModel, osVersion, screenResolution)
                .enqueue(new Callback<ApiResponse<UserBean>>() {
                    @Override
                    public void onFailure(Call<ApiResponse<UserBean>> call, Throwable t) {
                        onError(t, callback);
                    }

                    @Override
                    public void onResponse(
                            Call<ApiResponse<UserBean>> call,
                            Response<ApiResponse<UserBean>> response) {

                        handleResult(response.body(), callback);
                    }
                });
    }

    public void fetchProfile(ApiCallback callback){

        api.getProfile().enqueue(new Callback<ApiResponse<UserBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<UserBean>> call, Throwable t) {
                onError(t, callback);
            }

            @Override
            public void onResponse(Call<ApiResponse<UserBean>> call, Response<ApiResponse<UserBean>> response) {

                handleResult(response.body(), callback);

            }
        });

    }

    public void fetchById(String guestLoginUid, ApiCallback callback){
        api.fetchByOldUid(guestLoginUid).enqueue(new Callback<ApiResponse<UserBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<UserBean>> call, Throwable t) {
                onError(t, callback);
            }

            @Override
            public void onResponse(Call<ApiResponse<UserBean>> call, Response<ApiResponse<UserBean>> response) {

                ApiResponse<UserBean> resp = response.body();
                if (resp != null && resp.code == 0) {
                    if (resp.data!=null){
                        // Stores the returned uid as text, and the token, in UserInfo before the
                        // callback runs, so the callback sees the new values.
                        UserInfo.getInstance().userId = String.valueOf(resp.data.uid);
                        UserInfo.getInstance().token = resp.data.token;
                    }

                }

                // Still passed to handleResult, so the caller gets success or failure as with any
                // other request.
                handleResult(resp, callback);

            }
        });
    }

    /**
     * Runs the createGuest call from UserRepository.fetchSettings with the usual result handling.
     */
    public void fetchCurrent(ApiCallback callback){
        api.fetchSettings().enqueue(new Callback<ApiResponse<UserBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<UserBean>> call, Throwable t) {
                onError(t, callback);
            }

            @Override
            public void onResponse(Call<ApiResponse<UserBean>> call, Response<ApiResponse<UserBean>> response) {

                handleResult(response.body(), callback);

            }
        });
    }

    public void fetchAndSaveToken(ApiCallback callback) {
        api.fetchBalance().enqueue(new Callback<ApiResponse<UserBean>>() {
            @Override
            public void onFailure(Call<ApiResponse<UserBean>> call, Throwable t) {
                onError(t, callback);
            }

            @Override
            public void onResponse(Call<ApiResponse<UserBean>> call, Response<ApiResponse<UserBean>> response) {
                ApiResponse<UserBean> resp = response.body();
                if (resp != null && resp.code == 0) {

                    if (resp.data!=null) {
                        // On code 0, UserInfo is refreshed from data.item before the callback;
                        // null data skips this.
                        UserInfo.getInstance().updateFromBean(resp.data.item);
                    }

                }

                handleResult(resp, callback);

            }
        });
    }
}
