/*
 * Base binding for a name-entry layout that keeps an EditText and a TextView as public final
 * fields, filled from the concrete subclass's constructor call.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputTextBinding extends ViewDataBinding {
    public final EditText edName;
    public final TextView tvLogin;

    public InputTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edName, TextView tvLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edName = edName;
        this.tvLogin = tvLogin;
    }
}
