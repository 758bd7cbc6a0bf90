/*
 * Dialog base that, in the default mode, inflates a shared container layout holding a confirm
 * button, a close icon and two accessory texts, and wires each to a replaceable listener. A view
 * whose listener is unset simply dismisses the dialog when clicked. Listeners are read at click
 * time, so the setters still take effect after construction. As a QueuedDialog, its show and
 * dismiss go through the shared dialog queue.
 */
package app.ui.dialog;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shu3743.way374317ac.lubei.R;

public abstract class BaseDialog extends QueuedDialog {

    /**
     * These view fields stay null when getDefaultMode returns a positive value.
     */
    public FrameLayout container;
    public View content;
    public Button confirmButton;
    public ImageView closeButton;
    public LinearLayout accessoryLayout;
    public TextView accessoryLeftText;
    public TextView accessoryRightText;

    /**
     * Set through the setters below; a null listener makes the click dismiss the dialog.
     */
    public View.OnClickListener positiveListener;
    public View.OnClickListener negativeListener;
    public View.OnClickListener accessoryLeftListener;
    public View.OnClickListener accessoryRightListener;


    public BaseDialog(Context context) {
        this(context, R.style.CustomDialogTheme);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // getDefaultMode is called from the constructor, so a subclass override runs before the
        // subclass's own field initializers; only 0 or less builds the container.
        int dialogBaseMode = getDefaultMode();
        if (dialogBaseMode <= 0) {
            // dialog container
            View layout = inflater.inflate(R.layout.layout_dialog_container, null);

            addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            container = layout.findViewById(R.id.fl_container);
            content = layout.findViewById(R.id.ll_content);
            confirmButton = layout.findViewById(R.id.btn_confirm);
            closeButton = layout.findViewById(R.id.iv_close);
            accessoryLayout = layout.findViewById(R.id.ll_accessory);
            accessoryLeftText = layout.findViewById(R.id.tv_accessory_left);
            accessoryRightText = layout.findViewById(R.id.tv_accessory_right);

            setContentView(layout);
            // Outside taps are ignored, so the dialog closes through its buttons, the close icon
            // or back.
            setCanceledOnTouchOutside(false);
        }

        // Each view is null-checked inside, so with a positive mode nothing gets wired.
        bindListeners(container);
    }

    public int getDefaultMode() {
        return 0;
    }

    /**
     * Each handler looks up its listener when clicked rather than when bound, so listeners set
     * later are used; the confirm button maps to the positive listener and the close icon to the
     * negative one.
     */
    public void bindListeners(ViewGroup dialogLayout) {
        if (null != confirmButton) {
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != positiveListener) {
                        positiveListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
        }

        if (null != accessoryLeftText) {
            accessoryLeftText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != accessoryLeftListener) {
                        accessoryLeftListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
        }

        if (null != accessoryRightText) {
            accessoryRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != accessoryRightListener) {
                        accessoryRightListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
        }

        if (null != closeButton) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != negativeListener) {
                        negativeListener.onClick(v);
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    /**
     * A null or empty text hides the confirm button with GONE, so it takes no space; otherwise the
     * button is shown with that text.
     */
    public void setConfirmText(String text) {
        if (null == confirmButton) return;

        if (TextUtils.isEmpty(text)) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            confirmButton.setText(text);
        }
    }

    /**
     * Width and height are in dp, multiplied by display density and truncated, with a 16 dp top
     * margin. Example: width 120 at density 2.75 gives 330 px. getRealMetrics exists only from API
     * 17, hence getMetrics below it. confirmButton must be non-null.
     */
    public void setConfirmSize(float width, float height) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metric = new DisplayMetrics();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        Display display = wm.getDefaultDisplay();
        if (currentapiVersion < 17) {
            display.getMetrics(metric);
        } else {
            display.getRealMetrics(metric);
        }

        float density = metric.density;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (density * width), (int) (density * height));
        params.setMargins(0, (int) (density * 16), 0, 0);
        confirmButton.setLayoutParams(params);
    }

    public void setAccessoryLeftListener(View.OnClickListener listener) {
        this.accessoryLeftListener = listener;
    }

    public void setAccessoryRightListener(View.OnClickListener listener) {
        this.accessoryRightListener = listener;
    }

    /**
     * The close icon calls this listener instead of dismissing.
     */
    public void setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
    }

    public void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
    }

}
