package com.prirovio.o147.module.webview.operation;

import app.core.route.DeepLinkRouter;

import java.util.HashMap;
import java.util.Map;

/**
 * 提现操作
 */
public class XXWithdrawOperation extends XXWebOperation {

    public final String TAG = "XXWithdrawOperation";

    public String url;
    public String packageName;
    public String scheme;

    @Override
    public void execute() {
        super.execute();
        DeepLinkRouter.pendingUrl = url;

        String[] packageNames = packageName.split(",");
        String[] schemes = scheme.split(",");
        // Unequal counts end the operation here, but the pending URL set above stays in place.
        if (packageNames.length != schemes.length) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < packageNames.length; i++) {
            map.put(packageNames[i], schemes[i] + "://");
        }
        DeepLinkRouter.openFirstInstalled(mContext, map, null, null);
    }
}
