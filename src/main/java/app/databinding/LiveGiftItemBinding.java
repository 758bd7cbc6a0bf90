/*
 * Holds the four views of a gift list item from R.layout.o147_view_page_item_live_gift_item: a
 * FrameLayout container, an icon, and name and price texts. The three-argument inflate supplies
 * the default component and calls the deprecated four-argument one, which inflates the layout via
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

import androidx.databinding.DataBindingUtil;

public abstract class LiveGiftItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * name and price are both TextView, so a swapped argument compiles but puts the name where the
   * price goes.
   */
  public LiveGiftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView icon, TextView name, TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LiveGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((LiveGiftItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o147_view_page_item_live_gift_item, root, attachToRoot, component));
  }
}
