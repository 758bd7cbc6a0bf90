package app.ui.actress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.play.common.bean.ActressBean;

import app.databinding.ActressItemBase;
import app.pay.adapter.DiffCallbacks;

public final class ActressAdapter extends ListAdapter<ActressBean, ActressViewHolder> {
    public final FavActressViewModel viewModel;

    public ActressAdapter(FavActressViewModel viewModel, String path) {
        super(DiffCallbacks.createGsonCallback());
        this.viewModel = viewModel;
    }

    public final FavActressViewModel getViewModel() {
        return this.viewModel;
    }

    /**
     * The favourite request gets the holder's current adapter position at click time, plus the clicked view.
     */
    @Override
    public void onBindViewHolder(final ActressViewHolder holder, final int position) {
        ActressBean bean = getItem(position);
        holder.bind(bean);
        // A tap on the row opens the actress list. A tap on tvActressFav runs only its own
        // favourite listener, because that child consumes the click.
        holder.itemView.setOnClickListener(new ActressClickListener(holder, bean));
        holder.getBinding().tvActressFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int currentPosition = holder.getAdapterPosition();
                if (currentPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                ActressAdapter.this.getViewModel().requestFav(view, currentPosition);
            }
        });
    }

    @Override
    public ActressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ActressItemBase binding = ActressItemBase.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ActressViewHolder(0, binding);
    }
}
