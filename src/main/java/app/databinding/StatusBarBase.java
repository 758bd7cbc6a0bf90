/*
 * Holds a FrameLayout named frame and a plain View named viewStatusBarPlace as final fields, set
 * once by a subclass through the constructor. No inflate method is declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBarBase extends ViewDataBinding {
    public final android.widget.FrameLayout frame;
    public final android.view.View viewStatusBarPlace;
    public StatusBarBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frame
        , android.view.View viewStatusBarPlace
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.viewStatusBarPlace = viewStatusBarPlace;
    }

}
