/*
 * Dialog that shows the user's identity card: a title, a message passed through newInstance, the
 * user id as text and as a QR code, and the server address. onStart sizes the window and reports a
 * visit. The confirm button captures the card as an image, saves it, marks notifications enabled
 * in UserInfo and dismisses shortly after. onDismiss forwards to an optional listener after the
 * base handling.
 */
package com.prirovio.o147.module.identity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ScreenUtils;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.shu3743.way374317ac.lubei.R;

import app.identity.dialog.DismissRunnable;
import app.video.core.module.report.ReportManager;
import app.graphics.AppUtils2;
import app.graphics.ScreenUtils2;
import app.ui.dialog.ToastUtils;
import lib.qrcode.core.encode.QrCodeGenerator;

public class IdentityDialog extends DialogFragment {

    /**
     * Set through setDismissListener; while it is null, dismissal is not forwarded.
     */
    public DialogInterface.OnDismissListener dismissListener;

    public TextView confirmButton;

    public TextView titleView;
    public TextView contentView;
    public TextView userView;
    public ImageView qrCodeView;
    public TextView linkView;

    /**
     * The card area that the confirm button captures into the saved image.
     */
    public View contentLayout;

    /**
     * Stores the message under "args1"; onViewCreated shows it, or the id_card_tip string when it
     * is missing or null.
     */
    public static IdentityDialog newInstance(String content) {
        Bundle args = new Bundle();
        IdentityDialog fragment = new IdentityDialog();
        args.putString("args1", content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Null and empty text both hide the button. confirmButton is bound only in onViewCreated, so a
     * call before the view exists changes nothing.
     */
    public void updateConfirmText(String text) {
        if (confirmButton != null) {
            if (TextUtils.isEmpty(text)) {
                confirmButton.setVisibility(View.GONE);
            } else {
                confirmButton.setVisibility(View.VISIBLE);
                confirmButton.setText(text);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_dialog_identity_container, container,false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        final Window window = dialog.getWindow();
        // A transparent background, so only the layout itself is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();

        params.gravity = Gravity.CENTER;
        // Width is 80% of the screen width, truncated: 1080 px gives 864; height wraps the
        // content.
        params.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        params.dimAmount = 0.614f;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.getWindow().setAttributes(params);

        // Runs on every onStart, so returning to a dialog that is still open reports another
        // visit.
        ReportManager.getInstance().reportEvent("008", "visit", null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        // Falls back to the same tip when there are no arguments at all.
        String msg = bundle != null ? bundle.getString("args1", getString(R.string.id_card_tip)) : getString(R.string.id_card_tip);

        contentLayout = view.findViewById(R.id.ll_content);

        confirmButton = view.findViewById(R.id.btn_confirm);
        titleView = view.findViewById(R.id.tv_identity_title);
        contentView = view.findViewById(R.id.tv_identity_content);
        userView = view.findViewById(R.id.tv_identity_user);
        qrCodeView = view.findViewById(R.id.tv_identity_qrcode);
        linkView = view.findViewById(R.id.tv_identity_link);

        titleView.setText(getResources().getString(R.string.app_name) + getResources().getString(R.string.ID_card));
        userView.setText(getResources().getString(R.string.user) + " " + UserInfo.getInstance().userId);

        // The QR code encodes only the user id, with 600 as the size argument.
        String qrCodeContext = UserInfo.getInstance().userId;
        Bitmap bitmap = QrCodeGenerator.createQrCode(qrCodeContext, 600);
        qrCodeView.setImageBitmap(bitmap);

        linkView.setText(getString(R.string.official_address, AppInfo.getInstance().serverHost));
        contentView.setText(msg);

        updateConfirmText(getString(R.string.save_to_album));
        // The capture runs first, while the layout is still showing. The save event is reported
        // only on success, but notifyEnabled is set and saved and the dismissal is posted whether
        // or not the image was saved.
        confirmButton.setOnClickListener(v -> {
            Bitmap bitmap1 = ScreenUtils2.captureView(contentLayout);
            // The millisecond timestamp gives each saved image its own name: "mili" followed by
            // the current epoch millis.
            String timestamp = String.valueOf(System.currentTimeMillis());
            boolean isSuc = AppUtils2.saveImage(getContext(), bitmap1, "mili" + timestamp);
            if (isSuc) {
                ToastUtils.showToastResId(getContext(), R.string.save_succ);
                ReportManager.getInstance().reportEvent("008", "save", null);
            } else {
                ToastUtils.showToastResId(getContext(), R.string.save_fail);
            }

            UserInfo.getInstance().notifyEnabled = true;
            UserInfo.getInstance().save(getContext());
            // The Handler binds to the looper of the click's thread, so DismissRunnable runs on
            // that thread 200 ms later.
            new Handler().postDelayed(new DismissRunnable(this), 200);
        });

    }

    public void setDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
