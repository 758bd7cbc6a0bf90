package com.prirovio.o147.module.webview.operation;

import app.web.launch.UrlLauncher;

/**
 * 外链网页: opens the page's url outside the app.
 */
public class XXBrowserOperation extends XXWebOperation {

    public final String TAG = "XXBrowserOperation";

    public String url;

    @Override
    public void execute() {
        super.execute();
        UrlLauncher.openUrl(mContext, url);
    }
}
