/*
 * Stand-in for the SVGA player library's view (com.opensource.svgaplayer), which no registry
 * serves. SVGA animations need the library's renderer, so this plain ImageView only keeps the
 * item it is given and plays nothing. Written from the app's callers (SvgaPagerBinding,
 * ALivePlaysFragment).
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
    }

    /** Plays nothing: there is no SVGA renderer here. */
    public void startAnimation() {
    }
}
