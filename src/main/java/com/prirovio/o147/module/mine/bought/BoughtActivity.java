/*
 * Shows a tabbed screen of bought content with three tabs: video, short video and the ONS string.
 * The tab titles and the fragments are listed in the same order, so each tab lines up with its
 * fragment by position. Adding or removing a tab means changing both lists. The Launcher companion
 * opens the screen from any Context.
 */
package com.prirovio.o147.module.mine.bought;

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

public final class BoughtActivity extends MineTabActivity {

    /**
     * Shared launcher instance. Callers use Companion.start(context) and never build the Intent
     * themselves.
     */
    public static final Launcher Companion = new Launcher(null);

    public static final class Launcher {

        public Launcher() {
        }

        /**
         * The marker argument is ignored. The Companion field passes null here, and the call
         * simply runs the no-argument constructor.
         */
        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // No extras are added, so the screen needs no input from the caller.
            context.startActivity(new Intent(context, BoughtActivity.class));
        }
    }

    @Override
    public List<LazyFragment<?, ?>> createFragments(List<String> titles) {
        // The titles argument is only null-checked. The three fragments are always the same,
        // whatever titles hold.
        Intrinsics.checkNotNullParameter(titles, "titles");
        return CollectionsKt.listOf(new MineTabFragment[]{
            BoughtVideoFragment.Companion.newInstance(),
            BoughtShortVideoFragment.Companion.newInstance(),
            BoughtPaoFragment.Companion.newInstance(),
        });
    }

    @Override
    public List<String> getTitles() {
        // Index 0 is video, 1 is short video and 2 is ONS, matching the fragment order in
        // createFragments.
        return CollectionsKt.listOf(new String[]{
            getString(R.string.video),
            getString(R.string.short_video),
            getString(R.string.ONS)

        });
    }
}
