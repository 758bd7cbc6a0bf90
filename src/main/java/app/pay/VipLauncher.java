/*
 * Static entry point that opens the VIP screen through VipFragment's launcher, passing false.
 */
package app.pay;

import android.content.Context;

import com.prirovio.o147.module.pay.VipFragment;

@Deprecated
public class VipLauncher {
    public static void launchVip(Context context, String pagePath) {
        VipFragment.Companion.launch(context, false);
    }
}
