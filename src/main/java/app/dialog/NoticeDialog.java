/*
 * Fills the scrollable notice dialog from one notice item and sends button taps back to the
 * caller. bind sets the message and shows each of the two buttons only when its label is
 * non-empty. A tap hands the tapped view and that button's URL to the listener, then dismisses. A
 * header image loads only when one is given. The close button always dismisses, but it is visible
 * only when the notice permits closing. Cancel on outside touch is already turned off by the base
 * class.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirovio.o147.base.view.RoundedImageView;
import com.prirovio.o147.module.notice.NoticeBean;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.api.ImageLoaderKt;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class NoticeDialog extends ScrollDialog {
    public final void bind(final NoticeBean.ItemBean bean, final Function2<? super View, ? super String, Unit> listener) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        Intrinsics.checkNotNullParameter(listener, "listener");
        TextView titleView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.noticeTvTitle");
        // The title is always hidden here.
        titleView.setVisibility(View.GONE);
        TextView messageView = this.binding.messageText;
        Intrinsics.checkNotNullExpressionValue(messageView, "binding.noticeTvMessage");
        messageView.setText(bean.content);
        final TextView actionButton = this.binding.actionButton;
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the button.
        actionButton.setVisibility(TextUtils.isEmpty(bean.btnName) ? View.GONE : View.VISIBLE);
        String btnName = bean.btnName;
        // A null label becomes "", so even a hidden button gets non-null text.
        if (btnName == null) {
            btnName = "";
        }
        actionButton.setText(btnName);
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intrinsics.checkNotNullExpressionValue(actionButton, "this");
                String btnUrl = bean.btnUrl;
                // The URL must be non-null at tap time. A null value throws here, before the
                // listener runs or the dialog dismisses.
                Intrinsics.checkNotNullExpressionValue(btnUrl, "bean.btnUrl");
                listener.invoke(actionButton, btnUrl);
                NoticeDialog.this.dismiss();
            }
        });
        final TextView confirmButton = this.binding.confirmButton;
        // The second button works like the first but is keyed on appPageName, and its tap sends
        // appPageUrl.
        confirmButton.setVisibility(TextUtils.isEmpty(bean.appPageName) ? View.GONE : View.VISIBLE);
        String appPageName = bean.appPageName;
        if (appPageName == null) {
            appPageName = "";
        }
        confirmButton.setText(appPageName);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Intrinsics.checkNotNullExpressionValue(confirmButton, "this");
                String appPageUrl = bean.appPageUrl;
                Intrinsics.checkNotNullExpressionValue(appPageUrl, "bean.btn2Url");
                listener.invoke(confirmButton, appPageUrl);
                NoticeDialog.this.dismiss();
            }
        });
        // With no header image the image view is left as it was and no load is started.
        if (!TextUtils.isEmpty(bean.headerImg)) {
            // A transparent placeholder shows while the image loads, and grey replaces it if the
            // load fails.
            RequestOptions options = new RequestOptions().fitCenter().placeholder(new ColorDrawable(Color.TRANSPARENT)).error(new ColorDrawable(Color.GRAY)).diskCacheStrategy(DiskCacheStrategy.ALL);
            Intrinsics.checkNotNullExpressionValue(options, "RequestOptions().fitCent…gy(DiskCacheStrategy.ALL)");
            String url = NetUtils.signUrl(bean.headerImg);
            RoundedImageView roundedImageView = this.binding.headerImage;
            Intrinsics.checkNotNullExpressionValue(roundedImageView, "binding.noticeIvHeader");
            ImageLoaderKt.load(roundedImageView, url, options, null);
        }
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NoticeDialog.this.dismiss();
            }
        });
        // Without permission the close button is hidden, and outside
        // touches don't cancel either.
        this.binding.closeButton.setVisibility(bean.isClosePermitted() ? View.VISIBLE : View.GONE);
    }

    /**
     * Only sets the theme; the views come from ScrollDialog and stay empty until bind is called.
     */
    public NoticeDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
