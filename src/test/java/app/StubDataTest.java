package app;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens that read the stand-in's data in the app's shapes: Home's region footers (theme colours) and the wheel's result. */
public class StubDataTest extends AppRunner {

    @Test
    public void homeRegionFooterShowsMoreAndChange() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK"); // the start-up notice, shown once a run
        RecyclerView list = (RecyclerView) find("recycler_view");
        for (int i = 0; i < list.getAdapter().getItemCount() && byText(root(), "Change") == null; i++) {
            list.scrollToPosition(i);
            waitFor(200);
        }
        assertNotNull(screen(), byText(root(), "Change"));
        assertNotNull(byText(root(), "More"));
    }

    @Test
    public void wheelSpinShowsTheDrawnPrize() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK");
        step("tap Games");
        step("tap image6"); // the wheel's spin button
        waitFor(5000);
        String prize = ((TextView) find("tv_content")).getText().toString();
        assertTrue(prize, prize.matches("Thanks for playingx|10 game coinsx10|1 day VIPx1天"));
    }
}
