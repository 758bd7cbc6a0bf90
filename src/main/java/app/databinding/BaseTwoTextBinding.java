/*
 * Abstract binding that stores two TextViews, message then name, in the order a subclass
 * constructor passes them; it binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTwoTextBinding extends ViewDataBinding {

    public final TextView tvMessage;

    public final TextView tvName;

    public BaseTwoTextBinding(Object bindingComponent, View root, int localFieldCount, TextView tvMessage, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvMessage = tvMessage;
        this.tvName = tvName;
    }
}
