// Stand-in for AnimDownloadProgressButton (com.xiaochen:progressroundbutton): not served by the registries here.
package com.xiaochen.progressroundbutton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A rounded button that fills from the left with its progress and shows a text. It keeps its
 * state (normal, downloading, installing), its progress (0..max) and its text.
 */
public class AnimDownloadProgressButton extends View {
    public static final int NORMAL = 0;
    public static final int DOWNLOADING = 1;
    public static final int INSTALLING = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int state = NORMAL;
    private float progress;
    private float maxProgress = 100f;
    private CharSequence currentText = "";

    public AnimDownloadProgressButton(Context context) {
        this(context, null);
    }

    public AnimDownloadProgressButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The stub passes attrs and defStyleAttr only to View and ignores them, unlike the library,
     * which reads its colours, corner radius and text size from them.
     */
    public AnimDownloadProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        if (this.state != state) {
            this.state = state;
            invalidate();
        }
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(maxProgress, progress));
        invalidate();
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public CharSequence getCurrentText() {
        return currentText;
    }

    public void setCurrentText(CharSequence text) {
        currentText = text == null ? "" : text;
        invalidate();
    }

    /** Moves to the given progress and shows the text followed by the percentage. */
    public void setProgressText(String text, float progress) {
        setProgress(progress);
        int percent = maxProgress > 0 ? (int) (this.progress * 100f / maxProgress) : 0;
        setCurrentText((text == null ? "" : text) + percent + "%");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stub draws only a flat fill and the text. The library also animates, for example
        // with moving dots while installing.
        float w = getWidth(), h = getHeight(), r = h / 2f;
        rect.set(0, 0, w, h);
        paint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(rect, r, r, paint);
        if (state != NORMAL && maxProgress > 0) {
            rect.set(0, 0, w * progress / maxProgress, h);
            paint.setColor(Color.rgb(0x3d, 0x8b, 0xff));
            canvas.drawRoundRect(rect, r, r, paint);
        }
        paint.setColor(Color.WHITE);
        canvas.drawText(currentText.toString(), w / 2f, h / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
    }
}
