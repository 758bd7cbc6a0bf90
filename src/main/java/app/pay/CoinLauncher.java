/*
 * Static entry point that opens the coin screen through CoinFragment's companion launcher.
 */
package app.pay;

import android.content.Context;

import com.prirovio.o147.module.pay.CoinFragment;

@Deprecated
public class CoinLauncher {
    public static void launchCoin(Context context, String pagePath) {
        CoinFragment.Companion.launch(context);
    }
}
