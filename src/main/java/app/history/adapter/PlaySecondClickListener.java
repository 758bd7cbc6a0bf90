/*
 * Shared click handler for the second slot of a pair row, with the same body as
 * PlayFirstClickListener. It reads the VideoBean tag under R.id.adapter_tag and launches
 * PlayMovieActivity with an empty string and that bean.
 */
package app.history.adapter;

import android.content.Context;
import android.view.View;

import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.movie.PlayMovieActivity;
import com.shu3743.way374317ac.lubei.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlaySecondClickListener implements View.OnClickListener {
    public static final PlaySecondClickListener INSTANCE = new PlaySecondClickListener();

    public PlaySecondClickListener() {
    }

    @Override
    public final void onClick(View view) {
        // If the slot was never given a VideoBean tag, the tap does nothing.
        Object tag = view.getTag(R.id.adapter_tag);
        if (tag instanceof VideoBean) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            PlayMovieActivity.Companion.launch(context, "", (VideoBean) tag);
        }
    }
}
