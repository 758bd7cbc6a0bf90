package app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CameraScan;

import com.prirovio.o147.module.splash.SplashScreen;

import app.device.DeviceIdentity;
import app.ui.dialog.QueuedDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stand-in API server, points the app's domain-config setting at it, launches the
 * launcher activity under Robolectric and drives it by steps, printing the visible screen's text
 * after each one. Run: mvn -o -pl app test -Dtest=AppRunner -Dsteps="wait 3000; tap Mine; png /tmp/a.png"
 * (-Dsteps=@file reads one step a line). Steps: tap ID|TEXT, type ID TEXT, scroll ID|TEXT, swipe, grant,
 * scan TEXT, back, wait MS, png FILE.
 * The other tests use it as their driver.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {

    public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** Intents for other apps (no component: a browser, the camera), oldest first. */
    public final List<Intent> outside = new ArrayList<>();
    /** The activity each one was started from, which gets its result back when it finishes. */
    final Map<Activity, Activity> callers = new HashMap<>();
    /** Toasts already printed. */
    public int toasts = 0;
    /** Intents for other apps already printed. */
    public int outsidePrinted = 0;
    public static int port = 0;
    public String tabs = System.getProperty("tabs"); // the stand-in's tab set (StubServer.start): -Dtabs=find,papa,... or a test's
    public boolean ranBefore = true; // false: a first start on the device, with no device id stored

    @Test
    public void run() throws Exception {
        String steps = System.getProperty("steps");
        if (steps == null) return;
        if (steps.startsWith("@")) steps = String.join(";", Files.readAllLines(Paths.get(steps.substring(1))));
        start();
        System.out.println(screen());
        for (String step : steps.split("[;\n]")) {
            if (step.trim().isEmpty()) continue;
            step(step.trim());
            System.out.println("> " + step.trim() + "\n" + screen());
        }
    }

    /** Starts the server and the launcher activity, then lets start-up run. */
    public void start() throws Exception {
        // One port for the whole run: app singletons keep the server address between tests.
        String base = StubServer.start(port, tabs);
        port = Integer.parseInt(base.substring(base.lastIndexOf(':') + 1));
        System.setProperty("lubei.domainConfigUrl", base + StubServer.DOMAIN_PATH);
        // On a device Retrofit answers on the main thread (its Android platform, chosen by the VM
        // name); this host is a JVM, so Retrofit is set up once under the device's VM name.
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new retrofit2.Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        // A new process starts with an empty dialog queue; app statics outlive a test here.
        QueuedDialog.queue = new QueuedDialog.DialogQueue();
        // Frames come as the looper's clock reaches them, as on a device; otherwise an endless
        // view animation (the swipe player's loading bar) keeps the looper from ever idling.
        ShadowChoreographer.setPaused(true);
        // The host has no DRM device id (MediaDrm answers null here), so the app finds one
        // already stored, as on a device where it ran before.
        if (ranBefore) DeviceIdentity.saveDeviceId(RuntimeEnvironment.getApplication(), "0123456789abcdef0123456789abcdef");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        stack.add(Robolectric.buildActivity(SplashScreen.class, launch).setup());
        waitFor(4000);
    }

    /** Taps a bottom tab; Mine shows the identity card the first time: saved as a user would. */
    public void tapTab(String tab) throws Exception {
        step("tap " + tab);
        waitFor(2000); // the identity card comes 500 ms after Mine resumes, and again from the start-up chain
        while (screen().contains("Save to album")) step("tap Save to album");
    }

    /** The stand-in's videos are files this host can't decode: the player gets each a two-minute length. */
    public static void giveVideosALength() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(120_000, 0));
    }

    @After
    public void stop() {
        // The app's screens close with the test, so their players, timers and calls stop before the next test's set-up.
        for (int i = stack.size() - 1; i >= 0; i--) stack.get(i).pause().stop().destroy();
        StubServer.stop();
    }

    public void step(String step) throws Exception {
        String[] p = step.split("\\s+", 3);
        switch (p[0]) {
            case "tap": click(find(step.substring(4).trim())); break;
            case "type": ((EditText) find(p[1])).setText(p.length > 2 ? p[2] : ""); break;
            case "scroll": scroll(step.substring(7).trim()); break;
            case "swipe": swipe(); break;
            case "grant": grant(); break;
            // The camera is a device: the scanned code's text goes to the scanner's result callback as its analyser would hand it.
            case "scan": ((CameraScan.OnScanResultCallback) top()).onScanResultCallback(new Result(step.substring(5).trim(), null, null, BarcodeFormat.QR_CODE)); break;
            case "back":
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                root().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait": waitFor(Long.parseLong(p[1])); return;
            case "png": png(p[1]); return;
            default: throw new IllegalArgumentException("unknown step: " + step);
        }
        waitFor(1500);
    }

    /** Runs the main looper for ms of its clock while network threads answer, starting screens opened meanwhile. */
    public void waitFor(long ms) throws Exception {
        for (long t = 0; t < ms; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() == null) {
                    outside.add(next);
                    continue;
                }
                Class<? extends Activity> c = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                Activity caller = top();
                stack.add(Robolectric.buildActivity(c, next).setup());
                callers.put(top(), caller);
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                Activity a = stack.get(i).get();
                if (!a.isFinishing() || a.isDestroyed()) continue;
                stack.remove(i).pause().stop().destroy();
                Activity caller = callers.remove(a);
                // As the system does, a result set before finishing (with or without data) goes back.
                if (caller != null && (shadowOf(a).getResultCode() != Activity.RESULT_CANCELED || shadowOf(a).getResultIntent() != null)) {
                    shadowOf(caller).receiveResult(a.getIntent(), shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
            }
        }
    }

    /** Scrolls the shown lists, outermost first, a row at a time until ID|TEXT shows (lists lay out only the rows on screen). */
    public void scroll(String what) throws Exception {
        List<RecyclerView> lists = new ArrayList<>();
        views(root(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            for (int i = 0; i < list.getAdapter().getItemCount() && !shows(what); i++) {
                list.scrollToPosition(i);
                waitFor(200);
            }
        }
        find(what);
    }

    boolean shows(String what) {
        View v = lookup(what);
        return v != null && v.isShown();
    }

    /** Drags the largest shown pager (live rooms, clips) on to its next page, as a finger would. */
    public void swipe() {
        List<ViewPager2> pagers = new ArrayList<>();
        views(root(), ViewPager2.class, pagers);
        ViewPager2 pager = pagers.stream().max(Comparator.comparingInt(v -> v.getWidth() * v.getHeight())).get();
        pager.beginFakeDrag();
        pager.fakeDragBy(-0.6f * (pager.getOrientation() == ViewPager2.ORIENTATION_VERTICAL ? pager.getHeight() : pager.getWidth()));
        pager.endFakeDrag();
    }

    /** Answers the top activity's last permission request with Allow, as the system's dialog would. */
    public void grant() {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    /** The shown views of type T under v, outermost first. */
    static <T extends View> void views(View v, Class<T> type, List<T> found) {
        List<View> level = new ArrayList<>(List.of(v));
        while (!level.isEmpty()) {
            List<View> next = new ArrayList<>();
            for (View x : level) {
                if (!x.isShown()) continue;
                if (type.isInstance(x)) found.add(type.cast(x));
                for (int i = 0; x instanceof ViewGroup && i < ((ViewGroup) x).getChildCount(); i++) next.add(((ViewGroup) x).getChildAt(i));
            }
            level = next;
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** The window of the latest dialog showing over the top activity (made on it), else the top activity's. */
    public View root() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (c == top() || d.getOwnerActivity() == top())) return d.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** A view by resource id name, else the first shown view whose text is TEXT; fails with the screen when there is none. */
    public View find(String what) {
        View v = lookup(what);
        if (v == null) throw new AssertionError("no view " + what + " on\n" + screen());
        return v;
    }

    /** find's lookup, null when there is none (screen(), which prints a toast once, is left for the failure). */
    View lookup(String what) {
        // getIdentifier reads a number as the id itself (a generated id could match "12").
        boolean name = what.matches("[A-Za-z_][A-Za-z0-9_.]*");
        int id = name ? top().getResources().getIdentifier(what, "id", top().getPackageName()) : 0;
        if (id == 0 && name) id = top().getResources().getIdentifier(what, "id", "android");
        if (id != 0) {
            // A shown one first: a hidden tab holds the same ids.
            List<View> shown = new ArrayList<>();
            views(root(), View.class, shown);
            for (View x : shown) if (x.getId() == id) return x;
            View v = root().findViewById(id);
            if (v != null) return v;
        }
        return byText(root(), what);
    }

    public static View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = byText(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /** Taps v's centre: the innermost clickable view under it inside v (a banner's shown page), else v's nearest clickable parent. */
    public static void click(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        View under = clickableAt(v, at[0] + v.getWidth() / 2, at[1] + v.getHeight() / 2);
        if (under != null) v = under;
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    static View clickableAt(View v, int x, int y) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View r = clickableAt(((ViewGroup) v).getChildAt(i), x, y);
            if (r != null) return r;
        }
        return v.isClickable() ? v : null;
    }

    /** The shown texts of the top window, one a line, and a toast shown since the last call. */
    public String screen() {
        StringBuilder sb = new StringBuilder("[" + top().getClass().getSimpleName() + "]\n");
        texts(root(), sb);
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            // utilcode's toasts carry their text in their own view.
            View view = ShadowToast.getLatestToast().getView();
            sb.append("(toast) ").append(view != null ? firstText(view) : ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (; outsidePrinted < outside.size(); outsidePrinted++) {
            Intent i = outside.get(outsidePrinted);
            sb.append("(opens outside) ").append(i.getData() != null ? i.getData() : i.getAction()).append('\n');
        }
        return sb.toString();
    }

    public static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof EditText) {
            sb.append("[").append(((EditText) v).getText().length() > 0 ? ((EditText) v).getText() : ((EditText) v).getHint()).append("]\n");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    static CharSequence firstText(View v) {
        if (v instanceof TextView) return ((TextView) v).getText();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            CharSequence text = firstText(((ViewGroup) v).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }

    public void png(String file) throws Exception {
        View v = root();
        Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
