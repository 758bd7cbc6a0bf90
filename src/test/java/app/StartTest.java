/*
 * Drives the app under Robolectric through AppRunner's helpers against StubServer: the bottom tabs
 * must match StubServer.TAB_NAMES in order, each tapped tab must become the visible current
 * fragment, a phone sign-in with StubServer.SMS_CODE must land back on the tabs, a first start
 * must report its new device id, and an empty phone must show the app's messages. The last test
 * sends many requests at once through HttpClientFactory's client and checks each one's sign
 * against its own path. Every test begins with start(), and tests that read StubServer.REPORTS
 * clear it first.
 */
package app;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.api.LoginNavigator;
import app.device.DeviceIdentity;
import app.graphics.CryptoUtils;
import app.net.HttpClientFactory;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The app starts on the stand-in server's tabs, switches them, and signs in. */
public class StartTest extends AppRunner {

    @Test
    public void mainTabsComeFromTheServerConfig() throws Exception {
        start();
        assertTrue(top() instanceof MainTabActivity);
        Menu menu = ((BottomNavigationView) top().findViewById(R.id.bottom_tab_layout)).getMenu();
        // Sizes are compared first, then titles by position, so the menu must follow TAB_NAMES'
        // order as well as its contents.
        assertEquals(StubServer.TAB_NAMES.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) assertEquals(StubServer.TAB_NAMES.get(i), menu.getItem(i).getTitle().toString());
    }

    @Test
    public void switchingTabsShowsEachTab() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK"); // the start-up notice
        MainTabActivity main = (MainTabActivity) top();
        Menu menu = main.bottomNavigationView.getMenu();
        // The items are tapped from the last one down to the first.
        for (int i = menu.size() - 1; i >= 0; i--) {
            step("tap " + menu.getItem(i).getTitle());
            // Each tab's fragment is tagged with its menu item's id as a string, which ties the
            // shown fragment to the tapped item.
            assertEquals("" + menu.getItem(i).getItemId(), main.getCurrentFragment().getTag());
            assertTrue(main.getCurrentFragment().isVisible());
            // The games tab opens its daily lucky wheel over the tabs: close it like a user would.
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void signInWithTheStubsCode() throws Exception {
        start();
        // The wait gives the login page time to open before its fields are typed into.
        LoginNavigator.start(top(), false);
        waitFor(1500);
        step("type ed_name 13800000000");
        step("tap Get code");
        step("type ed_ver_code " + StubServer.SMS_CODE);
        step("tap Sign in");
        String s = screen();
        assertTrue(s, s.contains("(toast) Signed in"));
        assertTrue(top() instanceof MainTabActivity);
        // The signed-in user's nickname is the phone number it signed in with.
        assertEquals("13800000000", UserInfo.getInstance().nickName);
    }

    @Test
    public void aFirstStartReportsItsNewDeviceId() throws Exception {
        // Clearing ranBefore and the reports before start() makes the device-id report found below
        // come from this start alone.
        ranBefore = false;
        StubServer.REPORTS.clear();
        start();
        String stored = DeviceIdentity.getPrefsDeviceId(top());
        // The report must be a devid_warn of type 1 carrying the id now stored in prefs, and that
        // id must be 32 characters long.
        assertTrue(StubServer.REPORTS.stream().anyMatch(r -> r.get("report").equals("devid_warn")
                && r.get("type").equals("1") && r.get("devid").equals(stored) && stored.length() == 32));
    }

    @Test
    public void emptyPhoneShowsTheAppsMessage() throws Exception {
        start();
        LoginNavigator.start(top(), false);
        waitFor(1500);
        // Nothing is typed into ed_name, so both taps meet an empty phone.
        step("tap Get code");
        assertTrue(screen().contains("Please enter your phone number"));
        step("tap Sign in");
        assertTrue(screen().contains(top().getString(R.string.phone_empty)));
    }

    /** Requests sent at once, as the start sends them, each carry the signature of their own path. */
    @Test
    public void requestsSentAtOnceEachCarryTheirOwnSignature() throws Exception {
        start();
        List<Request> sent = Collections.synchronizedList(new ArrayList<>());
        // Added after the factory's own interceptors, this one sees each request as they left it,
        // already signed, and ends the chain with an empty 200 so no network is used.
        OkHttpClient client = HttpClientFactory.create().newBuilder().addInterceptor(chain -> {
            sent.add(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("")
                    .body(ResponseBody.create("", null)).build();
        }).build();
        ExecutorService pool = Executors.newFixedThreadPool(2);
        List<Future<?>> calls = new ArrayList<>();
        // 2000 calls on two threads alternate between two paths, so signing for the banner path
        // and the notice path interleaves.
        for (int i = 0; i < 2000; i++) {
            String url = "http://localhost" + (i % 2 == 0 ? "/api/app/banner" : "/api/notice/list");
            calls.add(pool.submit(() -> {
                client.newCall(new Request.Builder().url(url).build()).execute().close();
                return null;
            }));
        }
        // get() waits for each call and rethrows any failure it hit.
        for (Future<?> call : calls) call.get();
        pool.shutdown();
        for (Request r : sent) {
            // The sign has four parts joined by '-'; the fourth must be the md5 of the path, the
            // first three parts and bannerUrl joined the same way, e.g. md5("/api/app/banner-" +
            // p0 + "-" + p1 + "-" + p2 + "-" + bannerUrl), so a request carrying the other path's
            // sign fails here.
            String[] sign = r.url().queryParameter("sign").split("-");
            String path = r.url().encodedPath();
            assertEquals(path, CryptoUtils.md5(path + "-" + sign[0] + "-" + sign[1] + "-" + sign[2] + "-" + AppInfo.getInstance().bannerUrl), sign[3]);
        }
    }
}
