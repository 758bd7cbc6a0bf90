/*
 * Stand-in for the Tencent live player SDK's global settings (com.tencent.rtmp), a native
 * streaming SDK that no registry serves. Written from the app's caller (ALivePlaysFragment): the
 * licence is only kept.
 */
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static final TXLiveBase instance = new TXLiveBase();
    private String licenceUrl;
    private String licenceKey;

    public static TXLiveBase getInstance() {
        return instance;
    }

    public void setLicence(Context context, String url, String key) {
        licenceUrl = url;
        licenceKey = key;
    }
}
