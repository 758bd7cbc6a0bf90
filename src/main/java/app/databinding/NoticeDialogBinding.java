/*
 * Abstract binding exposing two ImageViews and one TextView of one layout. The views are fixed at
 * construction and nothing in this class changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView confirmButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView tvContent;
  /**
   * Arguments bind by position: confirmButton, then closeIcon, then tvContent.
   */
  public NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView confirmButton, ImageView closeIcon, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.closeIcon = closeIcon;
    this.tvContent = tvContent;
  }
}
