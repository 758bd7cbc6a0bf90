/*
 * Holds a list page's RecyclerView, a loading progress bar and a nested EmptyStateBinding in the
 * toolbar field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final EmptyStateBinding toolbar;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyStateBinding toolbar, ContentLoadingProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registers toolbar as a binding contained in this one, so that rebinding this binding also
    // reaches the nested one. It must run after the field is assigned, because it is passed the
    // field's value.
    setContainedBinding(this.toolbar);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }
}
