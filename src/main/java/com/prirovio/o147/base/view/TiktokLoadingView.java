package com.prirovio.o147.base.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * Loading indicator laid over a page: a thin line in the middle that grows from the center to the
 * full width while fading out, repeated until stopLoading.
 */
public class TiktokLoadingView extends View {
    /** Distance in px from the top of the parent, set by the activity that adds the view. */
    public int topOffset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float progress;
    public ValueAnimator animator;

    public TiktokLoadingView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(getResources().getDisplayMetrics().density * 2);
    }

    public void startLoading() {
        stopLoading();
        setVisibility(VISIBLE);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopLoading() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = getWidth() / 2f * progress;
        float y = getHeight() / 2f;
        paint.setAlpha((int) (255 * (1 - progress)));
        canvas.drawLine(getWidth() / 2f - half, y, getWidth() / 2f + half, y, paint);
    }
}
