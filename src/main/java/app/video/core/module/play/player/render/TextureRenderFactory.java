package app.video.core.module.play.player.render;

import android.content.Context;

import com.prirovio.o147.base.video.render.TextureRenderView;

import app.video.core.base.player.render.RenderFactory;
import app.video.core.base.player.render.RenderView;

public class TextureRenderFactory extends RenderFactory {

    public static TextureRenderFactory create() {
        return new TextureRenderFactory();
    }

    @Override
    public RenderView createRenderView(Context context) {
        // Every view is wrapped, so only scale types 0 and 5 reach the TextureRenderView, and size
        // changes choose between them.
        return new RenderViewWrapper(new TextureRenderView(context));
    }
}
