/*
 * Fills three text views from a CoinExchangeTips object. setInfo stores the object in the
 * inherited info field, sets dirty bit 1 and requests a rebind, and executeBindings later copies
 * three tip strings into the views. The dirty flags are shared by the constructor, setInfo and
 * invalidateAll under the object's lock. executeBindings takes a snapshot and clears the flags
 * before it reads info.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.transform.CoinExchangeTips;

import com.shu3743.way374317ac.lubei.R;

public class CoinItemBinding2 extends CoinInfoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.coin_header_tv_name, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView nameText;
    public final TextView levelText;
    public final TextView valueText;
    public long dirtyFlags = -1L;

    public CoinItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CoinItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.levelText = (TextView) bindings[2];
        this.levelText.setTag(null);
        this.valueText = (TextView) bindings[3];
        this.valueText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;

        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        CoinExchangeTips info = this.info;
        String videoToGameTip = null;
        // setInfo sets bit 1 and invalidateAll sets bit 2, so mask 3 catches both. For example,
        // right after construction the flags are 2, 2 & 3 = 2, and the views are filled.
        long dirtyBits = localDirtyFlags & 3L;
        String bonusTip;
        String gameToVideoTip;
        // When info is null, all three strings stay null, so the views are cleared rather than
        // left holding old text.
        if ((dirtyBits != 0L) && info != null) {
            bonusTip = info.bonusTip();
            gameToVideoTip = info.gameToVideoTip();
            videoToGameTip = info.videoToGameTip();
        } else {
            bonusTip = null;
            gameToVideoTip = null;
        }

        // nameText gets the video-to-game tip, levelText gets the bonus tip and valueText gets the
        // game-to-video tip.
        if ((dirtyBits & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, videoToGameTip);
            TextViewBindingAdapter.setText(this.levelText, bonusTip);
            TextViewBindingAdapter.setText(this.valueText, gameToVideoTip);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and leaves info unchanged,
        // and a value that is not a CoinExchangeTips throws ClassCastException.
        if (2 == variableId) {
            this.setInfo((CoinExchangeTips) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flag update is locked. The views change later, when the scheduled pass runs
     * executeBindings.
     */
    @Override
    public void setInfo(CoinExchangeTips info) {
        this.info = info;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

}
