package app.lib.main.common.event;

/**
 * EventBus message telling that a video changed: what changed (e.g. "videoFavUpdate"), which
 * list it belongs to, and the video itself.
 */
public class VideoUpdateMessage {
    public final String action;
    public final String type;
    public final Object data;

    public VideoUpdateMessage(String action, String type, Object data) {
        this.action = action;
        this.type = type;
        this.data = data;
    }
}
