/*
 * Holds the icon and title views of one alert item layout and inflates that layout. Both inflate
 * paths end in ViewDataBinding.inflateInternal with R.layout.o147_item_alert, and the concrete
 * subclass that fills the two view fields is supplied by the data binding mapper.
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

public abstract class AlertItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;

    public AlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public static AlertItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which is whatever was last set through
        // DataBindingUtil.setDefaultComponent, or null if none was set.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AlertItemBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<AlertItemBinding>inflateInternal(inflater, R.layout.o147_item_alert, root, attachToRoot, component);
    }
}
