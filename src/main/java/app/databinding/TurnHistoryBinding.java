/*
 * Shows one TurnHistoryMode in three TextViews. setVariable or setTurnHistory stores the object
 * and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings then reads the name, state
 * and time strings and writes them to turnNumber, turnResult and turnTime. The layout has no id
 * map, so mapBindings finds all four slots by tag, and the constructor clears each of those tags.
 * No field is observed, so a later change inside the same TurnHistoryMode object reaches the views
 * only after setTurnHistory or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TurnHistoryBinding extends TurnHistoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TurnHistoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // With viewIds null, all 4 slots, the root and three labels, come from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    public TurnHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.turnNumber.setTag(null);
        this.turnResult.setTag(null);
        this.turnTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed, to 0x2, the invalidate-all bit. It lies in the 0x3 mask, so
                // all three labels are rewritten on the next pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the only variable. The value is cast to TurnHistoryMode, so another type
            // throws ClassCastException; null is allowed.
            case 2 :
                setTurnHistory((com.prirovio.o147.module.game.TurnHistoryMode) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Override
    public void setTurnHistory(@Nullable com.prirovio.o147.module.game.TurnHistoryMode TurnHistory) {
        // The new object is stored before bit 0x1 is set, so the pass that requestRebind schedules
        // reads it. notifyPropertyChanged uses the same id 2 as setVariable.
        this.turnHistory = TurnHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear happen together under the lock, so bits set during this pass schedule a
        // new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prirovio.o147.module.game.TurnHistoryMode turnHistory = this.turnHistory;
        java.lang.String turnHistoryTimeStr = null;
        java.lang.String turnHistoryStateStr = null;
        java.lang.String turnHistoryNameStr = null;

        // Example: setTurnHistory leaves 0x1 and invalidateAll leaves 0x2; either one ANDed with
        // 0x3 is nonzero, so both blocks run. If turnHistory is null, the three strings stay null
        // and the labels are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (turnHistory != null) {
                    // read turnHistory.stateStr
                    turnHistoryStateStr = turnHistory.getStateStr();
                    // read turnHistory.timeStr
                    turnHistoryTimeStr = turnHistory.getTimeStr();
                    // read turnHistory.nameStr
                    turnHistoryNameStr = turnHistory.getNameStr();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes happen only after all three reads, using the same mask as the read block.
            TextViewBindingAdapter.setText(this.turnNumber, turnHistoryNameStr);
            TextViewBindingAdapter.setText(this.turnResult, turnHistoryStateStr);
            TextViewBindingAdapter.setText(this.turnTime, turnHistoryTimeStr);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): turnHistory
    flag mapping end*/
}
