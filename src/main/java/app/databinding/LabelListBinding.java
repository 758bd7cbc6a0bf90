/*
 * Holds the single RecyclerView of the R.layout.o147_item_label layout. The three-argument inflate
 * delegates to the four-argument one, which inflates that layout through
 * ViewDataBinding.inflateInternal and casts the result. The constructor only stores the view it is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import androidx.databinding.DataBindingUtil;

public abstract class LabelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public LabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Passes root and attachToRoot through unchanged, adding the component from DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root. When it is false, root only
    // supplies layout parameters.
    return ((LabelListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o147_item_label, root, attachToRoot, component));
  }
}
