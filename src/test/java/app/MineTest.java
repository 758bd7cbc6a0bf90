/*
 * Tests for the Mine tab and the pages it opens, each starting from openMine. page tells where a
 * tap landed: for a SimpleActivity it reads the args_1 extra, otherwise the top activity's class
 * name, and checks compare its ending with a fragment name. Effects that open no page are read
 * from toasts, logs, the clipboard and the intents collected in outside. guestOfAnotherPhone calls
 * StubServer directly over HTTP to get a second account for the scan test. The qualifiers fix a
 * 360 by 760 dp screen.
 */
package app;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;


import com.google.gson.JsonParser;
import com.prirovio.o147.app.AppInfo;
import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.base.fragment.BaseHomeAndHotFragment;
import com.prirovio.o147.module.home.ChannelFragment;
import com.prirovio.o147.module.simple.SimpleActivity;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/** Mine, coin exchange, share, settings, network info, QR scan, coin and VIP pages, the pay sheet. */
@Config(qualifiers = "w360dp-h760dp")
public class MineTest extends AppRunner {

    /** From the start to the Mine tab, closing the start-up notice and the identity card as a user would. */
    void openMine() throws Exception {
        start();
        // The notice is found by its text and closed only when shown.
        if (screen().contains("Enjoy browsing")) step("tap OK");
        tapTab("Mine");
    }

    /** The uid of a new guest account, as another phone would get it (the test's own call to the stand-in). */
    static String guestOfAnotherPhone() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StubServer.baseUrl() + "/api/guest/create").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // The output stream is opened and closed at once, so the POST is sent with an empty body.
        c.getOutputStream().close();
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // The reply must hold data.uid; if either field is missing, the call throws and the
            // test fails.
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").get("uid").getAsString();
        }
    }

    /** The fragment the top SimpleActivity shows. */
    String page() {
        return top() instanceof SimpleActivity ? top().getIntent().getStringExtra("args_1") : top().getClass().getName();
    }

    @Test
    public void mineShowsUserVipCoinAndConfigRowsEachOpeningItsPage() throws Exception {
        openMine();
        String s = screen();
        // The ID row uses this run's user id, so the check follows whatever account start()
        // produced.
        for (String row : new String[]{"ID：" + UserInfo.getInstance().userId, "Open VIP", "视频金币 0", "Share", "Settings", "VIP", "Coins"}) {
            assertTrue(row + " on\n" + s, s.contains(row));
        }
        // Each pair is a tap target (a view id or a text) and the fragment it must open. Back
        // returns to Mine before the next pair, and the message names the tap that failed.
        String[][] taps = {{"mine_ll_vip", "VipFragment"}, {"mine_tv_coin", "CoinFragment"}, {"视频金币 0", "TransformFragment"},
                {"Share", "ShareFragment"}, {"Settings", "SettingFragment"}, {"Coins", "CoinFragment"}};
        for (String[] t : taps) {
            step("tap " + t[0]);
            assertTrue(t[0] + " opened " + page(), page().endsWith(t[1]));
            step("back");
        }
    }

    @Test
    public void vipChooseDialogShowsWithTheMerchantFlag() throws Exception {
        openMine();
        step("tap VIP");
        String s = screen();
        // Title, description and button are checked as consecutive lines.
        assertTrue(s, s.contains("Open VIP\nBuy VIP with coins\nOpen VIP"));
        step("tap btn2");
        assertTrue(page(), page().endsWith("VipFragment"));
    }

    @Test
    public void buyingVipWithZeroCoinsOpensTheCoinPage() throws Exception {
        openMine();
        step("tap VIP");
        step("tap btn1");
        step("tap 30 day VIP");
        String s = screen();
        // 60 coins against a zero balance leads to a confirm with Top up now, which opens the coin
        // page while VIP stays off.
        assertTrue(s, s.contains("Spend 60 coins to unlock 30 day VIP?") && s.contains("Top up now"));
        step("tap Top up now");
        assertTrue(page(), page().endsWith("CoinFragment"));
        assertFalse(UserInfo.getInstance().isVip);
    }

    @Test
    public void coinExchangeWithZeroBalanceGetsTheStandInsRefusal() throws Exception {
        openMine();
        step("tap 视频金币 0");
        // The first input and button are the video-to-game ones; the input takes nothing above the balance of 0.
        step("type input 10");
        assertEquals("", ((TextView) find("input")).getText().toString());
        step("tap btn");
        // With the input left empty, the exchange request is refused and the refusal text is
        // shown.
        assertTrue(screen(), screen().contains("Not enough coins to exchange"));
        // The game balance comes from the chess-coin server (ApiService2); a second refresh within
        // ten seconds of an answered one is held back.
        step("tap iv_refresh");
        step("tap iv_refresh");
        // The held-back refresh shows up in the log under ToastUtils2, not as a toast.
        assertTrue(ShadowLog.getLogsForTag("ToastUtils2").stream().anyMatch(l -> l.msg.equals("刷新太频繁")));
        // The game balance 0.0 and the 1:1 rate stay on screen.
        assertTrue(screen().contains("0.0\n1:1"));
    }

    @Test
    public void shareShowsInviteCodeAndQrAndCopiesTheLink() throws Exception {
        openMine();
        step("tap Share");
        // The code is INV plus the user id, so id 1001 gives INV1001; the copied link must end
        // with ?c= and that code.
        String code = "INV" + UserInfo.getInstance().userId;
        assertTrue(screen(), screen().contains("Invitation code: " + code));
        assertTrue(screen().contains("VIP days for each invited friend: " + AppInfo.getInstance().orderCount));
        assertNotNull(((ImageView) find("share_iv_qrcode")).getDrawable());
        step("tap share_tv_tips");
        ClipboardManager cm = (ClipboardManager) top().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().endsWith("?c=" + code));
        // Toasts appear in the screen text as lines marked (toast).
        assertTrue(screen().contains("(toast) Copied"));
        step("tap share_tv_save");
        assertTrue(screen().contains("(toast) Saved"));
    }

    @Test
    public void settingsClearTheCacheAndShowTheVersion() throws Exception {
        openMine();
        step("tap Settings");
        String s = screen();
        assertTrue(s, s.contains("Enter invitation code") && s.contains("App version\n3.8.0"));
        step("tap Clear cache");
        assertTrue(screen().contains("(toast) Cache cleared"));
    }

    @Test
    public void emptyAndWrongRewardCodesGetTheAppsAnswers() throws Exception {
        openMine();
        step("tap Settings");
        step("tap Enter reward code");
        // An empty code sends nothing and the page stays.
        step("tap tv_login");
        assertTrue(page(), page().endsWith("InputCodeFragment"));
        step("type ed_name NOPE");
        step("tap tv_login");
        // A wrong code gets the app's message, and the page stays open for another try.
        assertTrue(screen(), screen().contains("Invalid redemption code"));
        assertTrue(page().endsWith("InputCodeFragment"));
    }

    @Test
    public void networkInfoShowsItsReport() throws Exception {
        openMine();
        // Scrolled into view before the tap, then three seconds are given for the report to fill.
        step("scroll Network info");
        step("tap Network info");
        waitFor(3000);
        String s = screen();
        assertTrue(s, s.contains("userId: " + UserInfo.getInstance().userId + " ; AppVersion: 3.8.0"));
        // The report includes a ping section and a trace whose first hop is 127.0.0.1.
        assertTrue(s, s.contains("\nping") && s.contains("\ntrace: 1  127.0.0.1"));
    }

    @Test
    public void scanningAnIdentityCardSwitchesToItsAccount() throws Exception {
        openMine();
        String mine = UserInfo.getInstance().userId;
        // Home's fragment is found by the nav_home id used as its tag, and its current channel's
        // view model is watched for reloads.
        BaseHomeAndHotFragment home = (BaseHomeAndHotFragment) ((MainTabActivity) top()).getSupportFragmentManager().findFragmentByTag("" + R.id.nav_home);
        ChannelFragment channel = (ChannelFragment) home.fragments.get(home.currentIndex);
        String other = guestOfAnotherPhone();
        // An unknown card, then another phone's, then this one's back; the camera starts once the
        // permission is granted, and the scanner closes itself after a switch.
        for (String card : new String[]{other, mine}) {
            step("scroll Scan QR code");
            step("tap Scan QR code");
            if (card.equals(other)) {
                // The permission is granted only on the first pass, and 999999 is a card with no
                // account.
                step("grant");
                step("scan 999999");
                String s = screen();
                assertTrue(s, s.contains("(toast) Account not found"));
            }
            // The toast count is taken just before the scan, so exactly one new toast, Account
            // switched, is required, and the region LiveData must be a new object.
            int toasts = ShadowToast.shownToastCount();
            Object homeLoad = channel.viewModel.getRegionRefreshLiveData();
            step("scan " + card);
            assertNotSame(homeLoad, channel.viewModel.getRegionRefreshLiveData()); // Home's channel reloaded for the account
            assertEquals(card, UserInfo.getInstance().userId);
            assertEquals(1, ShadowToast.shownToastCount() - toasts);
            assertEquals("Account switched", ShadowToast.getTextOfLatestToast());
            waitFor(1500);
            // Once the scanner has closed itself, the main tabs are on top again.
            assertTrue(top() instanceof MainTabActivity);
        }
    }

    @Test
    public void coinAndVipPagesListTheirItems() throws Exception {
        openMine();
        step("tap mine_tv_coin");
        // Each coin pack and its price are checked as consecutive lines.
        assertTrue(screen(), screen().contains("100 coins\n¥10\n500 coins\n¥45"));
        step("back");
        step("tap mine_ll_vip");
        assertTrue(screen(), screen().contains("1 day VIP") && screen().contains("30 day VIP\nValid for 30 days"));
    }

    @Test
    public void paySheetOpensTheOrdersPayUrlAndTheResultPageShowsItUnpaid() throws Exception {
        openMine();
        step("tap mine_tv_coin");
        step("tap 500 coins");
        assertTrue(screen(), screen().contains("Alipay\nWeChat Pay"));
        step("tap WeChat Pay");
        step("tap pay_comfirm");
        // outside collects intents sent out of the app, and the pay confirm must have sent at
        // least one.
        assertFalse(outside.isEmpty());
        // The order is made for the picked channel (WeChat Pay, pay_id 2; Alipay is the default).
        assertTrue(outside.get(outside.size() - 1).getDataString().matches(".*/page/pay\\?order=\\d+&pay_id=2"));
        assertTrue(page(), page().endsWith("PayResultFragment"));
        // Nothing was paid, so the result page reports the order as unpaid.
        assertTrue(screen().contains("stays unpaid"));
    }
}
