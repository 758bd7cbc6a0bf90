/*
 * Supplies a header row for a RecyclerView list. createViewHolder inflates the follow-top layout,
 * wires its f_changed view to the click function given at construction, and returns a
 * FollowTopHolder carrying the inflated view. Binding does no per-position work, so the Boolean
 * items held by BaseItemAdapter never change what the row shows.
 */
package app.alive.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.label.BaseItemAdapter;

import com.shu3743.way374317ac.lubei.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FollowTopAdapter extends BaseItemAdapter<Boolean, RecyclerView.ViewHolder> {
    /**
     * Receives the clicked view itself. It is set once in the constructor and read through
     * getClickListener on every click.
     */
    public final Function1<View, Unit> clickListener;

    public FollowTopAdapter(Function1<? super View, Unit> l) {
        super();
        Intrinsics.checkNotNullParameter(l, "l");
        clickListener = (Function1<View, kotlin.Unit>)l;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = inflater.inflate(R.layout.o147_adapter_alive_follow_top, parent, false);
        view.findViewById(R.id.f_changed).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                Function1<View, Unit> clickListener = getClickListener();
                Intrinsics.checkNotNullExpressionValue(it, "it");
                clickListener.invoke(it);
            }
        });
        return new FollowTopHolder(view, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound, so the row's content comes entirely from the layout, whatever item or
        // position is passed.
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    public final Function1<View, Unit> getClickListener() {
        return this.clickListener;
    }
}
