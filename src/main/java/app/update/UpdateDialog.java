/*
 * Shows update text with confirm and cancel buttons inside BaseDialog's container and forwards
 * clicks to one UpdateDialogListener set through setData. Confirm leaves the dialog open; cancel
 * closes it first.
 */
package app.update;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

import app.ui.dialog.BaseDialog;

public class UpdateDialog extends BaseDialog {

    public TextView title;
    public TextView tvContent;
    public UpdateDialogListener listener;

    public UpdateDialog(Context context) {
        super(context);
    }

    /** 供内部匿名类读取外部 listener 的静态方法 */
    public static UpdateDialogListener getListener(UpdateDialog outer) {
        return outer.listener;
    }

    @Override
    public void bindListeners(ViewGroup flContainer) {
        super.bindListeners(flContainer);
        View root =
                ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.layout_dialog_update, flContainer);
        title = root.findViewById(R.id.tv_update_title);
        tvContent = root.findViewById(R.id.tv_update_content);

        setConfirmText("更新");
        setConfirmSize(100.0F, 32.0F);

        // 正向按钮
        setPositiveListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click before setData has stored a listener does nothing.
                        if (getListener(UpdateDialog.this) != null) {
                            getListener(UpdateDialog.this).onConfirm();
                        }
                    }
                });

        // 负向按钮：先关闭对话框再通知
        setNegativeListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismissed before onCancel, so the callback runs with the dialog already
                        // gone.
                        UpdateDialog.this.dismiss();
                        if (getListener(UpdateDialog.this) != null) {
                            getListener(UpdateDialog.this).onCancel();
                        }
                    }
                });
    }

    /**
     * Reads tvContent, which only bindListeners assigns, so it must run after that; empty text
     * keeps the layout's default.
     */
    public void setData(String msg, boolean isForce, UpdateDialogListener listener) {
        this.listener = listener;
        if (!TextUtils.isEmpty(msg)) {
            tvContent.setText(msg);
        }
        if (isForce) {
            // For a forced update the inherited close button is hidden but still keeps its layout
            // space.
            closeButton.setVisibility(View.INVISIBLE);
        }
    }

    public interface UpdateDialogListener {
        void onConfirm();

        void onCancel();
    }
}
