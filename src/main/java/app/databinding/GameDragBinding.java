/*
 * Declares the typed view fields of a game layout: a drag layout, a frame, an image view, a plain
 * View and a linear layout. The constructor passes the component, root and local field count to
 * ViewDataBinding and stores each view as given, so subclasses must supply views in its parameter
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.game.DragFrameLayout;

public abstract class GameDragBinding extends ViewDataBinding {

    public final DragFrameLayout dragLayout;
    public final FrameLayout frame;
    public final ImageView fReturn;
    public final View viewStatusBarPlace;
    public final LinearLayout llRoot;

    public GameDragBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           DragFrameLayout dragLayout, FrameLayout frame, ImageView fReturn, View viewStatusBarPlace,
                           LinearLayout llRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dragLayout = dragLayout;
        this.frame = frame;
        this.fReturn = fReturn;
        this.viewStatusBarPlace = viewStatusBarPlace;
        this.llRoot = llRoot;
    }
}
