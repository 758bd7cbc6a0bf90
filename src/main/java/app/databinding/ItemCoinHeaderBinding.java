/*
 * Abstract binding for a two-TextView item layout, with static inflate helpers. The three-argument
 * inflate passes the default binding component to the four-argument one, which inflates
 * R.layout.item_coin_header and returns the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class ItemCoinHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TextView buyHistory;
    @NonNull
    public final TextView coinName;
  /**
   * Arguments come as coinName then buyHistory, the reverse of the field order; the subclass
   * passes slot 1 then slot 2.
   */
  public ItemCoinHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coinName, TextView buyHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyHistory = buyHistory;
    this.coinName = coinName;
  }

  @NonNull
  public static ItemCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemCoinHeaderBinding>inflateInternal(inflater, R.layout.item_coin_header, root, attachToRoot, bindingComponent);
  }
}
