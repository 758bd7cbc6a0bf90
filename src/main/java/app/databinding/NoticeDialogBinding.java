package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btn;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvContent;
  /**
   * Arguments bind by position: btn, then ivClose, then tvContent.
   */
  public NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btn, ImageView ivClose, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }
}
