/*
 * Adapter whose only row is a full-width blank Space 8dp high, whatever list is submitted to it.
 */
package app.mine.ui;

import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.pay.adapter.DiffCallbacks;

import com.blankj.utilcode.util.SizeUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SpaceAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    @Override
    public int getItemCount() {
        // Always reports one row, so the contents passed to submitList never change what is shown.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // There is nothing to bind because the spacer carries no data.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Space space = new Space(parent.getContext());
        space.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(8.0f)));
        return new SpaceViewHolder(space, space);
    }

    public SpaceAdapter() {
        super(DiffCallbacks.createGsonCallback());
    }
}
