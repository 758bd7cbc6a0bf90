/*
 * Player callback contract that extends HomeActionListener with lock, fullscreen and media-info
 * events.
 */
package app.video.core.module.play.player.listener;

import app.ui.home.callback.HomeActionListener;

public interface PlayerEventListener extends HomeActionListener {

    void onLockChanged(boolean is);

    void onFullscreenChanged(boolean is);

    void onMediaInfo(String action, String msg);
}
