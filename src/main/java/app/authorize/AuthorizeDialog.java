/*
 * Shows a consent dialog asking the user to let a provider use their personal information to log
 * in, and fetches the profile through the UserController when the user confirms. bindListeners
 * inflates the body and wires both buttons, and setup fills in the provider text and stores the
 * callback. Cancel ends in callback.onError and a successful fetch ends in callback.onSuccess, and
 * both close the dialog. A failed fetch only shows a toast and leaves the dialog open for another
 * try.
 */
package app.authorize;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.prirovio.o147.base.bean.BaseBean;
import com.shu3743.way374317ac.lubei.R;

import app.video.core.module.report.ReportManager;
import app.net.ApiCallback;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.ResultCallback;
import app.user.UserController;

public class AuthorizeDialog extends BaseDialog {

    /**
     * Never assigned in this class; the caller must set it before the confirm button is pressed,
     * since authorize calls it without a check.
     */
    public UserController model;

    public TextView messageView;

    /**
     * May stay null; both buttons check it before calling.
     */
    public ResultCallback callback;

    public AuthorizeDialog(Context context) {
        super(context);
    }

    @Override
    public void bindListeners(ViewGroup container) {
        super.bindListeners(container);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root the layout is attached to the container and the container is
        // returned, so tv_message is looked up inside it.
        View view = inflater.inflate(R.layout.layout_dialog_authorize, container);
        messageView = view.findViewById(R.id.tv_message);
        setConfirmText("确定授权");
        setPositiveListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReportManager.getInstance().reportEvent("007", "submit", null);
                authorize();
            }
        });
        setNegativeListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onError();
                }
                dismiss();
            }
        });
    }

    /**
     * On success hands the bean to the callback and closes the dialog; on failure shows the server
     * message and keeps the dialog up so the user can confirm again.
     */
    public final void authorize() {
        model.fetchProfile(new ApiCallback() {
            @Override
            public void onSuccess(BaseBean bean) {
                if (callback != null) {
                    callback.onSuccess(bean);
                }
                dismiss();
            }

            @Override
            public void onFailure(int code, String message) {
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Needs bindListeners to have assigned messageView first; the provider name is placed in front
     * of the fixed prompt text.
     */
    public void setup(String provider, ResultCallback callback) {
        messageView.setText(provider + "申请使用你的个人信息授权登录");
        this.callback = callback;
    }

    @Override
    public void show() {
        // Reports the visit event only after the base class has shown the dialog.
        super.show();
        ReportManager.getInstance().reportEvent("007", "visit", null);
    }
}
