/*
 * Draws a 270-degree arc whose start angle comes from an endless linear ValueAnimator running from
 * 0 to 360. Each animator update stores the angle and invalidates, and onDraw reads that angle.
 * Attach and visibility callbacks go through updateAnimation, which starts or cancels the
 * animator, and detaching always cancels it.
 */
package com.talteno.phone.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * A loading indicator: an arc that turns once a second while the view is attached and visible.
 */
public class LwkLoading extends View {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF oval = new RectF();
  private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
  private float angle;

  public LwkLoading(Context context) {
    this(context, null);
  }

  public LwkLoading(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeCap(Paint.Cap.ROUND);
    paint.setColor(Color.WHITE);
    animator.setDuration(1000);
    animator.setRepeatCount(ValueAnimator.INFINITE);
    // Linear timing keeps the speed even, with no slowdown each time the value wraps from 360 back
    // to 0.
    animator.setInterpolator(new LinearInterpolator());
    animator.addUpdateListener(a -> {
      angle = (float) a.getAnimatedValue();
      invalidate();
    });
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // The stroke is a tenth of the smaller side; the oval is inset by half of it to stay inside.
    float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
        getHeight() - getPaddingTop() - getPaddingBottom());
    // Worked example: a 110 by 130 px view without padding gives size 110 and stroke 11. The
    // square is centered 10 px down, and the oval runs from 5.5 to 104.5 across.
    float stroke = size / 10f;
    paint.setStrokeWidth(stroke);
    float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2f;
    float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2f;
    oval.set(left + stroke / 2f, top + stroke / 2f, left + size - stroke / 2f, top + size - stroke / 2f);
    // useCenter is false, so only the stroke is drawn, never a filled wedge.
    canvas.drawArc(oval, angle, 270f, false, paint);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    updateAnimation();
  }

  @Override
  protected void onDetachedFromWindow() {
    // Detaching cancels regardless of visibility, so no update keeps invalidating a view that has
    // left its window.
    animator.cancel();
    super.onDetachedFromWindow();
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    updateAnimation();
  }

  // Turns only while it can be seen, so a hidden indicator costs no frames.
  private void updateAnimation() {
    // isShown also requires every ancestor to be visible, and ancestor changes also reach
    // onVisibilityChanged, so hiding a parent stops the spin.
    if (isAttachedToWindow() && isShown()) {
      // The isStarted check keeps a visibility change during a spin from restarting it at 0
      // degrees.
      if (!animator.isStarted()) {
        animator.start();
      }
    } else {
      animator.cancel();
    }
  }
}
