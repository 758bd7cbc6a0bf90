package app;

import android.view.Menu;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import app.api.LoginNavigator;
import app.device.DeviceIdentity;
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
        assertEquals(StubServer.TAB_NAMES.size(), menu.size());
        for (int i = 0; i < menu.size(); i++) assertEquals(StubServer.TAB_NAMES.get(i), menu.getItem(i).getTitle().toString());
    }

    @Test
    public void switchingTabsShowsEachTab() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK"); // the start-up notice
        MainTabActivity main = (MainTabActivity) top();
        Menu menu = main.bottomNavigationView.getMenu();
        for (int i = menu.size() - 1; i >= 0; i--) {
            step("tap " + menu.getItem(i).getTitle());
            assertEquals("" + menu.getItem(i).getItemId(), main.getCurrentFragment().getTag());
            assertTrue(main.getCurrentFragment().isVisible());
            // The games tab opens its daily lucky wheel over the tabs: close it like a user would.
            if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        }
    }

    @Test
    public void signInWithTheStubsCode() throws Exception {
        start();
        LoginNavigator.start(top(), false);
        waitFor(1500);
        step("type ed_name 13800000000");
        step("tap Get code");
        step("type ed_ver_code " + StubServer.SMS_CODE);
        step("tap Sign in");
        String s = screen();
        assertTrue(s, s.contains("(toast) Signed in"));
        assertTrue(top() instanceof MainTabActivity);
        assertEquals("13800000000", UserInfo.getInstance().nickName);
    }

    @Test
    public void aFirstStartReportsItsNewDeviceId() throws Exception {
        ranBefore = false;
        StubServer.REPORTS.clear();
        start();
        String stored = DeviceIdentity.getPrefsDeviceId(top());
        assertTrue(StubServer.REPORTS.stream().anyMatch(r -> r.get("report").equals("devid_warn")
                && r.get("type").equals("1") && r.get("devid").equals(stored) && stored.length() == 32));
    }

    @Test
    public void emptyPhoneShowsTheAppsMessage() throws Exception {
        start();
        LoginNavigator.start(top(), false);
        waitFor(1500);
        step("tap Get code");
        assertTrue(screen().contains("Please enter your phone number"));
        step("tap Sign in");
        assertTrue(screen().contains(top().getString(R.string.phone_empty)));
    }
}
