/*
 * Exercises video screens on a tall screen so a channel's rows show without scrolling: Home's rows
 * and its Change and More links, the Hot tab, a free movie that plays, takes a favourite and
 * appears in history, a VIP movie whose trial ends in pay tips, a coin movie that leads to the
 * top-up, and a short clip's swipe player with its favourites. The UI tests start through open()
 * and find the player with player(). The last three tests call VideoUtils and GsonDiffCallback
 * directly, setting UserInfo singleton fields and restoring them in finally so later tests see the
 * old values.
 */
package app;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.hotpage.HotPlayFragment2;
import com.prirovio.o147.module.mine.fav.FavActivity;
import com.prirovio.o147.module.play.common.bean.VideoBean;
import com.prirovio.o147.module.play.common.utils.VideoUtils;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.shu3743.way374317ac.lubei.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.pay.adapter.GsonDiffCallback;
import xyz.doikki.videoplayer.player.BaseVideoView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Home, Hot, "more", the movie page with its VIP/coin/trial gating, short videos; then
 * the gating rules they rest on. A tall screen shows a channel's rows without scrolling.
 */
@Config(qualifiers = "w360dp-h1400dp")
public class VideoTest extends AppRunner {

    @Before
    public void media() {
        // Runs before every test, ahead of any start() in it.
        giveVideosALength();
    }

    /** Starts the app and closes the start-up notice when it shows. */
    void open() throws Exception {
        start();
        // The notice is tapped away only when it is on screen, so open() works whether or not it
        // shows.
        if (byText(root(), "OK") != null) step("tap OK");
        waitFor(2000); // Home's rows arrive after the tabs
    }

    /**
     * Depth-first search of the view tree: the view itself if it is a player, otherwise each child
     * in order; a leaf that is no player, or a tree with none, gives null.
     */
    static BaseVideoView<?> player(View v) {
        if (v instanceof BaseVideoView) return (BaseVideoView<?>) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            BaseVideoView<?> p = player(((ViewGroup) v).getChildAt(i));
            if (p != null) return p;
        }
        return null;
    }

    @Test
    public void homeShowsItsChannelsRowsAndOpensAnother() throws Exception {
        open();
        String home = screen();
        // Each row title must appear somewhere in the screen's text.
        for (String row : new String[]{"Featured", "VIP", "Editor's picks", "Harbour Lights", "More", "Change", "New this week"}) {
            assertTrue(row, home.contains(row));
        }
        assertTrue(top().findViewById(R.id.banner).isShown());
        // Drama is not on Home but is on Movies, which shows the Movies channel loads its own
        // rows.
        assertFalse(home.contains("Drama"));
        // After the change, Morning Ferry shows and Harbour Lights no longer does.
        step("tap Change"); // Editor's picks' second page
        String changed = screen();
        assertTrue(changed, changed.contains("Morning Ferry") && !changed.contains("Harbour Lights"));
        step("tap Movies");
        String movies = screen();
        assertTrue(movies, movies.contains("Drama") && movies.contains("Lantern Festival")); // its third, unpaired video
    }

    @Test
    public void hotShowsItsRows() throws Exception {
        open();
        step("tap banner"); // Home's banner links tab://hot
        assertTrue(((MainTabActivity) top()).getCurrentFragment() instanceof HotPlayFragment2);
        assertTrue(screen().contains("Editor's picks"));
        assertTrue(screen().contains("The Long Road North"));
    }

    @Test
    public void moreListsTheRegionsVideos() throws Exception {
        open();
        step("tap More");
        String more = screen();
        // The More page is hosted in a SimpleActivity, whose name leads screen()'s text.
        assertTrue(more.startsWith("[SimpleActivity]"));
        for (String title : new String[]{"Harbour Lights", "The Long Road North", "Paper Moon Cafe", "Midnight Express Line"}) {
            assertTrue(title, more.contains(title));
        }
    }

    @Test
    public void aFreeMoviePlaysIsFavouritedAndStandsInHistory() throws Exception {
        open();
        step("tap Harbour Lights");
        BaseVideoView<?> video = player(root());
        // A free movie plays as soon as its page opens.
        assertEquals(BaseVideoView.STATE_PLAYING, video.getCurrentPlayState());
        long at = video.getCurrentPosition();
        step("wait 5000");
        // Over a 5000 ms wait the position must move at least 4000 ms, leaving 1000 ms of slack.
        assertTrue(video.getCurrentPosition() >= at + 4000);
        assertTrue(screen().contains("Related videos"));
        TextView favourites = top().findViewById(R.id.btn_like);
        // The favourite count goes from 40 to 41 with one tap on v_like.
        assertEquals("40", favourites.getText().toString());
        step("tap v_like");
        assertEquals("41", favourites.getText().toString());
        step("back");
        // From Home, home_filter opens the watch history page in a SimpleActivity.
        step("tap home_filter");
        String history = screen();
        assertTrue(history.startsWith("[SimpleActivity]\nWatch history"));
        assertTrue(history.contains("Harbour Lights"));
    }

    @Test
    public void aVipMovieGivesAGuestItsTrialThenThePayTips() throws Exception {
        open();
        step("tap The Long Road North");
        BaseVideoView<?> video = player(root());
        assertEquals(BaseVideoView.STATE_PLAYING, video.getCurrentPlayState());
        // Waiting 2000 ms past cacheDuration carries playback beyond the guest's trial, so the
        // player must be paused with the trial and VIP tips showing.
        step("wait " + (AppInfo.getInstance().cacheDuration + 2000));
        assertEquals(BaseVideoView.STATE_PAUSED, video.getCurrentPlayState());
        assertTrue(top().findViewById(R.id.try_tips_button).isShown());
        assertTrue(top().findViewById(R.id.movie_tips_vip).isShown());
    }

    @Test
    public void buyingACoinMovieWithNoCoinsOpensTheTopUp() throws Exception {
        open();
        step("tap Paper Moon Cafe");
        // A coin movie does not start by itself; its tips name the 30-coin price, and the tips
        // button leads to buying coins.
        assertFalse(player(root()).isPlaying());
        assertTrue(screen().contains("30coins to unlock this video"));
        step("tap try_tips_button");
        assertTrue(screen().contains("Buy coins"));
    }

    @Test
    public void aShortVideoOpensFromTheGridInTheSwipePlayerWithItsGating() throws Exception {
        // Setting tabs before open() picks this start's tab list, which includes the short tab.
        tabs = "long,hot,short,mine";
        open();
        step("tap nav_short");
        assertTrue(screen().contains("1.2×10k")); // 11500 views, rounded half up
        step("tap 7500"); // the VIP short "Sunset timelapse", by its view count
        ViewPager2 pager = top().findViewById(R.id.view_pager2);
        // The clip tapped in the grid opens as the pager's first page.
        assertEquals(0, pager.getCurrentItem());
        // ViewPager2's first child is its inner RecyclerView, and the holder at adapter position 0
        // gives the shown page's view.
        View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Sunset timelapse", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        BaseVideoView<?> video = player(page);
        // After connectTimeout plus 1000 ms the VIP clip must be paused with its pay button shown.
        step("wait " + (AppInfo.getInstance().connectTimeout + 1000));
        assertEquals(BaseVideoView.STATE_PAUSED, video.getCurrentPlayState());
        assertTrue(page.findViewById(R.id.tv_pay).isShown());
        // The next clip is bound from the feed: its served favourites show.
        View next = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Morning run by the river", ((TextView) next.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("80", ((TextView) next.findViewById(R.id.tv_like_count)).getText().toString());
        // Favourited, then un-favourited: Mine's favourites list it (by its view count), then no longer.
        TextView favourites = page.findViewById(R.id.tv_like_count);
        // The count goes 107, then 108 after favouriting and back to 107 after un-favouriting;
        // each wait lets the request come back before the count is read.
        assertEquals("107", favourites.getText().toString());
        click(page.findViewById(R.id.rl_like));
        waitFor(1500);
        assertEquals("108", favourites.getText().toString());
        // The favourites page opens over the player, so going back returns to the same page and
        // the second click hits the same clip.
        assertTrue(shortFavourites().contains("7500"));
        step("back");
        click(page.findViewById(R.id.rl_like));
        waitFor(1500);
        assertEquals("107", favourites.getText().toString());
        String after = shortFavourites();
        assertFalse(after, after.contains("7500"));
        step("back");
        // These two backs close the favourites page and the swipe player, returning to the grid
        // where the clip still shows by its view count.
        step("back");
        assertTrue(top() instanceof MainTabActivity && screen().contains("7500"));
    }

    /** Mine's favourites (the page of its open://fav) on their short-video tab, opened over this screen. */
    String shortFavourites() throws Exception {
        // Opens FavActivity directly over the current screen instead of through Mine.
        FavActivity.Companion.start(top());
        waitFor(1500);
        step("tap Short videos");
        return screen();
    }

    @Test
    public void vipVideosPlayInFullOnlyForVipsOrOnceUnlocked() {
        // vip 1 marks a VIP video and vip -1 a coin-only one.
        VideoBean vip = new VideoBean();
        vip.vip = 1;
        VideoBean coinOnly = new VideoBean();
        coinOnly.vip = -1;
        // isVip is saved and restored in finally because the UserInfo singleton outlives this
        // test.
        boolean wasVip = UserInfo.getInstance().isVip;
        try {
            UserInfo.getInstance().isVip = false;
            assertFalse(VideoUtils.canPlay(vip));
            assertFalse(VideoUtils.canPlay(coinOnly));
            UserInfo.getInstance().isVip = true;
            assertTrue(VideoUtils.canPlay(vip));
            // Being VIP is not enough for a coin-only video; once serialNumber is 1 it plays.
            assertFalse(VideoUtils.canPlayWithContext(RuntimeEnvironment.getApplication(), coinOnly));
            coinOnly.serialNumber = 1;
            assertTrue(VideoUtils.canPlay(coinOnly));
        } finally {
            UserInfo.getInstance().isVip = wasVip;
        }
    }

    @Test
    public void aGuestsTrialsEndAtTheFreeWatchLimit() {
        VideoBean vip = new VideoBean();
        vip.vip = 1;
        vip.videoType = VideoBean.VideoType.Long.getValue();
        int watched = UserInfo.getInstance().inviteCount;
        try {
            // At one below getLongVideoLimit() a guest may still play, and at the limit may not;
            // with a limit of 3, a count of 2 passes and 3 fails.
            UserInfo.getInstance().inviteCount = VideoUtils.getLongVideoLimit() - 1;
            assertTrue(VideoUtils.canPlayWithContext(RuntimeEnvironment.getApplication(), vip));
            UserInfo.getInstance().inviteCount++;
            assertFalse(VideoUtils.canPlayWithContext(RuntimeEnvironment.getApplication(), vip));
        } finally {
            UserInfo.getInstance().inviteCount = watched;
        }
    }

    /** Lists diff their rows by the rows' JSON: another video is another row, not the same one changed. */
    @Test
    public void listRowsAreTheSameOnlyWhenTheirDataIs() {
        // Rows compare by their JSON, so a and a2 with the same videoId are the same row while b,
        // with videoId 2, is another.
        GsonDiffCallback<VideoBean> diff = new GsonDiffCallback<>();
        VideoBean a = new VideoBean();
        a.videoId = 1;
        VideoBean b = new VideoBean();
        b.videoId = 2;
        VideoBean a2 = new VideoBean();
        a2.videoId = 1;
        assertFalse(diff.areItemsTheSame(a, b));
        assertTrue(diff.areItemsTheSame(a, a2));
    }
}
