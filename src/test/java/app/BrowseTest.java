package app;

import androidx.fragment.app.FragmentActivity;

import com.prirovio.o147.module.pay.CoinFragment;
import com.prirovio.o147.module.tab.MainTabActivity;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Jobs 10-14, 28, 29: search, filter, actresses, topics, ranking, the Mine lists, dating, the app centre. */
public class BrowseTest extends AppRunner {

    /** Starts the app on a tab set with Find, Dating and Topics, closes the start-up notice and taps the tab. */
    void openTab(String tab) throws Exception {
        tabs = "find,papa,topic,long,mine";
        start();
        if (byText(root(), "OK") != null) step("tap OK");
        step("tap " + tab);
    }

    /** Types a word into the Find tab's search page and confirms it; returns the screen shown. */
    String search(String word) throws Exception {
        step("type search_edit " + word);
        step("tap search_confirm");
        return screen();
    }

    void assertShows(String screen, String... texts) {
        for (String t : texts) assertTrue(t + " not on\n" + screen, screen.contains(t));
    }

    @Test
    public void searchListsResultsForAWordAndTheEmptyViewForNone() throws Exception {
        openTab("Find");
        step("tap Search");
        assertShows(screen(), "drama", "lighthouse");
        assertShows(search("drama"), "Harbour Lights", "The Long Road North", "Silent Garden", "Echoes of Autumn", "Northern Star Hotel");
        step("back");
        String one = search("lighthouse");
        assertShows(one, "The Last Lighthouse");
        assertFalse(one, one.contains("Harbour Lights"));
        step("back");
        assertShows(search("zzzz"), "Nothing here yet");
    }

    @Test
    public void anEmptySearchIsIgnored() throws Exception {
        openTab("Find");
        step("tap Search");
        search("");
        assertTrue(top() instanceof MainTabActivity);
    }

    @Test
    public void filterListsVideosAndAnotherChoiceChangesThem() throws Exception {
        openTab("Find");
        assertShows(screen(), "Newest", "Movies", "Domestic", "Puppy first snow");
        step("tap Comedy");
        String comedy = screen();
        assertShows(comedy, "Summer Tide", "City of Kites", "Paper Moon Cafe");
        assertFalse(comedy, comedy.contains("Puppy first snow"));
    }

    @Test
    public void actressesListOneIsFavouritedAndHerVideosList() throws Exception {
        openTab("Find");
        step("tap Actresses");
        assertShows(screen(), "Ann Lee", "Mia Chen", "Nora Kim");
        boolean wasFav = byText(root(), "Favourited") != null;
        step("tap " + (wasFav ? "Favourited" : "Favourite"));
        assertTrue(screen(), (byText(root(), "Favourited") != null) != wasFav);
        step("tap Ann Lee");
        assertShows(screen(), "Harbour Lights", "City of Kites", "Desert Signal", "Northern Star Hotel");
    }

    @Test
    public void topicsListAndATopicsVideosOpen() throws Exception {
        openTab("Topics");
        assertShows(screen(), "Rainy day films", "Road trips", "Feel-good picks");
        step("tap Road trips");
        String topic = screen();
        assertShows(topic, "The Long Road North", "Silent Garden", "The Last Lighthouse");
        assertFalse(topic, topic.contains("Harbour Lights"));
    }

    @Test
    public void datingListsGirlsAndADetailsFavouriteToggles() throws Exception {
        openTab("Dating");
        assertShows(screen(), "Coffee lover", "Weekend hiker", "Shenzhen•24");
        step("tap Coffee lover");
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
        assertNotNull(screen(), ((FragmentActivity) top()).getSupportFragmentManager().findFragmentByTag(CoinFragment.class.getName()));
        step("back");
        assertShows(screen(), "Coffee lover", "100");
    }
}
