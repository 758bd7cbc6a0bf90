/*
 * Abstract binding for an order item layout with two plain Views and four TextViews, plus inflate
 * helpers. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one, which inflates R.layout.o147_item_my_order and returns its binding.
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

public abstract class MyOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @NonNull
    public final TextView orderNo;
    @NonNull
    public final TextView orderPrice;
    @NonNull
    public final TextView orderStatus;
    @NonNull
    public final TextView orderTime;
    @NonNull
    public final View line2;
  /**
   * The order here is line1, line2, orderNo, orderStatus, orderPrice, orderTime,
   * which differs from the field order. A swap binds the wrong view.
   */
  public MyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line1, View line2, TextView orderNo, TextView orderStatus,
      TextView orderPrice, TextView orderTime) {
    // Each field is assigned from the argument of the same name, so the order of these assignments
    // has no effect; only the caller's argument positions decide which view lands in which field.
    super(_bindingComponent, _root, _localFieldCount);
    this.line1 = line1;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderPrice = orderPrice;
    this.orderTime = orderTime;
    this.line2 = line2;
  }

  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; a non-null root still
    // supplies layout parameters when it is false.
    return ViewDataBinding.<MyOrderItemBinding>inflateInternal(inflater, R.layout.o147_item_my_order, root, attachToRoot, bindingComponent);
  }
}
