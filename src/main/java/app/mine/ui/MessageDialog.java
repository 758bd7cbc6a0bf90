/*
 * A fixed-width modal message dialog built from MessageDialogBinding. Callers fill its views
 * through showWithBlock, which hands the dialog and binding to a block and then shows the dialog.
 * onStart sizes the window and paints rounded backgrounds each time the dialog starts. Outside
 * taps and back presses are ignored, so the dialog closes through the close icon or a dismiss
 * call.
 */
package app.mine.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.databinding.MessageDialogBinding;
import app.graphics.DrawableUtils;
import app.ui.dialog.QueuedDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.shu3743.way374317ac.lubei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageDialog extends QueuedDialog {

    @NotNull
    public final MessageDialogBinding binding;
    /**
     * Computed once at construction as 80% of the shorter screen side minus 30dp. For example, a
     * 1080px width at density 3 gives (1080 - 90) * 0.8 = 792px, and the double result is
     * truncated to int.
     */
    public final int dialogWidth = ((int) (((double) (Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - SizeUtils.dp2px(30.0f))) * 0.8d));

    /**
     * The block runs before show, so any views it fills are ready when the dialog first draws.
     */
    public final void showWithBlock(@NotNull Function2<? super MessageDialog, ? super MessageDialogBinding, Unit> block) {
        Intrinsics.checkNotNullParameter(block, "block");
        block.invoke(this, this.binding);
        show();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The width is set in onStart, after the window exists, so it is applied each time the
            // dialog starts; the height wraps the content.
            window.setLayout(this.dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        LinearLayout linearLayout = this.binding.container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.container");
        // Mask 1 replaces the 0f with the method's default first argument.
        linearLayout.setBackground(DrawableUtils.INSTANCE.createRoundedRect(8.0f, Color.WHITE));
        FrameLayout frameLayout = this.binding.topBar;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.fTop");
        frameLayout.setBackground(DrawableUtils.INSTANCE.createRoundedRect(8.0f, ContextCompat.getColor(this.context, R.color.common_accent_color)));
    }

    public MessageDialog(@NotNull Context context) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        MessageDialogBinding binding = MessageDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(binding, "O147DialogMessageBinding…utInflater.from(context))");
        this.binding = binding;
        setContentView(this.binding.getRoot());
        // Together these calls block cancellation, so only the close icon listener or code calling
        // dismiss can close the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView imageView = this.binding.closeIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
        // The close icon is forced visible so the non-cancelable dialog always has a way to close.
        imageView.setVisibility(View.VISIBLE);
        this.binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MessageDialog.this.dismiss();
            }
        });
    }
}
