package app;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prirovio.o147.module.alive.ALiveFragment;
import com.prirovio.o147.module.alive.filter.ALiveFilterFragment;
import com.prirovio.o147.module.login.BaseKFragment;
import com.prirovio.o147.module.simple.SimpleActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The shell: Mine's config buttons open their pages through the open:// router; the live tab's filter; simple pages open with and without their toolbar. */
public class ShellTest extends AppRunner {

    @Test
    public void mineConfigButtonsOpenTheirPages() throws Exception {
        open();
        mine();
        String[][] pages = {{"Favourites", "FavActivity"}, {"Bought", "BoughtActivity"}, {"History", "PlayHistoryActivity"},
                {"Ranking", "RankingFragment"}, {"Quality picks", "QualityListFragment"}, {"App centre", "AppFragment"},
                {"Network info", "NetWorkInfoFragment"}, {"Scan QR code", "ScannerActivity"}};
        for (String[] p : pages) {
            step("scroll " + p[0]);
            step("tap " + p[0]);
            assertEquals(screen(), p[1], page());
            step("back");
        }
        // Mine's VIP button asks which VIP (the merchant flag is on); with coins is the VIP page in its coin mode.
        step("scroll VIP");
        step("tap VIP");
        step("tap Buy VIP with coins");
        assertEquals("VipFragment", page());
        assertTrue(top().getIntent().getBooleanExtra(BaseKFragment.isAD, false));
    }

    @Test
    public void liveTabShowsItsFilter() throws Exception {
        open();
        step("tap Live");
        step("tap Filter");
        Fragment live = ((FragmentActivity) top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ALiveFragment).findFirst().get();
        assertTrue(live.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ALiveFilterFragment && f.isResumed()));
    }

    @Test
    public void simplePageOpensWithoutAndWithItsToolbar() throws Exception {
        open();
        step("scroll Harbour Lights");
        step("tap Harbour Lights");
        assertEquals("PlayMovieFragment", page());
        assertNotNull(byText(root(), "Harbour Lights"));
        step("back");
        mine();
        step("tap mine_iv_setting");
        // Opened with its toolbar: the title and the back button show on the page.
        assertNotNull(byText(root(), "Settings"));
        assertTrue(find("btn_back").isShown());
        step("tap btn_back");
        assertTrue(top().getClass().getSimpleName(), !(top() instanceof SimpleActivity));
    }

    /** Starts the app and closes the start-up notice (shown once a run). */
    void open() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK");
    }

    /** Opens the Mine tab and closes its identity card. */
    void mine() throws Exception {
        step("tap Mine");
        waitFor(2000); // the identity card comes 500 ms after Mine resumes, and again from the start-up chain
        while (byText(root(), "Save to album") != null) step("back");
    }

    /** The shown page: the fragment a simple page hosts, else the activity. */
    String page() {
        Activity a = top();
        String name = a.getIntent().getStringExtra("args_1");
        if (!(a instanceof SimpleActivity)) return a.getClass().getSimpleName();
        assertTrue(((FragmentActivity) a).getSupportFragmentManager().findFragmentByTag(name).isAdded());
        return name.substring(name.lastIndexOf('.') + 1);
    }
}
