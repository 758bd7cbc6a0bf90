/*
 * Holds the icon, text and LoadingButton of a result layout for a binding subclass. The
 * constructor takes them as resultIcon, gotoText, tvGoto2, while the fields are declared in
 * reverse order, so subclasses must follow the parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.loadingButton.LoadingButton;

public abstract class ResultBindingBase extends ViewDataBinding {
    @NonNull
    public final LoadingButton tvGoto2;
    @NonNull
    public final TextView gotoText;
    @NonNull
    public final ImageView resultIcon;
    public ResultBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView resultIcon
        , TextView gotoText
        , LoadingButton tvGoto2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultIcon = resultIcon;
        this.gotoText = gotoText;
        this.tvGoto2 = tvGoto2;
    }
}
