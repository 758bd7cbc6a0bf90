/*
 * Abstract binding for the item_movie_vip layout, exposing its one Button. Calling inflate without
 * a component forwards to the four-argument inflate with the default component, which inflates the
 * layout and returns the binding made for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class ItemMovieVipBinding extends ViewDataBinding {
    @NonNull
    public final Button vipButton;
  public ItemMovieVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button vipButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vipButton = vipButton;
  }

  @NonNull
  public static ItemMovieVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument form passes DataBindingUtil's default.
   */
  @Deprecated
  @NonNull
  public static ItemMovieVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemMovieVipBinding>inflateInternal(inflater, R.layout.item_movie_vip, root, attachToRoot, bindingComponent);
  }
}
