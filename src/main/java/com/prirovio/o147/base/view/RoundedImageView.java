/*
 * Clips the image view to a rounded rectangle that fills its bounds, through an outline provider
 * whose corner radius is worked out in pixels once, when the view is made.
 */
package com.prirovio.o147.base.view;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that shows its picture with rounded corners (8dp).
 */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp becomes pixels through the screen density: at density 2.0 the radius is 16 px, at
        // 3.0 it is 24 px.
        final float radius = 8 * context.getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Needed so that the picture, and not just the shadow, is cut to the outline.
        setClipToOutline(true);
    }
}
