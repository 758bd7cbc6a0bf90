/*
 * Click handler that starts the detail screen for the second Pao of a row's pair.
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
 * Same as OpenFirstPaoListener, but for the pair's getSecond() item. PaoPairAdapter attaches this listener
 * only when getSecond() was non-null at bind.
 */
public final class OpenSecondPaoListener implements View.OnClickListener {
    public final PaoPairAdapter.PaoPairViewHolder holder;
    public final Pair pair;

    /**
     * The pair is fixed here, so each click opens the item from the bind that created this
     * listener.
     */
    public OpenSecondPaoListener(PaoPairAdapter.PaoPairViewHolder holder, Pair pair) {
        this.holder = holder;
        this.pair = pair;
    }

    @Override
    public final void onClick(View view) {
        View itemView = this.holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
        String name = PaoDetailFragment.class.getName();
        Intrinsics.checkNotNullExpressionValue(name, "PaoDetailFragment::class.java.name");
        // The pair is read again at click time. If getSecond() were null, checkNotNull would throw
        // a NullPointerException, and the adapter's non-null check at bind prevents that for this
        // pair.
        Object second = this.pair.getSecond();
        Intrinsics.checkNotNull(second);
        SimpleActivity.Companion.start(context, name, "", ((Pao) second).getGirlsId());
    }
}
