/*
 * Abstract base for the payment page, holding a confirm LoadingButton, a RecyclerView, a title
 * text, a divider view and the navigation bar views. Subclasses find the views and pass them to
 * the constructor in its declared order; this class binds no data.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PayBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View line1;
    @NonNull
    public final com.prirovio.o147.base.view.loadingButton.LoadingButton confirmButton;
    @NonNull
    public final android.widget.FrameLayout payContent;
    @NonNull
    public final android.widget.LinearLayout navBarContent;
    @NonNull
    public final android.view.View payNavBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;

/**
 * line1 and payNavBar are both plain Views, so swapping them would compile; keep this order.
 */
public PayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View line1
        , com.prirovio.o147.base.view.loadingButton.LoadingButton confirmButton
        , android.widget.FrameLayout payContent
        , android.widget.LinearLayout navBarContent
        , android.view.View payNavBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        ) {
        // All seven views are stored as passed, with no checks.
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.confirmButton = confirmButton;
        this.payContent = payContent;
        this.navBarContent = navBarContent;
        this.payNavBar = payNavBar;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
