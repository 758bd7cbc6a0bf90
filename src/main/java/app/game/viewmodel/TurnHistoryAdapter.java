/*
 * Feeds turn-history entries into a list. createViewHolder inflates one row binding and wraps it
 * in a TurnHistoryViewHolder; onBindViewHolder fetches the entry at the position from the base
 * adapter and passes it to that holder's bind. Text colour is set when a holder is created, not on
 * each bind.
 */
package app.game.viewmodel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.prirovio.o147.module.game.TurnHistoryMode;

import app.databinding.TurnHistoryItemBinding;
import app.apps.label.BaseItemAdapter;
import app.tab.main.ThemeApplier;

import kotlin.jvm.internal.Intrinsics;

public final class TurnHistoryAdapter extends BaseItemAdapter<TurnHistoryMode, TurnHistoryViewHolder> {
    public TurnHistoryAdapter() {
        super();
    }

    @Override // BaseItemAdapter
    public TurnHistoryViewHolder createViewHolder(LayoutInflater layoutInflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because the RecyclerView adds the row itself, and attaching it
        // here as well would fail.
        TurnHistoryItemBinding binding = TurnHistoryItemBinding.inflate(layoutInflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "O147ItemTurnHistoryBindi\u2026(inflater, parent, false)");
        TurnHistoryViewHolder holder = new TurnHistoryViewHolder(binding);
        // Applied once per created holder. bind never touches these colours, so a recycled row
        // keeps the colour it got at creation.
        ThemeApplier.INSTANCE.applyTextColorPrimary(0, holder.getBinding().turnNumber, holder.getBinding().turnTime, holder.getBinding().turnResult);
        return holder;
    }

    @Override // BaseItemAdapter
    public void onBindViewHolder(TurnHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        TurnHistoryMode item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        holder.bind(item);
    }
}
