/*
 * Holds one inflated turn-history row and binds a TurnHistoryMode entry to it through data
 * binding.
 */
package app.game.viewmodel;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.game.TurnHistoryMode;

import app.databinding.TurnHistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TurnHistoryViewHolder extends RecyclerView.ViewHolder {
    public final TurnHistoryItemBinding binding;

    public TurnHistoryViewHolder(TurnHistoryItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    public final TurnHistoryItemBinding getBinding() {
        return this.binding;
    }

    public final void bind(TurnHistoryMode mode) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.binding.setTurnHistory(mode);
        // Applies the new values now instead of on the next frame, so a recycled row never briefly
        // shows the previous entry.
        this.binding.executePendingBindings();
    }
}
