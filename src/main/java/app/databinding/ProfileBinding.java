package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.base.view.CircleImageView;

/**
 * Holds thirteen view references for the profile layout, all marked non-null.
 */
public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView avatarBadge;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView labelText;
  /**
   * Arguments bind by position in this order. avatarImage must be a CircleImageView, not a plain
   * ImageView.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, View divider, TextView subtitleText,
      RelativeLayout headerLayout, TextView badgeText, ConstraintLayout contentLayout,
      ImageView avatarBadge, CircleImageView avatarImage, ImageView vipIcon, TextView valueText,
      TextView priceText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.divider = divider;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.badgeText = badgeText;
    this.contentLayout = contentLayout;
    this.avatarBadge = avatarBadge;
    this.avatarImage = avatarImage;
    this.vipIcon = vipIcon;
    this.valueText = valueText;
    this.priceText = priceText;
    this.labelText = labelText;
  }
}
