package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds an edit field and a submit text. Both are final and set only by the constructor.
 */
public abstract class InputTextBinding extends ViewDataBinding {
    public final EditText inputEdit;
    public final TextView submitText;

    public InputTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputEdit, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEdit = inputEdit;
        this.submitText = submitText;
    }
}
