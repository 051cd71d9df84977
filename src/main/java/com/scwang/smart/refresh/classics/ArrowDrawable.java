/*
 * Draws a filled arrow pointing down, its tip at the bottom centre and its shaft running to the
 * top edge, sized to the drawable's bounds. The path is rebuilt only when the bounds' width or
 * height changes; otherwise the cached path is drawn again.
 */
package com.scwang.smart.refresh.classics;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

public class ArrowDrawable extends com.scwang.smart.drawable.a_2 {

    /**
     * Width and height the path was last built for. Both start at 0, so the first draw with
     * non-empty bounds builds the path, while 0×0 bounds leave it empty.
     */
    private int b = 0;
    private int c = 0;
    private final Path d = new Path();

    @Override
    public void draw(@NonNull Canvas canvas) {

        Rect rect = getBounds();
        final int w = rect.width();
        final int h = rect.height();

        if (b != w || c != h) {

            // This uses integer arithmetic: a width of 225 gives a radius of 30, and a width of
            // 100 gives 13.
            int radius = w * 30 / 225;
            // offsets along the 45° edges of the arrow head
            float offset = radius * 0.70710677f;
            float diagonal = radius / 0.70710677f;
            float half = radius / 2f;

            d.reset();
            d.moveTo(w / 2f, h);
            d.lineTo(0, h / 2f);
            d.lineTo(offset, h / 2f - offset);

            // The shaft is one radius wide, centred on w/2, and its sides join the head's inner
            // edges.
            d.lineTo(w / 2f - half, h - diagonal - half);
            d.lineTo(w / 2f - half, 0);

            d.lineTo(w / 2f + half, 0);
            d.lineTo(w / 2f + half, h - diagonal - half);
            d.lineTo(w - offset, h / 2f - offset);
            d.lineTo(w, h / 2f);

            d.close();

            b = w;
            c = h;
        }


        canvas.drawPath(d, a);
    }
}
