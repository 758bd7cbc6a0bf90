/*
 * Binds one payment method row: the name, an icon chosen from the method code, and a radio icon
 * showing whether this is the selected method. The holder keeps no item state. Every bind sets all
 * three views again, so a reused row never keeps an earlier method's icon or selection.
 */
package app.pay.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.pay.bean.PayTypeBean;
import com.shu3743.way374317ac.lubei.R;

import app.databinding.PayModeItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PayTypeViewHolder extends RecyclerView.ViewHolder {
    public final PayModeItemBinding binding;

    public final PayModeItemBinding getBinding() {
        return this.binding;
    }

    public PayTypeViewHolder(PayModeItemBinding payModeItemBinding) {
        super(payModeItemBinding.getRoot());
        Intrinsics.checkNotNullParameter(payModeItemBinding, "binding");
        this.binding = payModeItemBinding;
    }

    public final void bind(PayTypeBean payTypeBean, boolean selected) {
        Intrinsics.checkNotNullParameter(payTypeBean, "bean");
        String code = payTypeBean.code;
        // Zero marks no match. The check below relies on app resource ids being positive.
        int iconRes = 0;
        // The switch compares the string's hash first and then confirms with equals. Only an
        // exact, case-sensitive code picks an icon: for example "Alipay" or a null code leaves
        // iconRes at 0.
        if (code != null) {
            int hashCode = code.hashCode();
            if (hashCode != -1414960566) {
                if (hashCode != -296504455) {
                    if (hashCode == 330599362 && code.equals("wechatpay")) {
                        iconRes = R.drawable.pay_icon_wechat;
                    }
                } else if (code.equals("unionpay")) {
                    iconRes = R.drawable.pay_icon_union_unactive;
                }
            } else if (code.equals("alipay")) {
                iconRes = R.drawable.pay_icon_alipay;
            }
        }
        // The radio icon changes between the selected and normal drawables depending on whether
        // this row is the current choice.
        int radioRes = selected ? R.drawable.game_icon_radio_selected : R.drawable.game_icon_radio_normal;
        TextView textView = this.binding.payName;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.payItemName");
        // A null name shows as empty text.
        textView.setText(payTypeBean.name);
        // With no matching icon the icon view is cleared.
        if (iconRes > 0) {
            ImageView imageView = this.binding.payIcon;
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            imageView.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), iconRes, null));
        } else {
            this.binding.payIcon.setImageDrawable(null);
        }
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), radioRes, null);
        // Only the unselected radio is tinted grey. A null drawable clears the radio icon.
        if (!selected && drawable != null) {
            drawable.setTint(Color.GRAY);
        }
        this.binding.gotoIcon.setImageDrawable(drawable);
    }
}
