// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/** Holds the x and y phases (0..1) that renderers multiply into what they draw, and animates them. */
public class ChartAnimator {

    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator phaseAnimator(int durationMillis, final boolean x) {
        // ValueAnimator's default accelerate-decelerate interpolator applies here, whereas
        // MPAndroidChart's plain animateX and animateY run linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            float v = (Float) a.getAnimatedValue();
            if (x) mPhaseX = v; else mPhaseY = v;
            if (mListener != null) mListener.onAnimationUpdate(a);
        });
        return animator;
    }

    public void animateX(int durationMillis) {
        mPhaseX = 0f;
        phaseAnimator(durationMillis, true).start();
    }

    public void animateY(int durationMillis) {
        mPhaseY = 0f;
        phaseAnimator(durationMillis, false).start();
    }

    /**
     * Both animators call the listener, while MPAndroidChart attaches it to the longer one only.
     */
    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
