package app.base.holder;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.net.result.MapListViewModel;

/**
 * Adapter over the rows of a MapListViewModel, shown by BaseBindingViewHolder rows; subclasses
 * count the rows, pick the holders and bind them with owner and viewModel.
 */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingViewHolder<?>> {
    public final LifecycleOwner owner;
    public final MapListViewModel viewModel;

    public BaseBindingAdapter(LifecycleOwner owner, MapListViewModel viewModel) {
        this.owner = owner;
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(BaseBindingViewHolder<?> holder, int position) {
    }
}
