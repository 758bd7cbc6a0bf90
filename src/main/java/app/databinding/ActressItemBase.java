/*
 * Declares two TextViews and a CircleImageView from the item_video_actress layout as final fields,
 * which a subclass fills through the constructor. The static inflate methods build that layout
 * through the data-binding library and return the binding it produces as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActressItemBase extends ViewDataBinding {
    public final android.widget.TextView tvActressFav;
    public final com.prirovio.o147.base.view.CircleImageView tvActressImage;
    public final android.widget.TextView tvActressName;
    public ActressItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvActressFav
        , com.prirovio.o147.base.view.CircleImageView tvActressImage
        , android.widget.TextView tvActressName
    ) {
        // Which view becomes tvActressFav or tvActressName is set by the subclass's slot casts, not
        // by these names.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvActressFav = tvActressFav;
        this.tvActressImage = tvActressImage;
        this.tvActressName = tvActressName;
    }

    public static ActressItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only if item_video_actress yields a binding that extends ActressItemBase;
     * otherwise it throws ClassCastException. With attachToRoot true the inflated view is also
     * added to root.
     */
    @Deprecated
    public static ActressItemBase inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActressItemBase)ViewDataBinding.inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.item_video_actress, root, attachToRoot, bindingComponent);
    }

}
