/*
 * Base notice dialog that inflates the shared layout, lets the message text scroll inside its view
 * and turns off cancel on outside touch. Each time it starts, it sets the window to 85% of the
 * screen width.
 */
package app.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;

import app.ui.dialog.QueuedDialog;
import app.databinding.NoticeDialogBinding2;

public class ScrollDialog extends QueuedDialog {
    public NoticeDialogBinding2 binding;

    public ScrollDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.binding = NoticeDialogBinding2.inflate(LayoutInflater.from(context), null, false);
        addContentView(this.binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(this.binding.getRoot());
        setCanceledOnTouchOutside(false);
        this.binding.messageText.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void onStart() {
        super.onStart();
        // For example, a 1080 px wide screen gives (int) (1080 * 0.85) = 918 px, with the height
        // wrapping its content.
        getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.85d), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
