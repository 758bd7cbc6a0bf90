/*
 * Click handler that starts the detail screen for the first Pao of a row's pair.
 */
package app.apps.label;

import android.content.Context;
import android.view.View;

import com.prirovio.o147.module.simple.SimpleActivity;
import com.prirovio.o147.module.simple.pao.Pao;
import com.prirovio.o147.module.simple.pao_detail.PaoDetailFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

/**
 * Opens PaoDetailFragment through SimpleActivity for the pair's getFirst() item. It uses that item's
 * girlsId and the context of the row view the listener belongs to.
 */
public final class OpenFirstPaoListener implements View.OnClickListener {
    public final PaoPairAdapter.PaoPairViewHolder holder;
    public final Pair pair;

    public OpenFirstPaoListener(PaoPairAdapter.PaoPairViewHolder paoPairViewHolder, Pair pair) {
        this.holder = paoPairViewHolder;
        this.pair = pair;
    }

    @Override
    public final void onClick(View it) {
        // The context comes from the holder's row view at click time, not from the clicked view
        // passed in.
        View itemView = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        String name = PaoDetailFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "PaoDetailFragment::class.java.name");
        // getFirst() is cast to Pao without a check, so the pair must hold a Pao there. An empty
        // string is passed as the third argument.
        SimpleActivity.Companion.start(context, name, "", ((Pao) this.pair.getFirst()).getGirlsId());
    }
}
