/*
 * Render factory for the player that builds a TextureRenderView and wraps each one in
 * RenderViewWrapper, so the wrapper's scale-type filtering applies to every view it creates.
 */
package app.video.core.module.play.player.render;

import android.content.Context;

import xyz.doikki.videoplayer.render.TextureRenderView;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

public class TextureRenderFactory extends RenderViewFactory {

    public static TextureRenderFactory create() {
        return new TextureRenderFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new RenderViewWrapper(new TextureRenderView(context));
    }
}
