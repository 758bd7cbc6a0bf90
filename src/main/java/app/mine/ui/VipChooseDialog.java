/*
 * Shows a modal card dialog whose content callers fill in before it appears. The constructor
 * inflates the layout, fixes the width at 80% of the screen and wires the close icon. showWith
 * hands the dialog and its binding to a caller's block and then shows it. onStart sizes the window
 * and paints the rounded backgrounds each time the dialog starts.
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

import com.blankj.utilcode.util.ScreenUtils;
import com.shu3743.way374317ac.lubei.R;

import app.ui.dialog.QueuedDialog;
import app.databinding.VipChooseDialogBinding;
import app.graphics.DrawableUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VipChooseDialog extends QueuedDialog {
    public final VipChooseDialogBinding binding;
    public final int screenWidth;

    public VipChooseDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        VipChooseDialogBinding inflated = VipChooseDialogBinding.inflate(LayoutInflater.from(context));
        this.binding = inflated;
        // Computed once here; for a screen 1080 px wide it is 864 px.
        this.screenWidth = (int) (((float) ScreenUtils.getScreenWidth()) * 0.8f);
        setContentView(this.binding.getRoot());
        // With both turned off, back presses and outside taps do nothing, so the close icon is the
        // only built-in way to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        ImageView imageView = this.binding.ivClose;
        imageView.setVisibility(View.VISIBLE);
        this.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                VipChooseDialog.this.dismiss();
            }
        });
    }

    /**
     * The block runs before show, so any texts and listeners it sets on the binding are in place
     * by the first onStart.
     */
    public final void showWith(Function2<? super VipChooseDialog, ? super VipChooseDialogBinding, Unit> block) {
        block.invoke(this, this.binding);
        show();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // Wrap-content height; set in onStart so the fixed width is applied every time
            // the dialog is shown.
            window.setLayout(this.screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The radius is the helper's default of 8.
        LinearLayout linearLayout = this.binding.container;
        linearLayout.setBackground(DrawableUtils.INSTANCE.createRoundedRect(8.0f, Color.WHITE));
        FrameLayout frameLayout = this.binding.fTop;
        frameLayout.setBackground(DrawableUtils.INSTANCE.createRoundedRect(8.0f, ContextCompat.getColor(context, R.color.common_accent_color)));
    }
}
