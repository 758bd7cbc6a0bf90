/*
 * Shows each submitted String as a single title row, diffed by the callback from DiffCallbacks.
 * The title colour is set once when a holder is created, while binding only swaps the text, so a
 * recycled row keeps its themed colour and only its text changes.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieHeaderBinding;
import app.tab.main.ThemeApplier;
import app.pay.adapter.DiffCallbacks;

public final class MovieHeaderAdapter extends ListAdapter<String, MovieHeaderAdapter.HeaderViewHolder> {
    public MovieHeaderAdapter() {
        super(DiffCallbacks.createGsonCallback());
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderViewHolder holder, int position) {
        TextView titleText = holder.getBinding().titleText;
        // getItem returns the String at this position, and that string is the whole content of the
        // row.
        titleText.setText(getItem(position));
    }

    @NonNull
    @Override
    public HeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieHeaderBinding binding = ItemMovieHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        HeaderViewHolder holder = new HeaderViewHolder(binding);
        // Theming at creation instead of at bind runs it once per holder rather than on every
        // scroll.
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, holder.getBinding().titleText);
        return holder;
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemMovieHeaderBinding binding;

        public HeaderViewHolder(@NonNull ItemMovieHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final ItemMovieHeaderBinding getBinding() {
            return binding;
        }
    }
}
