/*
 * Gives typed access to the icon and the title and content text views of a message item layout,
 * and inflates that layout through the data binding library. The three-argument inflate fills in
 * the default binding component and hands off to the four-argument one. That one inflates the
 * layout resource into the given parent and casts the binding it gets back to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.IconFontTextView;
import com.shu3743.way374317ac.lubei.R;

public abstract class AliveMessageSystemItemBinding extends ViewDataBinding {

    public final TextView messageContent;
    public final TextView messageTitle;
    public final IconFontTextView icon;

    public AliveMessageSystemItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         IconFontTextView icon, TextView messageTitle, TextView messageContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
    }

    public static AliveMessageSystemItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AliveMessageSystemItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                        boolean attachToRoot, Object component) {
        // The cast fails with ClassCastException if the binding created for this layout is not a
        // subclass of this type.
        return (AliveMessageSystemItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o147_item_alive_message_system, root, attachToRoot, component);
    }
}
