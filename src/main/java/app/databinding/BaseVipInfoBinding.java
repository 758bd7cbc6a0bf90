/*
 * Abstract binding for the item_vip_info layout holding four TextViews and two ImageViews, with
 * static factories that inflate the layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class BaseVipInfoBinding extends ViewDataBinding {

    public final TextView vipItemDesc;

    public final TextView vipItemDuration;

    public final ImageView vipItemIcon;

    public final ImageView vipItemImage;

    public final TextView vipItemPrice;

    public final TextView vipItemTitle;

    /**
     * Parameters follow alphabetical field order (desc, duration, icon, image, price, title), not
     * the order a subclass maps the layout's ids, so subclasses must match them by name.
     */
    public BaseVipInfoBinding(Object bindingComponent, View root, int localFieldCount, TextView vipItemDesc, TextView vipItemDuration, ImageView vipItemIcon, ImageView vipItemImage, TextView vipItemPrice, TextView vipItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.vipItemDesc = vipItemDesc;
        this.vipItemDuration = vipItemDuration;
        this.vipItemIcon = vipItemIcon;
        this.vipItemImage = vipItemImage;
        this.vipItemPrice = vipItemPrice;
        this.vipItemTitle = vipItemTitle;
    }

    public static BaseVipInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Uses DataBindingUtil's default component; call inflateWithComponent directly when a
        // specific component is needed.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseVipInfoBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        return (BaseVipInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_vip_info, viewGroup, attachToParent, component);
    }
}
