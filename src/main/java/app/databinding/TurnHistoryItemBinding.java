/*
 * Holds the number, result and time text views of a turn history item and the turnHistory
 * variable, and inflates the item layout through the data binding library. The three-argument
 * inflate fills in the default component and delegates to the four-argument one, which inflates
 * into the given parent and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.module.game.TurnHistoryMode;
import com.shu3743.way374317ac.lubei.R;

public abstract class TurnHistoryItemBinding extends ViewDataBinding {

    /**
     * Not final and left null by the constructor; setTurnHistory is the declared way to supply it.
     */
    public TurnHistoryMode turnHistory;
    public final TextView turnNumber;
    public final TextView turnResult;
    public final TextView turnTime;

    public TurnHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView turnNumber, TextView turnResult, TextView turnTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.turnNumber = turnNumber;
        this.turnResult = turnResult;
        this.turnTime = turnTime;
    }

    public abstract void setTurnHistory(TurnHistoryMode turnHistory);

    public static TurnHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TurnHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, Object component) {
        // Throws ClassCastException if the binding made for this layout does not extend this type.
        return (TurnHistoryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.o147_item_turn_history, root, attachToRoot, component);
    }
}
