/*
 * Stand-in for the Tencent live player SDK's listener (com.tencent.rtmp), a native streaming SDK
 * that no registry serves. Written from the app's caller (LivePlaysViewModel).
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePlayListener {
    void onPlayEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
