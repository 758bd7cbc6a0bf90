/*
 * UI tests for browsing, each started through openTab, which sets the inherited tabs field before
 * start() and then closes the notice and taps a tab. Steps are driven by text commands passed to
 * step, and results are checked against the text returned by screen. choose and tapInList scroll a
 * RecyclerView before tapping, because a target may sit above or below what is shown. The checks
 * cover listed titles and their order, filters that narrow the list, favourite toggles, and which
 * activity or fragment ends up on top.
 */
package app;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.module.pay.CoinFragment;
import com.prirovio.o147.module.tab.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Search, filter, actresses, topics, ranking, the Mine lists, dating, the app centre. */
public class BrowseTest extends AppRunner {

    /** Starts the app on a tab set with Find, Dating and Topics, closes the start-up notice and taps the tab. */
    void openTab(String tab) throws Exception {
        // Assigned before start() so the launched app uses this tab set; setting it afterwards
        // would not affect the tabs already shown.
        tabs = "find,papa,topic,long,mine";
        start();
        // The notice may not be up, so OK is tapped only when a view with that text is found;
        // otherwise later taps could land on the dialog.
        if (byText(root(), "OK") != null) step("tap OK");
        tapTab(tab);
    }

    /** Types a word into the Find tab's search page and confirms it; returns the screen shown. */
    String search(String word) throws Exception {
        // The word is typed before the confirm tap; anEmptySearchIsIgnored passes an empty word
        // through the same two steps.
        step("type search_edit " + word);
        step("tap search_confirm");
        return screen();
    }

    /**
     * Checks the texts in order and fails on the first missing one, putting the whole screen text
     * in the message so a failure shows what was there instead; with no texts it passes.
     */
    void assertShows(String screen, String... texts) {
        for (String t : texts) assertTrue(t + " not on\n" + screen, screen.contains(t));
    }

    @Test
    public void searchListsResultsForAWordAndTheEmptyViewForNone() throws Exception {
        openTab("Find");
        step("tap Search");
        // Before anything is typed, the search page already lists words, including the two
        // searched for below.
        assertShows(screen(), "drama", "lighthouse");
        assertShows(search("drama"), "Harbour Lights", "The Long Road North", "Silent Garden", "Echoes of Autumn", "Northern Star Hotel");
        step("back");
        // A narrower word must list its own match and drop the titles the broader search showed,
        // so results are replaced rather than added to.
        String one = search("lighthouse");
        assertShows(one, "The Last Lighthouse");
        assertFalse(one, one.contains("Harbour Lights"));
        step("back");
        // A word with no match shows the empty-view text rather than the earlier results.
        assertShows(search("zzzz"), "Nothing here yet");
    }

    @Test
    public void anEmptySearchIsIgnored() throws Exception {
        openTab("Find");
        step("tap Search");
        search("");
        // An empty word must not open another activity: the main tab activity stays on top.
        assertTrue(top() instanceof MainTabActivity);
    }

    @Test
    public void filterListsEveryVideoUnderAllAndEachChoiceFiltersThem() throws Exception {
        openTab("Find");
        // Each group begins with its "All", chosen: the first listing is unfiltered, newest first
        // (a short from Europe). When the videos came first, the rows went in above them: scrolled up.
        step("scroll Movies");
        assertShows(screen(), "Newest", "All", "Movies", "Domestic", "Drama", "Puppy first snow");
        // Climbs from the video's text view through its parents to the RecyclerView that holds
        // both the filter rows and the videos.
        View list = byText(root(), "Puppy first snow");
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        // Each choice narrows further. Movies drops the short, Domestic keeps Two Winters and
        // Morning Ferry, and Drama then drops Morning Ferry, so choices from different groups
        // combine.
        String movies = choose((RecyclerView) list, "Movies");
        assertShows(movies, "Clockwork Town");
        assertFalse(movies, movies.contains("Puppy first snow"));
        String domestic = choose((RecyclerView) list, "Domestic");
        assertShows(domestic, "Two Winters", "Morning Ferry");
        assertFalse(domestic, domestic.contains("Clockwork Town"));
        String drama = choose((RecyclerView) list, "Drama");
        assertShows(drama, "Two Winters");
        assertFalse(drama, drama.contains("Morning Ferry"));
    }

    /** Taps a filter choice and returns the screen. When the videos come before the filter rows, the rows
     *  are put in above the first video and only the sticky header shows the choices: scrolled up first. */
    String choose(RecyclerView list, String choice) throws Exception {
        list.scrollToPosition(0);
        // The half-second wait lets the jump to position 0 settle before the tap looks up the
        // choice's text.
        waitFor(500);
        step("tap " + choice);
        return screen();
    }

    @Test
    public void actressesListOneIsFavouritedAndHerVideosList() throws Exception {
        openTab("Find");
        step("tap Actresses");
        assertShows(screen(), "Ann Lee", "Mia Chen", "Nora Kim");
        // The starting state is read first so the test works whichever state an earlier run left.
        // If wasFav is true, Favourited is tapped and must then be absent (false != true holds);
        // if it is false, the reverse applies.
        boolean wasFav = byText(root(), "Favourited") != null;
        step("tap " + (wasFav ? "Favourited" : "Favourite"));
        assertTrue(screen(), (byText(root(), "Favourited") != null) != wasFav);
        step("tap Ann Lee");
        // The actress's page lists her own videos.
        assertShows(screen(), "Harbour Lights", "City of Kites", "Desert Signal", "Northern Star Hotel");
    }

    @Test
    public void topicsListAndATopicsVideosOpen() throws Exception {
        openTab("Topics");
        assertShows(screen(), "Rainy day films", "Road trips", "Feel-good picks");
        step("tap Road trips");
        String topic = screen();
        // The topic lists its three titles but not Harbour Lights, so the topic shows its own set
        // rather than the whole catalogue.
        assertShows(topic, "The Long Road North", "Silent Garden", "The Last Lighthouse");
        assertFalse(topic, topic.contains("Harbour Lights"));
    }

    @Test
    public void datingListsGirlsAndADetailsFavouriteToggles() throws Exception {
        openTab("Dating");
        assertShows(screen(), "Coffee lover", "Weekend hiker", "Shenzhen•24");
        step("tap Coffee lover");
        // The favourite count 12 is a tappable text. One tap makes it 13 and tapping 13 brings it
        // back to 12, so each tap toggles.
        assertShows(screen(), "Coffee lover", "年龄：24", "服务项目：Chat, coffee", "12");
        step("tap 12");
        assertShows(screen(), "13");
        step("tap 13");
        assertShows(screen(), "12");
    }

    @Test
    public void unlockingADatingContactWithNoCoinsOpensTheCoinPage() throws Exception {
        openTab("Dating");
        step("tap Coffee lover");
        step("tap 100");
        // With a zero balance, tapping the 100 price puts CoinFragment into the top activity,
        // looked up by its class-name tag.
        assertNotNull(screen(), ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag(CoinFragment.class.getName()));
        step("back");
        // Back pops the coin page and returns to the same details, with the price still shown.
        assertShows(screen(), "Coffee lover", "100");
    }

    /**
     * Depth-first search for the first shown RecyclerView. The loop checks isShown before each
     * child, so subtrees that are not visible are skipped; returns null when no list is shown.
     */
    static RecyclerView shownList(View v) {
        if (v instanceof RecyclerView && v.isShown()) return (RecyclerView) v;
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = shownList(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    /** Scrolls the shown page's list until TEXT shows (Mine's config buttons sit below the fold), then taps it. */
    void tapInList(String text) throws Exception {
        // A shown list is required here, as its adapter's count bounds the scrolling.
        RecyclerView list = shownList(root());
        // Scrolls one position at a time until the text is found or the positions run out. If the
        // text never appears, the tap step is still made.
        for (int i = 0; byText(root(), text) == null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            waitFor(200);
        }
        step("tap " + text);
    }

    @Test
    public void historyAndFavouritesListAPlayedAndFavouritedMovie() throws Exception {
        giveVideosALength();
        openTab("Find");
        step("tap Search");
        search("midnight");
        step("tap Midnight Express Line");
        // Five seconds of playback before leaving, so the play can be listed in History.
        step("wait 5000");
        step("tap v_like");
        // The two backs leave the player and the search page for the main tabs.
        step("back");
        step("back");
        tapTab("Mine");
        tapInList("History");
        assertShows(screen(), "Midnight Express Line");
        step("back");
        tapInList("Favourites");
        assertShows(screen(), "Midnight Express Line");
    }

    @Test
    public void boughtOrdersAndQualityOpenWithTheirListsOrEmptyViews() throws Exception {
        openTab("Mine");
        tapInList("Bought");
        // Bought shows its Videos and Dating tabs, with nothing bought yet.
        assertShows(screen(), "Videos", "Dating", "Nothing here yet");
        step("back");
        tapInList("Quality picks");
        assertShows(screen(), "Paper Moon Cafe", "Rain on Maple Street");
        step("back");
        tapInList("Coins");
        step("tap Top-up record");
        assertShows(screen(), "Nothing here yet");
    }

    @Test
    public void rankingListsAndItsOrderChanges() throws Exception {
        openTab("Mine");
        tapInList("Ranking");
        String plays = screen();
        // Harbour Lights must appear and come before The Long Road North. If the second title were
        // missing, its indexOf would be -1, so the first index could not be smaller and the check
        // fails.
        assertTrue(plays, plays.indexOf("Harbour Lights") >= 0 && plays.indexOf("Harbour Lights") < plays.indexOf("The Long Road North"));
        // Most liked reorders the list: Northern Star Hotel must now come before Lantern Festival.
        step("tap Most liked");
        String likes = screen();
        assertTrue(likes, likes.indexOf("Northern Star Hotel") >= 0 && likes.indexOf("Northern Star Hotel") < likes.indexOf("Lantern Festival"));
    }

    @Test
    public void appCentreListsApps() throws Exception {
        openTab("Mine");
        tapInList("App centre");
        assertShows(screen(), "Notes", "A simple notebook", "Weather", "Download");
    }
}
