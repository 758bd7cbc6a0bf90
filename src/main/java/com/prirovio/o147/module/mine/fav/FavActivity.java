/*
 * Shows a four-tab favourites screen: video, short video, jav and ONS, each backed by its own
 * fragment. getTitles and createFragments give matching orders, so titles and fragments pair up by
 * position. Launcher.start opens the screen from any Context with no extras.
 */
package com.prirovio.o147.module.mine.fav;

import android.content.Context;
import android.content.Intent;

import com.prirovio.o147.tab.LazyFragment;
import com.prirovio.o147.tab.MineTabActivity;
import com.prirovio.o147.tab.MineTabFragment;
import com.shu3743.way374317ac.lubei.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FavActivity extends MineTabActivity {
    /**
     * Single launcher instance. Use Companion.start(context) to open this screen.
     */
    public static final Launcher Companion = new Launcher(null);

    @Override
    public List<LazyFragment<?, ?>> createFragments(List<String> titles) {
        // titles is only null-checked. The four fragments are fixed, and the tab count depends on
        // neither list.
        Intrinsics.checkNotNullParameter(titles, "titles");
        // Order is movie, short video, actress, pao, which must stay aligned with the title order
        // in getTitles.
        return CollectionsKt.listOf(new MineTabFragment[]{FavMovieFragment.Companion.newInstance(), FavShortVideoFragment.Companion.newInstance(), FavActressFragment.Companion.newInstance(), FavPaoFragment.Companion.newInstance()});
    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Ignores the marker and delegates to the no-argument constructor. The Companion field
         * passes null.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            context.startActivity(new Intent(context, FavActivity.class));
        }
    }

    @Override
    public List<String> getTitles() {
        // Index 0 is video, 1 short video, 2 jav and 3 ONS, matching the four fragments above.
        return CollectionsKt.listOf(new String[]{this.getString(R.string.video), this.getString(R.string.short_video), this.getString(R.string.jav), this.getString(R.string.ONS)});
    }
}
