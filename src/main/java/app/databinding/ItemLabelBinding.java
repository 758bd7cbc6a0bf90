/*
 * Abstract binding for a layout made of a frame and a checked text view, with static helpers that
 * inflate it. The three-argument inflate takes the default component from DataBindingUtil and
 * delegates to the overload that calls inflateInternal with the label-item layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

public abstract class ItemLabelBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final CheckedTextView title;

  public ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, CheckedTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.title = title;
  }



  /**
   * When attachToRoot is true the new view is added to root; when it is false, root only supplies
   * layout parameters and may be null.
   */
  public static ItemLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemLabelBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLabelBinding>inflateInternal(inflater, R.layout.o147_item_label_item, root, attachToRoot, component);
  }

}
