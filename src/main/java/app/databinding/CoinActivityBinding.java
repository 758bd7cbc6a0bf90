/*
 * Abstract binding that exposes the nine id-bearing views of one layout as public final fields, so
 * callers read, for example, binding.coinValue instead of searching the view tree.
 * CoinActivityBindingImpl supplies the views by casting slots of its mapped array and passing them
 * by position to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CoinActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout coinHeader;
    @NonNull
    public final ImageView coinImage;
    @NonNull
    public final ImageView coinRefresh;
    @NonNull
    public final TextView coinValue;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView mainTitle;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View statusBarHeightView;
    @NonNull
    public final RelativeLayout toolBar;
  /**
   * Arguments bind by position, and their order differs from the field order: headerText comes
   * after statusBarHeightView. Swapping two arguments binds the wrong view.
   */
  public CoinActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinHeader, ImageView coinImage, ImageView coinRefresh, TextView coinValue,
      TextView mainTitle, RecyclerView recyclerView, View statusBarHeightView, TextView headerText,
      RelativeLayout toolBar) {
    // CoinActivityBindingImpl passes 0 here, so the binding observes no fields and only its dirty
    // flag drives rebinds.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinHeader = coinHeader;
    this.coinImage = coinImage;
    this.coinRefresh = coinRefresh;
    this.coinValue = coinValue;
    this.mainTitle = mainTitle;
    this.recyclerView = recyclerView;
    this.statusBarHeightView = statusBarHeightView;
    this.headerText = headerText;
    this.toolBar = toolBar;
  }
}
