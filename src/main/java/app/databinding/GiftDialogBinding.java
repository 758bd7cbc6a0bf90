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

/**
 * Holds a gift dialog's views: a frame, a header and a footer, six gift icons, three item rows and
 * six texts. Every field is final and set once from the constructor arguments, in the order given
 * there.
 */
public abstract class GiftDialogBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final RelativeLayout headerLayout;
    public final ImageView giftIconOne;
    public final ImageView giftIconTwo;
    public final ImageView giftIconThree;
    public final ImageView giftIconFour;
    public final ImageView giftIconFive;
    public final ImageView giftIconSix;
    public final LinearLayout itemLayoutOne;
    public final LinearLayout itemLayoutTwo;
    public final LinearLayout itemLayoutThree;
    public final TextView priceText;
    public final TextView nameText;
    public final TextView countText;
    public final TextView valueText;
    public final TextView timeText;
    public final TextView totalText;
    public final RelativeLayout footerLayout;

    public GiftDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, RelativeLayout headerLayout, ImageView giftIconOne, ImageView giftIconTwo, ImageView giftIconThree, ImageView giftIconFour, ImageView giftIconFive, ImageView giftIconSix, LinearLayout itemLayoutOne, LinearLayout itemLayoutTwo, LinearLayout itemLayoutThree, TextView priceText, TextView nameText, TextView countText, TextView valueText, TextView timeText, TextView totalText, RelativeLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.headerLayout = headerLayout;
        this.giftIconOne = giftIconOne;
        this.giftIconTwo = giftIconTwo;
        this.giftIconThree = giftIconThree;
        this.giftIconFour = giftIconFour;
        this.giftIconFive = giftIconFive;
        this.giftIconSix = giftIconSix;
        this.itemLayoutOne = itemLayoutOne;
        this.itemLayoutTwo = itemLayoutTwo;
        this.itemLayoutThree = itemLayoutThree;
        this.priceText = priceText;
        this.nameText = nameText;
        this.countText = countText;
        this.valueText = valueText;
        this.timeText = timeText;
        this.totalText = totalText;
        this.footerLayout = footerLayout;
    }

    /**
     * No parent is taken, so the caller must attach the returned view and size it itself.
     */
    public static GiftDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GiftDialogBinding inflateWithComponent(LayoutInflater inflater,
            Object component) {
        // A null parent with attaching off leaves the view detached. The root element's layout
        // params are then not resolved against any container.
        return ViewDataBinding.<GiftDialogBinding>inflateInternal(inflater, R.layout.o147_dialog_gift, null, false, component);
    }
}
