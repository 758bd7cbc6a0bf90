/*
 * Frame layout that pins its first child to the bounds it received on its first layout pass. Later
 * layouts with different bounds never move or resize that child.
 */
package com.prirovio.o147.module.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public final class SoftAdjustView extends FrameLayout {
    public int left;
    public int top;
    public int bottom;
    public int right;
    public boolean firstLayout;
    /**
     * The first call after construction stores the bounds; every later call reuses them.
     */
    @Override public void onLayout(boolean changed, int l, int t, int r, int b) {
        // 只记录第一次布局的位置，之后子View一直按这个位置布局，大小不变
        if (firstLayout){
            left = l;
            top = t;
            right = r;
            bottom = b;
            firstLayout = false;
        }
        // At least one child is required; getChildAt(0) returns null otherwise and layout would
        // throw.
        View child = getChildAt(0);
        child.layout(left,top,right,bottom);
    }

    public SoftAdjustView(Context context) {
        this(context,null);
    }

    public SoftAdjustView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SoftAdjustView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // Arms onLayout to capture the next bounds it sees.
        firstLayout = true;
    }
}
