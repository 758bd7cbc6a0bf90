/*
 * Abstract binding holding a ContentLoadingProgressBar and three TextViews from one layout.
 * LoadingBindingImpl passes the progress bar first, then text1 to text3, matching this
 * constructor's order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {
    @NonNull
    public final ContentLoadingProgressBar progressBar;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
  public LoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar progressBar, TextView text1, TextView text2,
      TextView text3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }
}
