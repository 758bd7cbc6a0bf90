/*
 * Holds ten views of the R.layout.item_movie_info layout: a button, two icons, four text views, a
 * content LinearLayout, and top and bottom RelativeLayouts. The constructor stores each view it is
 * given in a final field. The static inflate methods produce the binding from the layout through
 * ViewDataBinding.inflateInternal and cast what it returns to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.shu3743.way374317ac.lubei.R;

import androidx.databinding.DataBindingUtil;

public abstract class MovieInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView btnLike;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order. btnLike, subtitle, tvTime and tvTitle are all
   * TextView; icon and iconRight are both ImageView; topLayout and bottomLayout are both
   * RelativeLayout. A swap within any group compiles but binds the wrong view.
   */
  public MovieInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, TextView btnLike, TextView subtitle, ImageView icon, ImageView iconRight,
      LinearLayout contentLayout, TextView tvTime, TextView tvTitle,
      RelativeLayout topLayout, RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.btnLike = btnLike;
    this.subtitle = subtitle;
    this.icon = icon;
    this.iconRight = iconRight;
    this.contentLayout = contentLayout;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
  }

  @NonNull
  public static MovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged, using the component from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, but the three-argument overload still calls it, so removing it breaks that path.
   */
  @Deprecated
  @NonNull
  public static MovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ((MovieInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_info, root, attachToRoot, component));
  }
}
