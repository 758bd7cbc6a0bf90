/*
 * Floating FrameLayout the user can drag around the screen by touch, kept inside the screen bounds
 * minus the navigation bar. updateScreenSize caches the screen size, nav-bar height and touch
 * slop, and onTouchEvent reads them. A down event records the start point, moves past the slop
 * shift the view by the finger's delta, and an up event ends the gesture. During a drag the touch
 * is consumed, so only touches that stayed within the slop reach FrameLayout's own handling.
 */
package com.prirovio.o147.module.game;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.graphics.AppLogger;

/**
 * 拖动 悬浮布局
 */
public final class DragFrameLayout extends FrameLayout {

    public DragFrameLayout(@NotNull Context context) {
        this(context, null);
    }

    public DragFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFrameLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Mask bit 1 makes the helper pass a null configuration, which updateScreenSize treats as
        // portrait.
        updateScreenSize$default(this, null, 1, null);
    }

    /**
     * Screen size for the current orientation, used as the right and bottom drag limits.
     */
    public int screenWidth;

    public int screenHeight;

    public int navBarHeight;

    /**
     * Raw coordinates of the last applied move; each later move shifts the view by the delta from
     * here.
     */
    public int lastX;

    public int lastY;

    /**
     * Raw coordinates of the down event, used for the slop test and reset to 0 on up.
     */
    public int downX;

    public int downY;

    public int touchSlop;

    public boolean dragging;

    /**
     * Bit 1 of mask replaces the given configuration with null before updateScreenSize runs.
     */
    public static void updateScreenSize$default(DragFrameLayout dragFrameLayout, Configuration configuration, int mask, Object handler) {
        if ((mask & 1) != 0) {
            configuration = null;
        }
        dragFrameLayout.updateScreenSize(configuration);
    }

    public final void updateScreenSize(Configuration configuration) {
        // For a landscape configuration, the height and width reported by ScreenUtils are stored
        // swapped; null or any other orientation keeps them as reported.
        if ((configuration != null ? configuration.orientation : Configuration.ORIENTATION_PORTRAIT) == Configuration.ORIENTATION_LANDSCAPE) {
            AppLogger.INSTANCE.logDebug("");
            this.screenWidth = ScreenUtils.getScreenHeight();
            this.screenHeight = ScreenUtils.getScreenWidth();
        } else {
            this.screenWidth = ScreenUtils.getScreenWidth();
            this.screenHeight = ScreenUtils.getScreenHeight();
        }
        int halfScreenWidth = this.screenWidth / 2;
        this.navBarHeight = BarUtils.getNavBarHeight();
        ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(@Nullable MotionEvent ev) {
        if (ev == null) {
            return super.onTouchEvent(ev);
        }

        // Raw coordinates are screen-based, so they stay stable while the view itself moves under
        // the finger.
        int rawX = (int) ev.getRawX();
        int rawY = (int) ev.getRawY();
        // Masking with 0xff drops the pointer-index bits, so secondary-pointer down and up actions
        // match none of these cases.
        switch (ev.getAction() & 0xff) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                setPressed(false);
                // 父控件不拦截事件，否则能拦截到move和up
                getParent().requestDisallowInterceptTouchEvent(true);
                // 记录滑动过程中上一次移动点的坐标
                this.lastX = rawX;
                this.lastY = rawY;
                this.downX = rawX;
                this.downY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                dragging = true;
                // 移动量的坐标偏移量
                int offSetX = rawX - this.lastX;
                int offSetY = rawY - this.lastY;
                int downX = this.downX;
                int downY = this.downY;
                // Distance is measured from the down point, not the last move: a down at (100,100)
                // and a move to (103,104) gives 5, which is still no drag if the slop is larger.
                double distance = Math.sqrt(
                        (rawX - downX) * (rawX - downX) +
                                (rawY - downY) * (rawY - downY));
                // Within the slop, lastX and lastY are not updated, so the first real move applies
                // the whole offset since the down event.
                if (distance < touchSlop) {
                    dragging = false;
                } else {
                    dragging = true;
                    float toX;
                    float toY;
                    toX = getX() + offSetX;
                    toY = getY() + offSetY;
                    // Example: with screen width 1080 and view width 200, toX is kept in 0..880;
                    // the bottom limit also subtracts the nav-bar height.
                    if (toX < 0) {
                        toX = 0.0f;
                    } else if (toX > screenWidth - getWidth()) {
                        toX = (screenWidth - getWidth());
                    }
                    if (toY < 0) {
                        toY = 0.0f;
                    } else if (toY > screenHeight - getHeight() - navBarHeight) {
                        toY = (screenHeight - getHeight() - navBarHeight);
                    }
                    setX(toX);
                    setY(toY);
                    AppLogger.INSTANCE.logInfo(toX + "" + toY);
                    this.lastX = rawX;
                    this.lastY = rawY;
                }
                break;
            case MotionEvent.ACTION_UP:
                this.downX = 0;
                this.downY = 0;
                // dragging is not cleared here, so the final check below still returns true for
                // the up of a drag and FrameLayout does not treat it as a click.
                if (dragging) {
                    setPressed(false);
                }
                break;
        }
        // During a drag the event is consumed without FrameLayout's handling; otherwise
        // FrameLayout's own result is returned.
        if (dragging) {
            return true;
        }
        if (!super.onTouchEvent(ev)) {
            return false;
        }
        return true;
    }
}
