/*
 * Checks the server for a newer app version and walks the user through updating. requestUpdate
 * stores the forced flag and callback, then posts an android update request. On a good reply it
 * keeps the returned item and shows an UpdateDialog if that version is higher than the installed
 * one. Confirming either shows an identity dialog first or opens the item's URL. One shared
 * instance carries context, dialog, item, forced and callback across these asynchronous steps.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.activity.MyActivity;
import com.prirovio.o147.module.identity.IdentityDialog;
import com.prirovio.o147.module.update.UpdateBean;
import com.prirovio.o147.module.update.UpdateReq;

import app.core.route.ApiService;
import app.graphics.AppLogger;
import app.graphics.AppUtils2;
import app.net.ApiResponse;
import app.net.RetrofitClient;
import app.net.result.ResponseHandler;
import app.ui.dialog.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateChecker extends ResponseHandler {

    /**
     * Replaced on each getInstance(Context) call, because every caller shares the one instance.
     */
    public Context context;
    public UpdateDialog dialog;
    public boolean forced;          // 是否点击检测更新（主动）
    public UpdateCheckCallback callback;
    /**
     * Kept while an update is pending and set to null once the installed version is found current;
     * checkUpdate tests it.
     */
    public UpdateBean.ItemBean item;

    /** ── 单例持有者 ───────────────────────── */
    public static class Holder {
        public static final UpdateChecker INSTANCE = new UpdateChecker();
        public static UpdateChecker getInstance(){
            return INSTANCE;
        }
    }

    /**
     * Returns the shared checker after pointing it at the given context, which later dialogs,
     * toasts and activity launches use.
     */
    public static UpdateChecker getInstance(Context context) {
        UpdateChecker checker = Holder.getInstance();
        checker.context = context;
        return checker;
    }

    /** 若存在待处理的强制更新则重新检查并显示 */
    public void checkUpdate(){
        // Only an item with isUpgrade above zero is shown again; such an item stays set after its
        // dialog opens, so this brings a forced update back.
        if (item != null && item.isUpgrade > 0){
            showUpdateIfNewer();
        }
    }

    private void showUpdateIfNewer() {
        if (item == null) {
            notifyCallback();
            return;
        }
        String remoteVer = item.version;
        String log = item.log;
        String url = item.url;
        int isUpgrade = item.isUpgrade;
        String currentVer = AppUtils2.getVersionName(context);

        // When the remote version is not strictly higher, or either version is null or unreadable,
        // no dialog opens and the item is dropped.
        if (isNewerVersion(currentVer, remoteVer)) {
            showUpdateDialog(log, isUpgrade);
        } else {
            // 主动检查时提示已是最新版本
            if (forced) {
                forced = false;
                ToastUtils.showToast(context, "已经是最新版本");
            }
            item = null;
            notifyCallback();
        }
    }

    private void waitForLoginThenShow(boolean isForce){
        // When the user's notifyEnabled flag is false, the identity dialog is posted 200 ms later
        // on this thread's looper instead of opening the URL at once.
        if (!UserInfo.getInstance().notifyEnabled) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showIdentityWarning();
                }
            }, 200);
        } else {
            openDownloadUrl();
        }

        // A forced update leaves the callback uncalled, keeping the flow open.
        if (!isForce) notifyCallback();
    }

    private void openDownloadUrl(){

        if (item == null)  return;

        // For a forced update a closed dialog is shown again, so it stays up while the link opens.
        if (item.isUpgrade > 0 && !dialog.isShowing()) {
            dialog.show();
        }

        String url = item.url;
        if (url == null) return;

        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // Failure to start an activity for the URL is reported by a long toast instead of
            // crashing.
            context.startActivity(intent);
        } catch (Exception e) {
            app.graphics.ToastUtils.showLong(url + " 无法完成跳转");
        }
    }

    private void notifyCallback() {
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     *
     * @param forced 是否为主动检查（无更新时提示已是最新版本）
     */
    public void fetchUpdate(boolean forced) {

        requestUpdate(forced, null);

    }

    /**
     * 执行更新检查请求
     * @param forced 是否为主动检查，影响无更新时是否显示Toast提示
     * @param callback 更新检查完成的回调
     */
    public void requestUpdate(boolean forced, UpdateCheckCallback callback){
        // Stored before the request so the asynchronous reply, which reads these fields, sees
        // them; a new request replaces any earlier caller's callback.
        this.forced = forced;
        this.callback = callback;
        UpdateReq req = new UpdateReq();
        req.os = "android";

        RetrofitClient.getInstance()
                .createService(ApiService.class)
                .checkUpgrade(toRequestBody(req))
                .enqueue(new Callback<ApiResponse<UpdateBean>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<UpdateBean>> call, Response<ApiResponse<UpdateBean>> response) {
                        ApiResponse<UpdateBean> body = response.body();

                        // A null body, a non-zero code or missing data ends the check with only
                        // the callback.
                        if (body != null && body.code == 0 && body.data != null) {
                            item = body.data.item;
                            showUpdateIfNewer();
                        } else {
                            notifyCallback();
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<UpdateBean>> call, Throwable t) {
                        notifyCallback();
                    }
                });
    }

    /**
     * 比较两个版本号。
     *
     * @return 如果[remote]版本大于[local]版本，则返回true；否则返回false。
     */
    private boolean isNewerVersion(String local, String remote) {
        // Compares dot-separated numeric parts left to right, padding the shorter one with zeros:
        // local 1.2 against remote 1.2.1 gives 1=1, 2=2, then 0<1, so true.
        if (local == null || remote == null) {
            return false;
        }

        String[] localParts = local.split("\\.");
        String[] remoteParts = remote.split("\\.");

        try {
            for (int i = 0; i < Math.max(localParts.length, remoteParts.length); i++) {
                int localPart = i < localParts.length ? Integer.parseInt(localParts[i]) : 0;
                int remotePart = i < remoteParts.length ? Integer.parseInt(remoteParts[i]) : 0;

                if (remotePart > localPart) {
                    return true;
                } else if (remotePart < localPart) {
                    return false;
                }
            }
        } catch (Exception e) {
            // A non-numeric part such as 1.2-beta makes parseInt throw; the exception is logged
            // and the result is false.
            AppLogger.INSTANCE.logException(e);
        }
        return false;
    }

    private void showIdentityWarning() {
        // The update dialog closes before the identity dialog opens; openDownloadUrl later shows
        // it again for forced updates.
        dialog.dismiss();
        FragmentActivity fragmentActivity = (MyActivity) ActivityUtils.getActivityByContext(context);
        if (fragmentActivity == null) {
            return;
        }
        IdentityDialog identityDialog = IdentityDialog.newInstance("更新可能会丢失原账户，强烈建议先保存身份卡");
        identityDialog.show(fragmentActivity.getSupportFragmentManager(), "identity");
        // Once the identity dialog is dismissed, the download URL is opened.
        identityDialog.setDismissListener(dialogInterface -> openDownloadUrl());
    }

    private void showUpdateDialog(String content, int isUpgrade) {

        // Without update text no dialog is shown and the check ends.
        if (content==null) {
            notifyCallback();

            return;
        }

        // Closes a dialog left from an earlier check so only one stays on screen.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

        dialog = new UpdateDialog(context);

        dialog.setData(content, isUpgrade > 0, new UpdateDialog.UpdateDialogListener() {
            @Override
            public void onCancel() {
                notifyCallback();
            }

            @Override
            public void onConfirm() {
                waitForLoginThenShow(isUpgrade > 0);
            }
        });

        // Back presses and outside taps cannot close it.
        dialog.setCancelable(false);

        dialog.show();

    }

    /** 更新检查流程结束的回调 */
    public interface UpdateCheckCallback {
        /**
         * Called when the check ends: on network failure, a bad reply, no newer version, a cancel
         * or a non-forced confirm.
         */
        void onFinished();
    }
}
