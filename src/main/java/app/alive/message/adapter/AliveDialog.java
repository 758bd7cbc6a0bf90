/*
 * Shows a modal prompt before a live stream is watched, choosing its title, message and two
 * buttons by the liveType passed to the constructor (offline, vip or pay from LiveType). Each
 * button forwards the clicked view to the caller's listener, which tells the buttons apart by that
 * view. The size is computed once in the constructor from the screen's shorter side and applied in
 * onStart, together with a rounded white background. refreshButton can later relabel the second
 * button once user data is known.
 */
package app.alive.message.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.alive.ALiveData;
import com.prirovio.o147.module.user.bean.UserBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.DialogAliveBinding;
import app.graphics.DrawableUtils;
import app.ui.dialog.QueuedDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AliveDialog extends QueuedDialog {
    /**
     * Derived from the shorter screen side; the constructor shows the arithmetic.
     */
    public final int dialogHeight;
    public final int dialogWidth;
    public final DialogAliveBinding binding;
    public final ALiveData aliveData;
    /**
     * One of the LiveType codes. A value matching none of offline, vip or pay leaves the texts and
     * buttons as the layout inflates them, with no click handlers.
     */
    public final int liveType;
    public final Function1<View, Unit> listener;

    public final Function1<View, Unit> getListener() {
        return listener;
    }

    /**
     * Only the vip and pay types change anything. For vip, btn2 becomes pay when the user's coin
     * count is strictly above the live fee (0 when aliveData is null), e.g. coin 50 and fee 10
     * shows pay; otherwise the existing label stays.
     */
    public final void refreshButton(UserBean info) {
        Intrinsics.checkNotNullParameter(info, "info");
        if (liveType == LiveType.Factory.vipType()) {
            ALiveData liveData = aliveData;
            if (info.item.coin > (liveData != null ? liveData.getLiveFee() : 0)) {
                binding.btn2.setText(R.string.pay);
            }
        } else if (liveType == LiveType.Factory.payType()) {
            binding.btn2.setText(R.string.watch);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // With both cancel paths off, the back key and outside taps cannot close the dialog, so it
        // closes only through dismiss() in a button handler or from the caller.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // Replaces any dismiss listener set before start with one that does nothing.
        this.setOnDismissListener(EmptyDismissListener.INSTANCE);
        Window window = this.getWindow();
        if (window != null) {
            // A null window just skips sizing.
            window.setLayout(dialogWidth, dialogHeight);
        }

        LinearLayout container = binding.container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
        // Radius 8.0F with a white fill, drawn on the container rather than on the dialog window.
        container.setBackground(DrawableUtils.INSTANCE.createRoundedRect(8.0F, Color.WHITE));
    }

    public AliveDialog(Context context, int liveType, ALiveData aliveData, Function1<? super View, Unit> listener) {
        super(context, R.style.CustomDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.liveType = liveType;
        this.aliveData = aliveData;
        this.listener = (Function1<View, Unit>)listener;
        // The binding is inflated without a parent and becomes the content view below, so its root
        // fills the window sized in onStart.
        DialogAliveBinding inflated = DialogAliveBinding.inflate(LayoutInflater.from(context));
        Intrinsics.checkNotNullExpressionValue(inflated, "O147DialogAliveBinding.i\u2026utInflater.from(context))");
        this.binding = inflated;
        // Example: a 1080x2340 screen where 30dp equals 90px gives shortSide 990, dialogWidth
        // (int)(0.9*990)=891 and dialogHeight (int)(891*0.7)=623.
        double shortSide = Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight()) - (double)SizeUtils.dp2px(30.0F);
        this.dialogWidth = (int)(0.9D * shortSide);
        this.dialogHeight = (int)((double)this.dialogWidth * 0.7D);
        this.setContentView(this.binding.getRoot());
        // Offline: both buttons dismiss the dialog before calling the listener.
        if (liveType == LiveType.Factory.offlineType()) {
            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText((CharSequence)"\u4e3b\u64ad\u4e0b\u7ebf");
            textView = binding.message;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMessage");
            textView.setText((CharSequence)"\u4e3b\u64ad\u5df2\u4e0b\u7ebf  \u79fb\u9a7e\u5ba0\u5e78\u4e0b\u522b\u7684\u5c0f\u59d0\u59d0\u5427");
            binding.btn1.setText(R.string.pass);
            binding.btn2.setText(R.string.closed);
            binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                    Function1<View, Unit> listener = getListener();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    listener.invoke(it);
                }
            });
            binding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                    Function1<View, Unit> listener = getListener();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    listener.invoke(it);
                }
            });
        } else if (liveType == LiveType.Factory.vipType()) {
            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText((CharSequence)"付费直播");
            textView = binding.message;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMessage");
            StringBuilder messageBuilder = (new StringBuilder()).append("主播开启了付费直播  ");
            ALiveData liveData = aliveData;
            // The fee is inserted between two fixed text pieces. getLiveFee is read once here and
            // again below for the button label.
            textView.setText((CharSequence)messageBuilder.append(liveData != null ? liveData.getLiveFee() : null).append("金币/分钟 是否付费观看？").toString());
            binding.btn1.setText(R.string.pass);
            // btn2 reads top_up when this UserInfo value is below the fee (fee taken as 0 when
            // aliveData is null) and pay otherwise; e.g. value 5 with fee 10 gives top_up.
            int balance = UserInfo.getInstance().loginType;
            liveData = aliveData;
            int buttonText;
            if (balance < (liveData != null ? liveData.getLiveFee() : 0)) {
                buttonText = R.string.top_up;
            } else {
                buttonText = R.string.pay;
            }

            binding.btn2.setText(buttonText);
            binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                    Function1<View, Unit> listener = getListener();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    listener.invoke(it);
                }
            });
            // Unlike btn1, btn2 does not dismiss, so the dialog stays on screen after the listener
            // runs unless the listener closes it.
            binding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getListener().invoke(it);
                }
            });
        } else if (liveType == LiveType.Factory.payType()) {
            TextView textView = binding.title;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvTitle");
            textView.setText((CharSequence)"付费直播");
            textView = binding.message;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvMessage");
            textView.setText((CharSequence)"主播开启了VIP直播  开通VIP无限观看 是否开通？");
            binding.btn1.setText(R.string.pass);
            binding.btn2.setText(R.string.do_open_service);
            binding.btn1.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    dismiss();
                    Function1<View, Unit> listener = getListener();
                    Intrinsics.checkNotNullExpressionValue(it, "it");
                    listener.invoke(it);
                }
            });
            // As in the vip branch, btn2 leaves the dialog open and leaves closing to the
            // listener.
            binding.btn2.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    getListener().invoke(it);
                }
            });
        }

    }

    // Default-argument constructor: bit 4 of the mask leaves aliveData unset
    public AliveDialog(Context context, int liveType, ALiveData aliveData, Function1 listener, int mask, DefaultConstructorMarker marker) {
        // All other arguments pass through unchanged, so context and listener still go through the
        // main constructor's null checks.
        this(context, liveType, (mask & 4) != 0 ? null : aliveData, listener);
    }
}
