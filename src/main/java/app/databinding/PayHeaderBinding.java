/*
 * Holds the six views of the pay header item layout and inflates R.layout.o147_item_pay_header
 * through ViewDataBinding.inflateInternal. The concrete subclass chosen by the binding mapper
 * looks the views up and passes them to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class PayHeaderBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references together.
     */
    public final Group groupView;
    public final ImageView iconView;
    public final TextView labelText;
    public final View dividerView;
    public final TextView actionText;

    public PayHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout headerLayout, Group groupView, ImageView iconView, TextView labelText, View dividerView, TextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.groupView = groupView;
        this.iconView = iconView;
        this.labelText = labelText;
        this.dividerView = dividerView;
        this.actionText = actionText;
    }

    public static PayHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as true adds the view to root at once; for RecyclerView items it is
        // normally false because the adapter attaches the view itself.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayHeaderBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PayHeaderBinding>inflateInternal(inflater, R.layout.o147_item_pay_header, root, attachToRoot, component);
    }
}
