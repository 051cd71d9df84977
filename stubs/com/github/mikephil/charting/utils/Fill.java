// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/** How a bar is filled: one colour, a two-colour gradient, or a drawable. */
public class Fill {

    public enum Direction { DOWN, UP, RIGHT, LEFT }

    private Integer mColor;
    private int[] mGradientColors;
    private Drawable mDrawable;

    public Fill() {
    }

    public Fill(int color) {
        mColor = color;
    }

    public Fill(int startColor, int endColor) {
        mGradientColors = new int[] {startColor, endColor};
    }

    public Fill(int[] gradientColors) {
        mGradientColors = gradientColors;
    }

    public Fill(Drawable drawable) {
        mDrawable = drawable;
    }

    public Integer getColor() { return mColor; }
    public void setColor(int color) { mColor = color; }
    public int[] getGradientColors() { return mGradientColors; }
    public Drawable getDrawable() { return mDrawable; }

    /** Fills the rectangle with the paint; a gradient runs from its first colour to its last in the given direction. */
    public void fillRect(Canvas c, Paint paint, float left, float top, float right, float bottom,
                         Direction gradientDirection) {
        if (mDrawable != null) {
            mDrawable.setBounds((int) left, (int) top, (int) right, (int) bottom);
            mDrawable.draw(c);
            return;
        }
        if (mGradientColors == null && mColor == null) return;
        Paint.Style previousStyle = paint.getStyle();
        int previousColor = paint.getColor();
        Shader previousShader = paint.getShader();
        paint.setStyle(Paint.Style.FILL);
        if (mGradientColors != null && mGradientColors.length > 0) {
            float x0 = left, y0 = bottom, x1 = left, y1 = top;
            if (gradientDirection == Direction.DOWN) { y0 = top; y1 = bottom; }
            else if (gradientDirection == Direction.RIGHT) { x0 = left; x1 = right; y0 = y1 = top; }
            else if (gradientDirection == Direction.LEFT) { x0 = right; x1 = left; y0 = y1 = top; }
            int[] colors = mGradientColors.length == 1
                    ? new int[] {mGradientColors[0], mGradientColors[0]} : mGradientColors;
            paint.setShader(new LinearGradient(x0, y0, x1, y1, colors, null, Shader.TileMode.MIRROR));
        } else {
            paint.setColor(mColor);
        }
        c.drawRect(left, top, right, bottom, paint);
        paint.setShader(previousShader);
        paint.setColor(previousColor);
        paint.setStyle(previousStyle);
    }
}
