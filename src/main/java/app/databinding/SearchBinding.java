/*
 * Abstract binding for a search layout with eleven views and two bindable strings, placeholder and
 * input text. Subclasses implement setPlaceholder and setInputText. The @Bindable fields start
 * null because this constructor does not set them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final FrameLayout clearContainer;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final EditText input;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final RelativeLayout toolbar;
  @Bindable
  public String mPlaceholder;

  @Bindable
  public String mInputText;

  /**
   * Arguments run btn, clearContainer, searchContainer, input, clearIcon, toolbar, backButton,
   * text2, rightText, tipText, submitText, which differs from the field order. The six TextViews
   * share one type, so passing two of them in the wrong position binds the wrong view.
   */
  public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btn, FrameLayout clearContainer, FrameLayout searchContainer,
      EditText input, ImageView clearIcon, RelativeLayout toolbar, TextView backButton,
      TextView text2, TextView rightText, TextView tipText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.backButton = backButton;
    this.searchContainer = searchContainer;
    this.clearContainer = clearContainer;
    this.input = input;
    this.clearIcon = clearIcon;
    this.toolbar = toolbar;
    this.text2 = text2;
    this.rightText = rightText;
    this.tipText = tipText;
    this.submitText = submitText;
  }

  public abstract void setPlaceholder(@Nullable String placeholder);

  public abstract void setInputText(@Nullable String inputText);
}
