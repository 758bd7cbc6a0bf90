package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the payment page's views. The subclass passes them in this parameter order, which differs
 * from their slot order.
 */
public abstract class PayBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View payDivider;
    @NonNull
    public final com.prirovio.o147.base.view.loadingButton.LoadingButton confirmButton;
    @NonNull
    public final android.widget.FrameLayout payContent;
    @NonNull
    public final android.widget.LinearLayout navBarContent;
    @NonNull
    public final android.view.View lineView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

public PayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View payDivider
        , com.prirovio.o147.base.view.loadingButton.LoadingButton confirmButton
        , android.widget.FrameLayout payContent
        , android.widget.LinearLayout navBarContent
        , android.view.View lineView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        // All seven references are final and set only here.
        super(_bindingComponent, _root, _localFieldCount);
        this.payDivider = payDivider;
        this.confirmButton = confirmButton;
        this.payContent = payContent;
        this.navBarContent = navBarContent;
        this.lineView = lineView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
