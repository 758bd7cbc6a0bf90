/*
 * Supplies a two-page tab screen: the fragment from HistoryVideosFragment's launcher, then a
 * HistoryShortVideosFragment, shown under the titles from getTitles. The layout id is fixed in the
 * constructor.
 */
package com.prirovio.o147.module.history;

import com.prirovio.o147.tab.LazyFragment;
import com.prirovio.o147.tab.MineTabActivity;
import com.prirovio.o147.tab.MineTabFragment;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PlayHistoryActivity extends MineTabActivity {
    public final int layoutId;

    public PlayHistoryActivity() {
        layoutId = com.shu3743.way374317ac.lubei.R.layout.o147_activity_play_history;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public List<LazyFragment<?, ?>> createFragments(List<String> titles) {
        // The titles argument is not read here. The page order must match getTitles: index 0 pairs
        // with the first title and index 1 with the second.
        return CollectionsKt.listOf(new MineTabFragment[]{HistoryVideosFragment.Launcher.createFragment(), new HistoryShortVideosFragment()});
    }

    @Override
    public List<String> getTitles() {
        return CollectionsKt.listOf(new String[]{"影片", "短视频"});
    }
}
