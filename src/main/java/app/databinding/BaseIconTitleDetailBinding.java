/*
 * Abstract binding for the item_icon_title_detail layout that exposes six views of a row: an
 * IconFontTextView arrow, a ConstraintLayout container, detail and title TextViews, an icon
 * ImageView and a plain View line. Subclasses construct it with the views they map. The static
 * inflate and inflateWithComponent pair builds an instance from the layout using the default or a
 * given binding component, and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.IconFontTextView;
import com.shu3743.way374317ac.lubei.R;

public abstract class BaseIconTitleDetailBinding extends ViewDataBinding {

    public final IconFontTextView itemArrow;

    public final ConstraintLayout itemContainer;

    public final TextView itemDetail;

    public final ImageView itemIcon;

    public final View itemLine;

    public final TextView itemTitle;

    /**
     * Parameters come alphabetically by field name rather than in the order a subclass maps ids,
     * so each mapped slot must be passed to the matching name.
     */
    public BaseIconTitleDetailBinding(Object bindingComponent, View root, int localFieldCount, IconFontTextView itemArrow, ConstraintLayout itemContainer, TextView itemDetail, ImageView itemIcon, View itemLine, TextView itemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.itemArrow = itemArrow;
        this.itemContainer = itemContainer;
        this.itemDetail = itemDetail;
        this.itemIcon = itemIcon;
        this.itemLine = itemLine;
        this.itemTitle = itemTitle;
    }

    public static BaseIconTitleDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseIconTitleDetailBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BaseIconTitleDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_icon_title_detail, viewGroup, attachToParent, component);
    }
}
