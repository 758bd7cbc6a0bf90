package app;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.shu3743.way374317ac.lubei.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Screens that read the stand-in's data in the app's shapes: Home's region footers (theme colours) and the wheel's result. */
public class StubDataTest extends AppRunner {

    @Test
    public void homeRegionFooterShowsMoreAndChange() throws Exception {
        start();
        if (byText(root(), "OK") != null) step("tap OK");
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
        step("tap Games");
        AppRunner.click(ShadowDialog.getLatestDialog().findViewById(R.id.image6));
        waitFor(5000);
        Dialog result = ShadowDialog.getLatestDialog();
        String prize = ((TextView) result.findViewById(R.id.tv_content)).getText().toString();
        assertTrue(prize, prize.matches("Thanks for playingx|10 game coinsx10|1 day VIPx1天"));
    }
}
