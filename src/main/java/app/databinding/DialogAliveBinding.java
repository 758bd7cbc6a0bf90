/*
 * Holds seven views of the R.layout.o147_dialog_alive layout: two button texts, a title, a
 * message, a LinearLayout container and two FrameLayouts. The one-argument inflate delegates to
 * the deprecated two-argument one. That method always inflates with a null parent and attachToRoot
 * false, so the returned root view is not attached and the caller has to add it to a window or
 * parent itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

import androidx.databinding.DataBindingUtil;

public abstract class DialogAliveBinding extends ViewDataBinding {
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView message;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final TextView title;

  /**
   * btn1, btn2, message and title are all TextView, and top and content are both FrameLayout, so a
   * misordered argument compiles.
   */
  public DialogAliveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, TextView btn2, LinearLayout container, FrameLayout top, FrameLayout content,
      TextView message, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.container = container;
    this.top = top;
    this.content = content;
    this.message = message;
    this.title = title;
  }

  @NonNull
  public static DialogAliveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAliveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((DialogAliveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.o147_dialog_alive, null, false, component));
  }
}
