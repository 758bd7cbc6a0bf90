package app.base.holder;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.net.result.MapListViewModel;

/**
 * Row of a list whose items live in a MapListViewModel: the adapter sets position and calls
 * bind, which hands the item at that position to bindData. recycle frees what a row holds when
 * it is recycled.
 */
public class BaseBindingViewHolder<T> extends RecyclerView.ViewHolder {
    public int position;
    public MapListViewModel viewModel;

    public BaseBindingViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public void bind(LifecycleOwner owner, MapListViewModel viewModel) {
        this.viewModel = viewModel;
        bindData((T) viewModel.getValueAt(position));
    }

    public void bindData(T data) {
    }

    public void recycle() {
    }
}
