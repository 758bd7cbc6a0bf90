package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the actress item layout: two text views and a round avatar image.
 */
public abstract class ActressItemBase extends ViewDataBinding {
    public final android.widget.TextView primaryText;
    public final com.prirovio.o147.base.view.CircleImageView avatarImage;
    public final android.widget.TextView secondaryText;
    public ActressItemBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryText
        , com.prirovio.o147.base.view.CircleImageView avatarImage
        , android.widget.TextView secondaryText
    ) {
        // Which view becomes primaryText or secondaryText is set by the subclass's slot casts, not
        // by these names.
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.avatarImage = avatarImage;
        this.secondaryText = secondaryText;
    }

    public static ActressItemBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActressItemBase inflateWithComponent(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated item_video_actress binding is cast to this type, so that layout must map to
        // an ActressItemBase subclass.
        return (ActressItemBase)ViewDataBinding.inflateInternal(inflater, com.shu3743.way374317ac.lubei.R.layout.item_video_actress, root, attachToRoot, bindingComponent);
    }

}
