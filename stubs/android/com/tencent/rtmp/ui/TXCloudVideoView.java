/*
 * Stand-in for the Tencent live player SDK's video view (com.tencent.rtmp.ui), a native streaming
 * SDK that no registry serves: an empty FrameLayout. Written from the app's caller
 * (ALivePlaysFragment).
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onDestroy() {
        removeAllViews();
    }
}
