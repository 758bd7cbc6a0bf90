/*
 * Holds the two buttons, container, top frame, close icon, content frame, message and title views
 * of a dialog layout, and inflates it through the data binding library. Both inflate methods pass
 * a null parent with attachToRoot false, leaving the root detached for the caller to place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class VipChooseDialogBinding extends ViewDataBinding {
    public final TextView btn1;
    public final TextView btn2;
    public final LinearLayout container;
    public final FrameLayout fTop;
    public final ImageView ivClose;
    public final FrameLayout flContent;
    public final TextView tvMessage;
    public final TextView tvTitle;

    /**
     * Subclasses must pass the views in this parameter order; each is stored unchanged in the
     * field of the same name.
     */
    public VipChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView btn1, TextView btn2, LinearLayout container, FrameLayout fTop,
                                  ImageView ivClose, FrameLayout flContent, TextView tvMessage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.container = container;
        this.fTop = fTop;
        this.ivClose = ivClose;
        this.flContent = flContent;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    public static VipChooseDialogBinding inflate(LayoutInflater inflater) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipChooseDialogBinding inflate(LayoutInflater inflater, Object component) {
        return (VipChooseDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o147_dialog_vip_choose, null, false, component);
    }
}
