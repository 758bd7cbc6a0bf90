/*
 * Holds the eighteen views of the gift dialog layout as public final fields and inflates that
 * layout. The constructor only stores what the concrete subclass looked up. Which view lands in
 * which field depends on the argument order that subclass uses, so a field and its view must be
 * changed together.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class GiftDialogBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RelativeLayout viewGroup;
    public final ImageView giftIconOne;
    public final ImageView ivCover;
    public final ImageView ivDiscount;
    public final ImageView giftIconFour;
    public final ImageView giftIconFive;
    public final ImageView giftIconSix;
    public final LinearLayout llCoin;
    public final LinearLayout llVip;
    public final LinearLayout itemLayoutThree;
    public final TextView tvGiftPrice;
    public final TextView tvGiftText;
    public final TextView tvGiftCoin;
    public final TextView tvGiftVip;
    public final TextView tvGiftCountdown;
    public final TextView totalText;
    public final RelativeLayout footerLayout;

    /**
     * The parameter order is fixed by the subclass's super call; swapping two parameters of the
     * same type still compiles but binds the wrong views.
     */
    public GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, RelativeLayout viewGroup, ImageView giftIconOne, ImageView ivCover, ImageView ivDiscount, ImageView giftIconFour, ImageView giftIconFive, ImageView giftIconSix, LinearLayout llCoin, LinearLayout llVip, LinearLayout itemLayoutThree, TextView tvGiftPrice, TextView tvGiftText, TextView tvGiftCoin, TextView tvGiftVip, TextView tvGiftCountdown, TextView totalText, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.viewGroup = viewGroup;
        this.giftIconOne = giftIconOne;
        this.ivCover = ivCover;
        this.ivDiscount = ivDiscount;
        this.giftIconFour = giftIconFour;
        this.giftIconFive = giftIconFive;
        this.giftIconSix = giftIconSix;
        this.llCoin = llCoin;
        this.llVip = llVip;
        this.itemLayoutThree = itemLayoutThree;
        this.tvGiftPrice = tvGiftPrice;
        this.tvGiftText = tvGiftText;
        this.tvGiftCoin = tvGiftCoin;
        this.tvGiftVip = tvGiftVip;
        this.tvGiftCountdown = tvGiftCountdown;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
    }

    public static GiftDialogBinding inflate(LayoutInflater inflater) {
        // Takes no parent and no attach flag, so the dialog layout is always inflated detached.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftDialogBinding inflateWithComponent(LayoutInflater inflater,
            Object component) {
        // With a null parent, the root element's layout_ attributes are not turned into
        // LayoutParams, so whoever adds the view, such as a dialog's setContentView, has to supply
        // them.
        return ViewDataBinding.<GiftDialogBinding>inflateInternal(inflater, R.layout.o147_dialog_gift, null, false, component);
    }
}
