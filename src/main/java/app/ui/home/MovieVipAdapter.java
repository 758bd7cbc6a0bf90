/*
 * Shows one VIP prompt row per submitted item and reports taps on its button as the string "vip".
 * Binding never reads the items, so they only decide how many prompt rows appear: a one-element
 * list shows one prompt and an empty list shows none.
 */
package app.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemMovieVipBinding;
import app.pay.adapter.DiffCallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MovieVipAdapter extends ListAdapter<Object, MovieVipAdapter.VipViewHolder> {
    @NonNull
    public final Function1<String, Unit> clickListener;

    public MovieVipAdapter(@NonNull Function1<? super String, Unit> listener) {
        super(DiffCallbacks.createGsonCallback());
        this.clickListener = (Function1<String, Unit>) listener;
    }

    @NonNull
    public final Function1<String, Unit> getListener() {
        return clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull VipViewHolder holder, int position) {
        // The listener is set on every bind and carries no position or item, so every VIP row
        // sends the same "vip" string.
        holder.getBinding().vipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getListener().invoke("vip");
            }
        });
    }

    @NonNull
    @Override
    public VipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMovieVipBinding binding = ItemMovieVipBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The holder needs no theming or setup beyond wrapping the inflated layout.
        return new VipViewHolder(binding);
    }

    public static final class VipViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final ItemMovieVipBinding binding;

        public VipViewHolder(@NonNull ItemMovieVipBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        public final ItemMovieVipBinding getBinding() {
            return binding;
        }
    }
}
