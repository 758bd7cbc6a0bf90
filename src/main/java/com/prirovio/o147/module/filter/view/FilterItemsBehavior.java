/*
 * Coordinator behavior that slides a header view up out of sight, and back down, while a vertical
 * RecyclerView below it scrolls, consuming the scroll while the list's first item is fully
 * visible. Each gesture starts with ACTION_DOWN clearing two flags. onNestedPreScroll then moves
 * the header by the scroll delta, clamped between fully hidden and its resting place. It also sets
 * the flags that canTranslate reads to stop further moves within that gesture.
 */
package com.prirovio.o147.module.filter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class FilterItemsBehavior extends CoordinatorLayout.Behavior<View> {

    /**
     * First completely visible position seen by the previous pre-scroll; -1 until the first one.
     */
    public int lastPosition = -1;
    /**
     * Set when the list returns to position 0 from a later position in this gesture; it blocks
     * header moves until the next down event.
     */
    public boolean topReached;
    public boolean fullyHidden;

    public FilterItemsBehavior() {
        super();
    }

    public FilterItemsBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Whether the header view may still be moved by this scroll step
    public final boolean canTranslate(View child, float dy) {
        // dy > 0 is an upward scroll; a header already at exactly -height while fullyHidden is
        // still false in this gesture may not move further.
        if (dy > 0 && child.getTranslationY() == -child.getHeight() && !fullyHidden) {
            return false;
        } else {
            return !topReached;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            topReached = false;
            fullyHidden = false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child,
                                  @NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        if (target instanceof RecyclerView) {
            RecyclerView mRv = (RecyclerView) target;
            LinearLayoutManager mLm = (LinearLayoutManager) mRv.getLayoutManager();
            int currentPos = mLm.findFirstCompletelyVisibleItemPosition();
            // Example: the last pass saw position 2 and this one sees 0, so the list just came
            // back to its top and the header stays put for the rest of the gesture.
            if (currentPos == 0 && currentPos < lastPosition) {
                topReached = true;
            }
            if (canTranslate(child, dy) && currentPos == 0) {
                // Example: with height 120, translation -30 and dy 40 give -70, while dy 100 would
                // give -130, which is clamped to -120.
                float translationY = child.getTranslationY() - dy;
                if (translationY < -child.getHeight()) {
                    translationY = -child.getHeight();
                    fullyHidden = true;
                } else if (translationY > 0) {
                    translationY = 0;
                }
                child.setTranslationY(translationY);
                // Claims the whole vertical delta so the list does not scroll while the header
                // moves.
                consumed[1] = dy;
            }
            lastPosition = currentPos;
        }
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target, int axes, int type) {
        // Only vertical nested scrolls go on to reach onNestedPreScroll.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }
}
