/*
 * Holds the three text views of the R.layout.item_coin_footer layout and offers static inflate
 * methods that build the binding from that layout. The three-argument inflate delegates to the
 * four-argument one, which casts what ViewDataBinding.inflateInternal returns. root and
 * attachToRoot decide where the new view is placed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

import androidx.databinding.DataBindingUtil;

public abstract class CoinFooterBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * All three parameters are TextView, so swapping arguments compiles but assigns the wrong view.
   */
  public CoinFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  @NonNull
  public static CoinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CoinFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((CoinFooterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_coin_footer, root, attachToRoot, component));
  }
}
