package app.ui.home.callback;

/**
 * Callbacks for share, close and retry actions, plus an auto-play toggle.
 */
public interface HomeActionListener {
    void onShare();

    void onToggle(boolean autoPlay);

    void onClose();

    void onRetry();
}
