/*
 * Tests for the live section, the game tabs and the lucky wheel. openLive starts the app, closes
 * the notice and taps Live, returning the MainTabActivity's current fragment; its Recommend,
 * Follow and Filter children are then fetched by class with child. A room opened from Recommended
 * is the child tagged "player" of the recommend fragment: page reads the ViewPager2 item on show
 * through its inner RecyclerView, and swipe moves to the next one. Tests that change UserInfo's
 * loginType reset it to 0 in finally, so the shared singleton does not carry into later tests.
 */
package app;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.alive.ALiveFragment;
import com.prirovio.o147.module.alive.filter.ALiveFilterFragment;
import com.prirovio.o147.module.alive.plays.ALivePlaysFragment;
import com.prirovio.o147.module.alive.recommend.ALiveRecommendFragment;
import com.prirovio.o147.module.alive.follow.ALiveFollowFragment;
import com.prirovio.o147.module.simple.SimpleActivity;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.prirovio.o147.module.webview.activity.MyWebActivity;
import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.robolectric.Shadows;

import app.api.LoginNavigator;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Live feeds, the live room, gifts, the game tabs and the lucky wheel. */
public class LiveTest extends AppRunner {

    /** Starts the app and closes the start-up notice (shown once a run). */
    void open() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK");
    }

    ALiveFragment openLive() throws Exception {
        open();
        step("tap Live");
        return (ALiveFragment) ((MainTabActivity) top()).getCurrentFragment();
    }

    /** Lets the app run until the screen shows text (the paid-room gate counts the player's reports), at most ms. */
    String waitForText(String text, long ms) throws Exception {
        // Polls once a second and returns the screen whether or not the text came, leaving the
        // check to the caller. For example, ms 90000 allows up to 90 waits, and the text can be
        // seen up to a second after it appears.
        for (long t = 0; t < ms && !screen().contains(text); t += 1000) waitFor(1000);
        return screen();
    }

    static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        // Returns the first child fragment of the type. When there is none, it throws an
        // AssertionError naming the type, so a missing fragment fails with a readable message.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName() + " in " + parent);
    }

    static String text(View v) {
        // Gathers the texts under v through texts into one string for contains checks.
        StringBuilder sb = new StringBuilder();
        texts(v, sb);
        return sb.toString();
    }

    /** The live room opened from the Recommended feed, and the page it shows. */
    ALivePlaysFragment room(ALiveFragment live) {
        // The lookup uses the recommend fragment's own fragment manager; when no room is open,
        // casting the null result yields null.
        return (ALivePlaysFragment) child(live, ALiveRecommendFragment.class).getChildFragmentManager().findFragmentByTag("player");
    }

    static View page(ALivePlaysFragment room) {
        // ViewPager2 keeps its pages in an inner RecyclerView as child 0, and the holder at
        // getCurrentItem is the page on show; it must be laid out for the holder lookup to find
        // it.
        ViewPager2 vp2 = room.requireView().findViewById(R.id.vp2);
        return ((RecyclerView) vp2.getChildAt(0)).findViewHolderForAdapterPosition(vp2.getCurrentItem()).itemView;
    }

    /** Drags the room's pager up to the next room, as a finger would. */
    ViewPager2 swipe(ALivePlaysFragment room) throws Exception {
        step("swipe");
        // The pager is returned after the swipe so the caller can check its current item.
        return room.requireView().findViewById(R.id.vp2);
    }

    @Test
    public void liveTabListsRoomsInBothFeeds() throws Exception {
        ALiveFragment live = openLive();
        String recommend = text(child(live, ALiveRecommendFragment.class).requireView());
        for (String room : new String[]{"Evening chat", "Guitar night", "Cooking live", "Travel stories"}) assertTrue(recommend, recommend.contains(room));
        step("tap Follow");
        String follow = text(child(live, ALiveFollowFragment.class).requireView());
        // The recommend label is read from resources, so the check matches the app's strings in
        // any language.
        assertTrue(follow, follow.contains(live.getString(R.string.recommend)) && follow.contains("Guitar night"));
    }

    /** The filter tab's city and tag labels narrow the rooms (the stand-in's rooms 502 and 505 are in 上海, 505 is a VIP room). */
    @Test
    public void liveFilterNarrowsTheRooms() throws Exception {
        ALiveFragment live = openLive();
        step("tap " + live.getString(R.string.filter));
        View filter = child(live, ALiveFilterFragment.class).requireView();
        assertTrue(text(filter), text(filter).contains("Evening chat"));
        step("tap 上海");
        waitFor(1500); // the filter waits 500 ms for more choices, then asks the stand-in
        String rooms = text(filter);
        // 上海 keeps Guitar night and VIP lounge and drops Evening chat; adding VIP then keeps only
        // VIP lounge, so a tag narrows within the city.
        assertTrue(rooms, rooms.contains("Guitar night") && rooms.contains("VIP lounge") && !rooms.contains("Evening chat"));
        step("tap VIP");
        waitFor(1500);
        rooms = text(filter);
        assertTrue(rooms, rooms.contains("VIP lounge") && !rooms.contains("Guitar night"));
    }

    @Test
    public void liveRoomFollowsChatsAndSwipes() throws Exception {
        ALiveFragment live = openLive();
        step("tap Evening chat");
        ALivePlaysFragment room = room(live);
        // Follow toggles (the stand-in keeps a user's follows for the run): label and fans change.
        TextView follow = page(room).findViewById(R.id.tv_follow), fans = page(room).findViewById(R.id.tv_follows);
        // The starting state is read so the test passes either way. The fans count is the number
        // before the first space, so "37 fans" gives 37.
        boolean followed = follow.getText().toString().equals(top().getString(R.string.followed));
        int before = Integer.parseInt(fans.getText().toString().split(" ")[0]);
        click(follow);
        waitFor(1500);
        // One tap flips the label and moves fans one step the matching way: followed with 37
        // becomes follow with 36.
        assertEquals(top().getString(followed ? R.string.follow : R.string.followed), follow.getText().toString());
        assertEquals((followed ? before - 1 : before + 1) + " fans", fans.getText().toString());

        step("tap input");
        ((EditText) byClass(root(), EditText.class)).setText("hello room");
        step("tap OK");
        assertTrue(screen().contains("hello room"));

        ViewPager2 vp2 = swipe(room);
        // After one swipe the pager is on item 1, whose page shows Luna.
        assertEquals(1, vp2.getCurrentItem());
        assertTrue(text(page(room)), text(page(room)).contains("Luna"));
    }

    /** A paid room after its free minute: the fee is shown and 0 coins get Top up, not Pay. */
    @Test
    public void paidRoomWithNoCoinsOffersTopUp() throws Exception {
        openLive();
        step("tap Guitar night");
        // Waits up to 90 seconds of app time for the fee dialog, which comes after the room's free
        // minute.
        String dialog = waitForText("金币/分钟", 90000);
        assertTrue(dialog, dialog.contains("20金币/分钟"));
        assertTrue(dialog, dialog.contains(top().getString(R.string.top_up)));
        // The pay label followed by a line break must not be on screen when the balance is zero.
        assertFalse(dialog, dialog.contains(top().getString(R.string.pay) + "\n"));
        step("tap Top up");
        assertTrue(top() instanceof SimpleActivity);
    }

    /** With the fee in the app's balance, Pay starts the watch heartbeat; the stand-in refuses the
     *  user's real balance 0, and after its retries the app asks again. */
    @Test
    public void paidRoomHeartbeatRefusedAsksAgain() throws Exception {
        openLive();
        // Set on the shared UserInfo singleton; the finally block restores 0 even when an
        // assertion fails.
        UserInfo.getInstance().loginType = 20;
        try {
            step("tap Guitar night");
            waitForText("金币/分钟", 90000);
            step("tap Pay");
            // Right after Pay the fee dialog is gone, and it must return within 20 seconds.
            assertFalse(screen(), screen().contains("20金币/分钟"));
            assertTrue(screen(), waitForText("20金币/分钟", 20000).contains("20金币/分钟"));
        } finally {
            UserInfo.getInstance().loginType = 0;
        }
    }

    @Test
    public void vipRoomOffersVip() throws Exception {
        ALiveFragment live = openLive();
        step("tap Travel stories");
        // One swipe from Travel stories moves to the next room, where the VIP dialog is awaited.
        swipe(room(live));
        String dialog = waitForText("VIP直播", 90000);
        assertTrue(dialog, dialog.contains("VIP直播"));
        step("tap " + top().getString(R.string.do_open_service));
        assertTrue(top() instanceof SimpleActivity);
    }

    @Test
    public void shareFromTheRoom() throws Exception {
        openLive();
        step("tap Evening chat");
        step("tap iv_share");
        assertTrue(top() instanceof SimpleActivity);
    }

    @Test
    public void giftSheetListsTheServedGifts() throws Exception {
        openLive();
        step("tap Evening chat");
        step("tap iv_gift");
        String sheet = screen();
        for (String gift : new String[]{"Rose", "Heart", "Rocket"}) assertTrue(sheet, sheet.contains(gift));
        // The balance reads 0 and send stays disabled until a gift is picked; after Rose it is
        // enabled, and with no coins send opens a SimpleActivity page.
        assertEquals("0", ((TextView) find("tv_balance")).getText().toString());
        assertFalse(find("tv_send").isEnabled());
        step("tap Rose");
        assertTrue(find("tv_send").isEnabled());
        step("tap tv_send");
        assertTrue(top() instanceof SimpleActivity);
    }

    /** The app's balance passes its check, the stand-in refuses the real balance 0: no effect. */
    @Test
    public void giftBuyRefusedByTheServerPlaysNoEffect() throws Exception {
        ALiveFragment live = openLive();
        UserInfo.getInstance().loginType = 50;
        try {
            step("tap Evening chat");
            step("tap iv_gift");
            step("tap Rocket");
            step("tap tv_send");
            waitFor(2000);
            // Two seconds after send, no page has opened over the main tabs and the svga view is
            // still GONE.
            assertTrue(top() instanceof MainTabActivity);
            assertEquals(View.GONE, room(live).requireView().findViewById(R.id.svga).getVisibility());
        } finally {
            UserInfo.getInstance().loginType = 0;
        }
    }

    @Test
    public void gameTabLaunchesTheGame() throws Exception {
        open();
        step("tap Games");
        // The wheel history dialog may be up on entering Games, so it is closed first to let the
        // tap reach f_btn.
        if (byText(root(), top().getString(R.string.wheel_history)) != null) step("tap iv_close");
        step("tap f_btn");
        assertTrue(top() instanceof MyWebActivity);
        // The launch intent carries the URL under MyWebActivity's key, and only its path is
        // checked.
        assertTrue(top().getIntent().getStringExtra(MyWebActivity.Companion.getKEY_URL()).contains("/page/game"));
    }

    @Test
    public void webGameTabLoadsTheGame() throws Exception {
        // Set before open so that the Web games tab exists.
        tabs = "long,live,gameWeb,mine";
        open();
        step("tap Web games");
        android.webkit.WebView web = (android.webkit.WebView) byClass(root(), android.webkit.WebView.class);
        // Robolectric's WebView shadow records the last URL given to load, so only the requested
        // address is checked.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl().contains("/page/game"));
    }

    /** A new user's one free spin shows its prize; a second spin has none left; the history lists the spin. */
    @Test
    public void wheelSpinThenNoneLeftAndHistory() throws Exception {
        open();
        LoginNavigator.start(top(), false);
        waitFor(1500);
        // A new number each run, 139 plus 10000000 + nanoTime % 90000000. A nanoTime ending in
        // 12345678 gives 13922345678, so the server sees a new user with a free spin.
        step("type ed_name 139" + (10000000 + System.nanoTime() % 90000000));
        step("tap tv_ver_code");
        step("type ed_ver_code " + StubServer.SMS_CODE);
        step("tap tv_login");
        step("tap Games");
        // f_turn_table is tapped only when the wheel screen is not already on show.
        if (byText(root(), top().getString(R.string.wheel_history)) == null) step("tap f_turn_table");
        step("tap image6");
        // Four seconds for the spin to finish before the result title is looked for.
        waitFor(4000);
        assertTrue(screen(), screen().contains(top().getString(R.string.wheel_result_title)));
        assertFalse(((TextView) find("tv_content")).getText().toString().isEmpty());
        step("tap btn1");
        step("tap image6");
        // The second spin reports none left, and the history then holds exactly one entry.
        assertTrue(screen(), screen().contains("No spins left"));
        step("tap f_history");
        RecyclerView list = top().findViewById(R.id.recycler_view);
        assertNotNull(list);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * Depth-first search that returns the first view of the type, v itself included, or null;
     * unlike shownList, it ignores visibility.
     */
    static View byClass(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View r = byClass(((android.view.ViewGroup) v).getChildAt(i), type);
                if (r != null) return r;
            }
        }
        return null;
    }
}
