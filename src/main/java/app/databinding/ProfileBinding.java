/*
 * Abstract binding holding thirteen views of one layout. They include a RecyclerView, a plain
 * View, a RelativeLayout, a ConstraintLayout, several vip-prefixed views and a CircleImageView
 * named avatarImage. The constructor takes them in the order the fields are declared and assigns
 * each one by name.
 */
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

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusBarHeightView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView badgeText;
    @NonNull
    public final ConstraintLayout vipHeaderInfo;
    @NonNull
    public final ImageView vipImgHeader;
    @NonNull
    public final CircleImageView avatarImage;
    @NonNull
    public final ImageView vipRefresh;
    @NonNull
    public final TextView vipTvDay;
    @NonNull
    public final TextView vipTvDesc;
    @NonNull
    public final TextView vipTvName;
  /**
   * Here argument order equals declaration order, so a subclass passes the views in the field
   * order above. avatarImage is typed CircleImageView, so the view in that slot must be of that
   * class.
   */
  public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView recyclerView, View statusBarHeightView, TextView subtitleText,
      RelativeLayout headerLayout, TextView badgeText, ConstraintLayout vipHeaderInfo,
      ImageView vipImgHeader, CircleImageView avatarImage, ImageView vipRefresh, TextView vipTvDay,
      TextView vipTvDesc, TextView vipTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.statusBarHeightView = statusBarHeightView;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.badgeText = badgeText;
    this.vipHeaderInfo = vipHeaderInfo;
    this.vipImgHeader = vipImgHeader;
    this.avatarImage = avatarImage;
    this.vipRefresh = vipRefresh;
    this.vipTvDay = vipTvDay;
    this.vipTvDesc = vipTvDesc;
    this.vipTvName = vipTvName;
  }
}
