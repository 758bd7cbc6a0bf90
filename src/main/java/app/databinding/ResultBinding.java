/*
 * Abstract base for a result page that stores four views, an icon, a title text, a content text
 * and a close view, in final fields filled through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.view.View closeView;

/**
 * Keep this argument order; titleText and tvContent are both TextViews, so swapping them would
 * compile.
 */
public ResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleText
        , android.widget.TextView tvContent
        , android.view.View closeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.tvContent = tvContent;
        this.closeView = closeView;
    }
}
