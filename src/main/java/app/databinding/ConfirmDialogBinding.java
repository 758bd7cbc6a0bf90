/*
 * Holds eight views of a confirmation dialog: a title, a message, a button text, a close icon, an
 * arrow icon, a frame and two LinearLayouts. It offers no inflate method, so a subclass has to
 * look up the views and pass them to the constructor, which assigns each to its final field.
 * Fields are declared in a different order from the constructor parameters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView btn1;

  /**
   * btn1, tvMessage and tvTitle are all TextView, and the LinearLayouts and ImageViews
   * also pair up. Keep argument order exact, because a swap compiles.
   */
  public ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn1, LinearLayout container, FrameLayout frame, ImageView closeIcon,
      LinearLayout bottomLayout, ImageView arrowIcon, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.container = container;
    this.frame = frame;
    this.closeIcon = closeIcon;
    this.bottomLayout = bottomLayout;
    this.arrowIcon = arrowIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }
}
