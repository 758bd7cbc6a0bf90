package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for a list-item layout with a back button, icon, title, subtitle, six action texts, a
 * statusBarHeightView and the item layout.
 */
public abstract class ItemListBase extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageView iconImage;
    public final android.widget.RelativeLayout itemLayout;
    public final android.view.View statusBarHeightView;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView shareTvCopy;
    public final android.widget.TextView actionText4;
    public final android.widget.TextView shareTvSave;
    public final android.widget.TextView actionText5;
    public final android.widget.TextView shareTvSubtitle;
    public final android.widget.TextView shareTvUrl;
    /**
     * Views are matched by position. shareTvCopy to shareTvUrl share one type, so passing them
     * out of order compiles but binds the wrong text view.
     */
    public ItemListBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.TextView titleText
        , android.widget.ImageView iconImage
        , android.widget.TextView subtitleText
        , android.widget.TextView shareTvCopy
        , android.widget.TextView shareTvSave
        , android.widget.TextView shareTvSubtitle
        , android.widget.TextView actionText4
        , android.widget.TextView actionText5
        , android.widget.TextView shareTvUrl
        , android.view.View statusBarHeightView
        , android.widget.RelativeLayout itemLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.shareTvCopy = shareTvCopy;
        this.shareTvSave = shareTvSave;
        this.shareTvSubtitle = shareTvSubtitle;
        this.actionText4 = actionText4;
        this.actionText5 = actionText5;
        this.shareTvUrl = shareTvUrl;
        this.statusBarHeightView = statusBarHeightView;
        this.itemLayout = itemLayout;
    }

}
