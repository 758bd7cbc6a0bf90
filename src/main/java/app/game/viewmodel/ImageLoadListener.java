/*
 * Declares the callback that reports whether an image load succeeded.
 */
package app.game.viewmodel;

public interface ImageLoadListener {
    void onLoadResult(boolean success);
}
