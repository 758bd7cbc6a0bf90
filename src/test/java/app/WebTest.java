package app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.prirovio.o147.app.UserInfo;
import com.prirovio.o147.module.simple.SimpleActivity;
import com.prirovio.o147.module.tab.MainTabActivity;
import com.prirovio.o147.module.webview.activity.MyWebActivity;
import com.prirovio.o147.module.webview.fragment.TabWebFragment;
import com.prirovio.o147.module.webview.operation.XXWebOperationManager;
import com.shu3743.way374317ac.lubei.R;
import com.youth.banner.Banner;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import app.api.LoginNavigator;
import stubs.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Web pages with the JS bridge and the page's image picker; the reports. */
public class WebTest extends AppRunner {

    WebView page() {
        return top().findViewById(R.id.webview);
    }

    /** The page's load finishes (as the WebView tells its client): the app injects its bridge script. */
    void pageLoads() {
        shadowOf(page()).getWebViewClient().onPageFinished(page(), shadowOf(page()).getLastLoadedUrl());
        assertTrue(shadowOf(page()).getLastLoadedUrl().contains("window.NativeBridge = {"));
    }

    /** The page calls the app through its bridge; returns the answer handed to the page's bridge. */
    String call(String name, String params) throws Exception {
        WebView web = page();
        ((XXWebOperationManager) shadowOf(web).getJavascriptInterface("androidJsObject")).invoke(name, params);
        waitFor(500);
        String js = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(js, js.startsWith("javascript:window.NativeBridge.callback('" + name + "','invoke','{"));
        return js;
    }

    /** From the start, past the stand-in's notice (shown once a run). */
    void begin() throws Exception {
        StubServer.REPORTS.clear();
        start();
        if (byText(root(), "OK") != null) step("tap OK");
    }

    /** The games tab from the start, its daily wheel (shown once a day) closed. */
    void openGames() throws Exception {
        begin();
        step("tap Games");
        if (root().findViewById(R.id.iv_close) != null) step("tap iv_close");
    }

    Map<String, String> report(String name, String key, String value) {
        for (Map<String, String> r : StubServer.REPORTS) {
            if (r.get("report").equals(name) && r.getOrDefault(key, "").contains(value)) return r;
        }
        return null;
    }

    @Test
    public void gameBannerOpensItsWebPageWhoseBridgeAnswers() throws Exception {
        openGames();
        Banner<?, ?> banner = ((MainTabActivity) top()).getCurrentFragment().requireView().findViewById(R.id.banner);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        step("wait 500");
        pages.findViewHolderForAdapterPosition(banner.getViewPager2().getCurrentItem()).itemView.performClick();
        waitFor(1500);
        assertTrue(top() instanceof MyWebActivity);
        assertTrue(screen(), screen().contains("Game night"));
        assertEquals(StubServer.baseUrl() + "/page/game", shadowOf(page()).getLastLoadedUrl());
        pageLoads();
        assertTrue(call("deviceInfo", "{}").contains("\"platform\":\"android\""));
        assertNotNull(report("warn_banner", "click", "\"bid\":\"4\""));
    }

    @Test
    public void bridgeOperationsActAndAnswerThePage() throws Exception {
        openGames();
        step("tap f_btn");
        Activity game = top();
        pageLoads();
        assertTrue(call("config", "{}").contains("\"apiUrl\":\"" + StubServer.baseUrl().replace("/", "\\\\/")));
        assertTrue(call("update", "{}").contains("\"msg\":\"ok\""));
        waitFor(1000);
        assertTrue(ShadowToast.showedToast("已经是最新版本")); // the stand-in has no newer version
        call("openBrowser", "{\"url\":\"" + StubServer.baseUrl() + "/page/out\"}");
        assertEquals(StubServer.baseUrl() + "/page/out", outside.get(outside.size() - 1).getDataString());
        assertTrue(call("open", "{}").contains("url empty"));
        assertTrue(call("open", "{\"url\":\"ftp://x\"}").contains("url invalid"));
        assertTrue(call("open", "{\"url\":\"" + StubServer.baseUrl() + "/page/next\",\"title\":\"Next\"}").contains("completion"));
        assertTrue(top() != game && screen().contains("Next"));
        step("back");
        assertTrue(call("play", "{\"path\":\"web\",\"params\":\"{\\\"vid\\\":1001,\\\"video_type\\\":1}\"}").contains("completion"));
        assertTrue(top() instanceof SimpleActivity && screen().contains("Harbour Lights"));
        step("back");
        call("close", "{}");
        assertTrue(top() instanceof MainTabActivity);
    }

    @Test
    public void webTabOpensItsSignedInPage() throws Exception {
        tabs = "long,hot,web,game,mine";
        begin();
        step("tap Web");
        assertTrue(((MainTabActivity) top()).getCurrentFragment() instanceof TabWebFragment);
        String url = shadowOf(page()).getLastLoadedUrl();
        assertTrue(url, url.matches(java.util.regex.Pattern.quote(StubServer.baseUrl() + "/page/web_tab?uid=") + "\\d+&token=\\w+.*"));
        pageLoads();
        assertTrue(call("deviceInfo", "{}").contains("\"deviceId\""));
        // Change account to a phone new to the stand-in (one per account): the tab loads its page
        // for the new uid and token.
        String uid = UserInfo.getInstance().userId;
        LoginNavigator.start(top(), true);
        waitFor(1500);
        step("type ed_name 139" + uid.substring(uid.length() - 6) + "30");
        step("tap tv_ver_code");
        step("type ed_ver_code " + StubServer.SMS_CODE);
        step("tap tv_login");
        assertTrue(!UserInfo.getInstance().userId.equals(uid) && shadowOf(page()).getLastLoadedUrl()
                .contains("?uid=" + UserInfo.getInstance().userId + "&token=" + UserInfo.getInstance().token));
    }

    @Test
    public void fileChooserOpensThePickerAndHandsTheImageBack() throws Exception {
        openGames();
        step("tap f_btn");
        // The user has let the app use the camera; on a device public Pictures lies in the
        // external storage, which Robolectric keeps apart.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Uri[][] chosen = {null};
        shadowOf(page()).getWebChromeClient().onShowFileChooser(page(), uris -> chosen[0] = uris, new ImageInput());
        waitFor(1500);
        assertTrue(top() instanceof MatisseActivity);
        step("tap Camera");
        // The camera app takes the photo into the picker's file.
        Intent camera = outside.get(outside.size() - 1);
        String name = ((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
        Files.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "img/" + name).toPath(), new byte[]{1});
        shadowOf(top()).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(1500);
        assertTrue(top() instanceof MyWebActivity);
        assertTrue(chosen[0][0].toString().endsWith("/" + name));
    }

    @Test
    public void reportsReachTheStandInAsAUserBrowsesPlaysAndLeaves() throws Exception {
        begin();
        step("tap Mine");
        assertNotNull(report("online", "type", "online"));
        if (byText(root(), "Save to album") != null) step("back"); // the guest's identity card
        step("tap Home");
        step("tap Movies");
        // The stand-in serves no video stream, so the movie fails to play here.
        step("tap Blue Mountain Diary");
        assertTrue(screen().contains("Playback failed"));
        assertNotNull(report("error", "source", "movie_play"));
        // Leaving the app stops every screen and closes the main one, which sends the ad views kept.
        step("back");
        step("back");
        step("back");
        assertTrue(stack.isEmpty());
        assertNotNull(report("online", "type", "offline"));
        assertNotNull(report("warn_banner", "show", "{\"bid\":\"7\",")); // the movie page's sponsor
    }

    /** A page's file input that takes images. */
    static class ImageInput extends WebChromeClient.FileChooserParams {
        public int getMode() { return MODE_OPEN; }
        public String[] getAcceptTypes() { return new String[]{"image/*"}; }
        public boolean isCaptureEnabled() { return false; }
        public CharSequence getTitle() { return null; }
        public String getFilenameHint() { return null; }
        public Intent createIntent() { return null; }
    }
}
