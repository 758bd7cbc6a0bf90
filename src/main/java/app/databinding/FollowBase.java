/*
 * Holds the three views of a follow row as final fields that a subclass fills through the
 * constructor: an IconFontTextView button and two TextViews for the message and the name. No
 * inflate method is declared.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowBase extends ViewDataBinding {
    public final com.prirovio.o147.base.view.IconFontTextView followButton;
    public final android.widget.TextView messageText;
    public final android.widget.TextView nameText;
    public FollowBase(Object _bindingComponent, View _root, int _localFieldCount
        , com.prirovio.o147.base.view.IconFontTextView followButton
        , android.widget.TextView messageText
        , android.widget.TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.messageText = messageText;
        this.nameText = nameText;
    }

}
