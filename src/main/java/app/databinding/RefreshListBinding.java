/*
 * Abstract binding for a list layout with five views: a header FrameLayout, a RecyclerView, a View
 * named emptyView, a SmartRefreshLayout and an ImageView named tvReturnTop. All five are final and
 * set once in the constructor by name. None of the types here refreshes or scrolls the list
 * itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameHeader;
    @NonNull
    public final ImageView tvReturnTop;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
  /**
   * tvReturnTop is the last argument even though it is declared second. Arguments bind by
   * position, not by name.
   */
  public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameHeader, RecyclerView recyclerView, View emptyView,
      SmartRefreshLayout refreshLayout, ImageView tvReturnTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHeader = frameHeader;
    this.tvReturnTop = tvReturnTop;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.refreshLayout = refreshLayout;
  }
}
