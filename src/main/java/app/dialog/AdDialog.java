/*
 * Shows one image banner in a dialog. The constructor inflates the layout, works out a fixed image
 * size from the screen's shorter side and makes the close button dismiss. showBanner does nothing
 * for a null banner; otherwise it loads the signed image URL, opens the banner through the shared
 * view model when the finger lifts, reports a show event, then shows the dialog. onStart runs on
 * each start and makes the window full width, then applies the stored image size.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.module.AdBanner;
import com.prirovio.o147.module.report.AdTrack;
import com.prirovio.o147.module.report.ReportUtils;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.ui.dialog.QueuedDialog;
import app.databinding.AdDialogBinding;
import app.api.AppContextHolder;
import app.api.ImageLoaderKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class AdDialog extends QueuedDialog {
    public final AdDialogBinding binding;
    public final int imageWidth;
    public final int imageHeight;

    public AdDialog(final Context context) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        AdDialogBinding inflated = AdDialogBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "O147DialogAdBinding.infl…utInflater.from(context))");
        this.binding = inflated;
        // The width is 80% of the shorter screen side minus 30dp, so it is the same in portrait
        // and landscape. For example, a 1080 by 2340 px screen at density 3 gives (1080 - 90) *
        // 0.8 = 792 px, and the cast drops any fraction.
        this.imageWidth = (int) ((Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - SizeUtils.dp2px(30.0f)) * 0.8d);
        // The height keeps a 1 : 1.33 ratio to the width: 792 px wide gives 1053.36, which
        // truncates to 1053 px.
        this.imageHeight = (int) (this.imageWidth * 1.33d);
        setContentView(inflated.getRoot());
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AdDialog.this.dismiss();
            }
        });
    }

    /**
     * Gives the touch handler the dialog's context to pass on when it opens the banner.
     */
    public static final Context contextOf(AdDialog dialog) {
        return dialog.getContext();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void showBanner(final AdBanner adBanner) {
        if (adBanner != null) {
            // Fits the image inside the view, shows a solid color drawable if loading fails, and
            // lets Glide cache both source and transformed images on disk.
            RequestOptions options = new RequestOptions().fitCenter().error(new ColorDrawable(-7829368)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().fitCent…gy(DiskCacheStrategy.ALL)");
            String url = NetUtils.signUrl(adBanner.getImg());
            ImageView imageView = this.binding.image;
            Intrinsics.checkNotNullExpressionValue(imageView, "bind.iv");
            ImageLoaderKt.load(imageView, url, options, null);
            this.binding.image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent motionEvent) {
                    Intrinsics.checkNotNullExpressionValue(motionEvent, "event");
                    // Acts only on ACTION_UP. Every event returns true, so the view keeps the
                    // whole gesture, and the banner opens when the finger lifts even if it has
                    // moved off the image.
                    if (motionEvent.getAction() == 1) {
                        AppContextHolder.INSTANCE.getViewModel().openBanner(AdDialog.contextOf(AdDialog.this), adBanner);
                        AdDialog.this.dismiss();
                    }
                    return true;
                }
            });
            // Each showBanner call reports a new show, even for the same banner.
            ReportUtils.INSTANCE.track(AdTrack.Companion.fromBannerShow(adBanner));
            super.show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        ImageView imageView = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView, "bind.iv");
        // This runs on every start, so the size worked out at construction is applied again each
        // time. requestLayout is needed because editing the existing layout params in place does
        // not start a new layout.
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = this.imageWidth;
        ImageView imageView2 = this.binding.image;
        Intrinsics.checkNotNullExpressionValue(imageView2, "bind.iv");
        ViewGroup.LayoutParams layoutParams2 = imageView2.getLayoutParams();
        layoutParams2.height = this.imageHeight;
        this.binding.image.requestLayout();
    }
}
