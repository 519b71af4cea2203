// Stand-in for MPAndroidChart's ChartAnimator (library not served): runs the x/y phases from 0 to 1
// with a ValueAnimator and redraws the chart on each step.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * animateX sets no interpolator, so ValueAnimator's default accelerate-decelerate curve shapes the
 * x phase, unlike the library, whose animateX(int) eases linearly.
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        animateY(durationMillis, Easing.Linear);
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> mPhaseY = (float) a.getAnimatedValue());
        if (listener != null) animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> mPhaseX = (float) a.getAnimatedValue());
        if (listener != null) animator.addUpdateListener(listener);
        animator.start();
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
