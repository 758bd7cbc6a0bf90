package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list-item layout with a back button, icon, title, subtitle, six action texts, a
 * divider and the item layout.
 */
public abstract class ItemListBase extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout itemLayout;
    public final android.view.View divider;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView actionText1;
    public final android.widget.TextView actionText4;
    public final android.widget.TextView actionText2;
    public final android.widget.TextView actionText5;
    public final android.widget.TextView actionText3;
    public final android.widget.TextView actionText6;
    /**
     * Views are matched by position. actionText1 to actionText6 share one type, so passing them
     * out of order compiles but binds the wrong text view.
     */
    public ItemListBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView subtitleText
        , android.widget.TextView actionText1
        , android.widget.TextView actionText2
        , android.widget.TextView actionText3
        , android.widget.TextView actionText4
        , android.widget.TextView actionText5
        , android.widget.TextView actionText6
        , android.view.View divider
        , android.widget.RelativeLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.actionText1 = actionText1;
        this.actionText2 = actionText2;
        this.actionText3 = actionText3;
        this.actionText4 = actionText4;
        this.actionText5 = actionText5;
        this.actionText6 = actionText6;
        this.divider = divider;
        this.itemLayout = itemLayout;
    }

}
