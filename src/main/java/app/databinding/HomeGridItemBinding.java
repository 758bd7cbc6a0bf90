/*
 * Holds the container, rounded image and title views of a home grid item layout and inflates it
 * through the data binding library. Both inflate methods pass a null parent with attachToRoot
 * false, so the returned root is not attached to any view group.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.RoundedImageView;
import com.shu3743.way374317ac.lubei.R;

public abstract class HomeGridItemBinding extends ViewDataBinding {

    public final RoundedImageView image;
    public final FrameLayout container;
    public final TextView title;

    /**
     * The parameter order is container, image, title, which differs from the field order;
     * subclasses pass views in this order.
     */
    public HomeGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               FrameLayout container, RoundedImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }

    public static HomeGridItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeGridItemBinding inflate(LayoutInflater inflater, Object component) {
        return (HomeGridItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_grid_item, null, false, component);
    }
}
