/*
 * Decorator around another IRenderView that forwards every call unchanged except those that change
 * scaling. setScaleType lets through only types 0 and 5. setVideoSize ignores sizes that are not
 * positive and picks the scale type from the video's shape.
 */
package app.video.core.module.play.player.render;

import android.graphics.Bitmap;
import android.view.View;

import xyz.doikki.videoplayer.player.AbstractPlayer;
import xyz.doikki.videoplayer.render.IRenderView;

public class RenderViewWrapper implements IRenderView {
    public IRenderView wrapped;

    public RenderViewWrapper(IRenderView wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void attachToPlayer(AbstractPlayer player) {
        wrapped.attachToPlayer(player);
    }

    @Override
    public Bitmap doScreenShot() {
        return wrapped.doScreenShot();
    }

    @Override
    public View getView() {
        return wrapped.getView();
    }

    @Override
    public void release() {
        wrapped.release();
    }

    @Override
    public void setScaleType(int scaleType) {
        // only scale types 0 and 5 are passed through
        if (scaleType == 0 || scaleType == 5) {
            wrapped.setScaleType(scaleType);
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        wrapped.setVideoRotation(degree);
    }

    @Override
    public void setVideoSize(int w, int h) {
        // A zero or negative width or height is dropped entirely, so neither the size nor the
        // scale type changes.
        if (w > 0 && h > 0) {
            wrapped.setVideoSize(w, h);
            // portrait videos use scale type 5, others 0
            int scaleType = h > w ? 5 : 0;
            wrapped.setScaleType(scaleType);
        }
    }
}
