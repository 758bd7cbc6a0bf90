/*
 * Feeds App items into a RecyclerView. Items are compared by the diff callback from DiffCallbacks.
 * Each row is inflated from O147ItemAppBinding and tinted, then wrapped in an AppViewHolder, which
 * fills it when a position is bound.
 */
package app.apps.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.o147.module.simple.apps.App;

import androidx.recyclerview.widget.ListAdapter;

import app.databinding.O147ItemAppBinding;
import app.pay.adapter.DiffCallbacks;
import app.tab.main.ThemeApplier;

public final class AppListAdapter extends ListAdapter<App, AppViewHolder> {

    public AppListAdapter() {
        super(DiffCallbacks.createGsonCallback());
    }

    @Override
    public void onBindViewHolder(final AppViewHolder holder, final int position) {
        final Object o = getItem(position);
        holder.bind((App) o);
    }

    @Override
    public AppViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final O147ItemAppBinding binding = O147ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Text colour is set once, when the row is created, so recycled rows keep it without
        // setting it again on each bind.
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, binding.downloadText, binding.tvName, binding.tvDesc);

        return new AppViewHolder(binding);
    }
}
