package app.base.holder;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.net.result.MapListViewModel;

/**
 * Adapter over the items of a MapListViewModel, with BaseBindingViewHolder rows. Subclasses make
 * the rows and bind them with owner and viewModel.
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
