package app.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prirovio.o147.base.view.RoundedImageView;
import com.prirovio.o147.module.notice.NoticeBean;
import com.prirovio.o147.utils.NetUtils;
import com.shu3743.way374317ac.lubei.R;

import app.api.ImageLoaderKt;

import e.c.a.k.k.j_2;
import e.c.a.o.g_2;

import g.o.b.p;
import g.o.c.i_2;

public final class NoticeDialog extends ScrollDialog {
    /**
     * Fills the dialog from one notice item. Each button is shown only when its label is
     * non-empty, and each passes the clicked view and its URL to the listener, then dismisses.
     */
    public final void bind(final NoticeBean.ItemBean bean, final p<? super View, ? super String, g.i_2> listener) {
        i_2.e(bean, "bean");
        i_2.e(listener, "listener");
        TextView textView = this.binding.titleText;
        i_2.d(textView, "binding.noticeTvTitle");
        // 8 is GONE; the title is always hidden here.
        textView.setVisibility(8);
        TextView textView2 = this.binding.messageText;
        i_2.d(textView2, "binding.noticeTvMessage");
        textView2.setText(bean.content);
        final TextView textView3 = this.binding.actionButton;
        textView3.setVisibility(TextUtils.isEmpty(bean.btnName) ? 8 : 0);
        String btnName = bean.btnName;
        // A null label becomes "" so setText never gets null. The button is already hidden in that
        // case.
        if (btnName == null) {
            btnName = "";
        }
        textView3.setText(btnName);
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                TextView textView = textView3;
                i_2.d(textView, "this");
                String btnUrl = bean.btnUrl;
                i_2.d(btnUrl, "bean.btnUrl");
                // The listener runs before dismiss, while the dialog is still showing.
                listener.t(textView, btnUrl);
                NoticeDialog.this.dismiss();
            }
        });
        final TextView textView4 = this.binding.confirmButton;
        textView4.setVisibility(TextUtils.isEmpty(bean.appPageName) ? 8 : 0);
        String appPageName = bean.appPageName;
        if (appPageName == null) {
            appPageName = "";
        }
        textView4.setText(appPageName);
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                TextView textView = textView4;
                i_2.d(textView, "this");
                String appPageUrl = bean.appPageUrl;
                i_2.d(appPageUrl, "bean.btn2Url");
                listener.t(textView, appPageUrl);
                NoticeDialog.this.dismiss();
            }
        });
        // With an empty or null header image nothing is loaded and the header view keeps whatever
        // it had.
        if (!TextUtils.isEmpty(bean.headerImg)) {
            g_2 options = new g_2().k().W(new ColorDrawable(0)).j(new ColorDrawable(-7829368)).g(j_2.a);
            i_2.d(options, "RequestOptions().fitCent…gy(DiskCacheStrategy.ALL)");
            String url = NetUtils.signUrl(bean.headerImg);
            RoundedImageView roundedImageView = this.binding.headerImage;
            i_2.d(roundedImageView, "binding.noticeIvHeader");
            ImageLoaderKt.load(roundedImageView, url, options, null, 4, null);
        }
        this.binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                NoticeDialog.this.dismiss();
            }
        });
        // 0 is VISIBLE and 8 is GONE. Without permission the close button is hidden, and outside
        // touches don't cancel either.
        this.binding.closeButton.setVisibility(bean.isClosePermitted() ? 0 : 8);
    }

    public NoticeDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
        i_2.e(context, "context");
    }
}
