/*
 * Static entry point that starts the pay activity for a result, passing request code, path and
 * commodity along with a null last argument.
 */
package app.pay;

import android.app.Activity;

import com.prirovio.o147.module.pay.bean.CommodityBean;
import com.prirovio.o147.module.pay.kt.PayActivityKt;

public class PayActivityLauncher {
    public static void launchPay(Activity activity, int requestCode, String path, CommodityBean commodityBean) {
        PayActivityKt.Companion.start(activity, requestCode, path, commodityBean, null);
    }
}
