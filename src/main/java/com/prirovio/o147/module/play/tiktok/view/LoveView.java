/*
 * Shows a heart that pops at a touch point, tilts, then floats up, fades and grows before it is
 * removed. The static helpers build single-property ObjectAnimators with a duration and a start
 * delay. showLove adds a new ImageView on each call and runs these animators together in one
 * AnimatorSet, so repeated taps stack independent hearts.
 */
package com.prirovio.o147.module.play.tiktok.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.shu3743.way374317ac.lubei.R;

import java.util.Random;

public class LoveView extends RelativeLayout {
    /**
     * Tilt angles in degrees; showLove picks an index with nextInt(4), so only the first four
     * entries are ever used.
     */
    public float[] rotations = new float[]{-30.0F, -20.0F, 0.0F, 20.0F, 30.0F};
    public Context context;

    public static ObjectAnimator alphaAnimator(View target, float from, float to, long duration, long delay) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(target, "alpha", from, to);
        alpha.setInterpolator(new LinearInterpolator());
        alpha.setStartDelay(delay);
        alpha.setDuration(duration);
        return alpha;
    }

    public static ObjectAnimator propertyAnimator(View target, String property, float from, float to, long duration, long delay) {
        ObjectAnimator scalex = ObjectAnimator.ofFloat(target, property, from, to);
        scalex.setInterpolator(new LinearInterpolator());
        scalex.setStartDelay(delay);
        scalex.setDuration(duration);
        return scalex;
    }

    public static ObjectAnimator translationYAnimator(View target, float from, float to, long duration, long delay) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationY", from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delay);
        animator.setDuration(duration);
        return animator;
    }

    /**
     * The identity interpolator gives a linear change; with a single value, the animator runs from
     * the view's current rotation to that angle.
     */
    public static ObjectAnimator rotationAnimator(View target, long duration, long delay, float... values) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(target, "rotation", values);
        rotation.setDuration(duration);
        rotation.setStartDelay(delay);
        rotation.setInterpolator(new TimeInterpolator() {
            public float getInterpolation(float v) {
                return v;
            }
        });
        return rotation;
    }

    public LoveView(Context context) {
        super(context);
        this.setContext(context);
    }

    public LoveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setContext(context);
    }

    public LoveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setContext(context);
    }

    public final void setContext(Context context) {
        this.context = context;
    }

    /**
     * Places a 300 px square centred horizontally on the touch, with its bottom edge at the touch
     * point: a touch at (500, 800) gives leftMargin 350 and topMargin 500.
     */
    public void showLove(MotionEvent ev) {
        final ImageView img = new ImageView(this.context);
        int dw = 300;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(dw, dw);
        params.leftMargin = (int) ev.getX() - dw / 2;
        params.topMargin = (int) ev.getY() - dw;
        img.setImageDrawable(this.getResources().getDrawable(R.drawable.tiktok_icon_love_after));
        img.setLayoutParams(params);
        this.addView(img);
        AnimatorSet set = new AnimatorSet();
        // All animators start together and differ only by start delay. From 0 to 100 ms the heart
        // shrinks from 2x to 0.9x while fading in, and the tilt applies at once. From 150 to 200
        // ms it settles to 1x. From 400 ms it rises 600 px over 800 ms, fades out by 700 ms and
        // grows to 3x by 1100 ms, so the set ends at 1200 ms.
        set.play(propertyAnimator(img, "scaleX", 2.0F, 0.9F, 100L, 0L)).with(propertyAnimator(img, "scaleY", 2.0F, 0.9F, 100L, 0L)).with(rotationAnimator(img, 0L, 0L, this.rotations[(new Random()).nextInt(4)])).with(alphaAnimator(img, 0.0F, 1.0F, 100L, 0L)).with(propertyAnimator(img, "scaleX", 0.9F, 1.0F, 50L, 150L)).with(propertyAnimator(img, "scaleY", 0.9F, 1.0F, 50L, 150L)).with(translationYAnimator(img, 0.0F, -600.0F, 800L, 400L)).with(alphaAnimator(img, 1.0F, 0.0F, 300L, 400L)).with(propertyAnimator(img, "scaleX", 1.0F, 3.0F, 700L, 400L)).with(propertyAnimator(img, "scaleY", 1.0F, 3.0F, 700L, 400L));
        set.start();
        set.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removes the heart once the whole set ends, so each tap's ImageView leaves the
                // layout instead of piling up.
                LoveView.this.removeViewInLayout(img);
            }
        });
    }
}
