/*
 * Holds direct references to the fifteen views of a coin dialog layout: two checkboxes and their
 * LinearLayout groups, four images, an image row and an image button, a close icon, three text
 * views and a history frame. A subclass looks the views up and hands them to the constructor,
 * which stores each one once in its final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CoinDialogBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox1;

  @NonNull
  public final CheckBox checkbox2;

  @NonNull
  public final LinearLayout checkboxGroup1;

  @NonNull
  public final LinearLayout checkboxGroup2;

  @NonNull
  public final FrameLayout historyFrame;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final LinearLayout image5Layout;

  @NonNull
  public final ImageButton image6Button;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFreeCount;

  /**
   * Parameters follow the field declaration order. Several share a type (four ImageView, three
   * TextView, three LinearLayout), so a misplaced argument still compiles and binds the wrong
   * view.
   */
  public CoinDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox1, CheckBox checkbox2, LinearLayout checkboxGroup1,
      LinearLayout checkboxGroup2, FrameLayout historyFrame, ImageView image1, ImageView image2,
      ImageView image3, ImageView image4, LinearLayout image5Layout, ImageButton image6Button,
      ImageView closeIcon, TextView text1, TextView tvCoin, TextView tvFreeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.checkboxGroup1 = checkboxGroup1;
    this.checkboxGroup2 = checkboxGroup2;
    this.historyFrame = historyFrame;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5Layout = image5Layout;
    this.image6Button = image6Button;
    this.closeIcon = closeIcon;
    this.text1 = text1;
    this.tvCoin = tvCoin;
    this.tvFreeCount = tvFreeCount;
  }
}
