// Stand-in for AndroidPicker WheelView (io.github.gzu-liyujiang.AndroidPicker): not served by the registries here.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of items: the selected one in the middle, its neighbours above and below.
 * Dragging moves the selection one item per row height; cyclic wheels wrap around.
 */
public class WheelView extends View {
    /** Framework attributes read from a style given to setStyle, in ascending order. */
    private static final int[] STYLE_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};
    /**
     * Fixed at five rows here, while the library's wheel lets setVisibleItemCount change it.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Object> data = new ArrayList<>();
    private int currentPosition;
    @Nullable
    private Object defaultValue;
    @Nullable
    private WheelFormatter formatter;
    @Nullable
    private OnWheelChangedListener onWheelChangedListener;
    private boolean cyclicEnabled;
    private boolean curtainEnabled = true;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.WHITE;
    private float textSize;
    private float lastY;
    private float dragged;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = 15 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Takes text size and colour from a style (android:textSize, android:textColor). */
    public void setStyle(@StyleRes int style) {
        // Only these two framework attributes are read, and android:textColor goes to the selected
        // colour. The library's setStyle reads its own wheel attributes instead.
        TypedArray a = getContext().obtainStyledAttributes(style, STYLE_ATTRS);
        try {
            textSize = a.getDimension(0, textSize);
            selectedTextColor = a.getColor(1, selectedTextColor);
        } finally {
            a.recycle();
        }
        requestLayout();
        invalidate();
    }

    public void setData(@Nullable List<?> items) {
        data.clear();
        if (items != null) {
            data.addAll(items);
        }
        int position = defaultValue == null ? -1 : indexOf(defaultValue);
        currentPosition = position >= 0 ? position : 0;
        requestLayout();
        invalidate();
    }

    @NonNull
    public List<?> getData() {
        return data;
    }

    /** Selects the item equal to value, or whose text is value; kept for data set later. */
    public void setDefaultValue(@Nullable Object value) {
        defaultValue = value;
        int position = value == null ? -1 : indexOf(value);
        if (position >= 0) {
            currentPosition = position;
            invalidate();
        }
    }

    public void setDefaultPosition(int position) {
        if (position >= 0 && position < data.size()) {
            currentPosition = position;
            defaultValue = data.get(position);
            invalidate();
        }
    }

    private int indexOf(@NonNull Object value) {
        for (int i = 0; i < data.size(); i++) {
            Object item = data.get(i);
            if (value.equals(item) || String.valueOf(value).equals(formatItem(item))) {
                return i;
            }
        }
        return -1;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(currentPosition);
    }

    public void setFormatter(@Nullable WheelFormatter formatter) {
        this.formatter = formatter;
        invalidate();
    }

    public String formatItem(@Nullable Object item) {
        if (item == null) {
            return "";
        }
        if (formatter != null) {
            return formatter.formatItem(item);
        }
        if (item instanceof TextProvider) {
            return ((TextProvider) item).provideText();
        }
        return item.toString();
    }

    public void setOnWheelChangedListener(@Nullable OnWheelChangedListener listener) {
        onWheelChangedListener = listener;
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
    }

    public boolean isCurtainEnabled() {
        return curtainEnabled;
    }

    public void setCurtainEnabled(boolean curtainEnabled) {
        this.curtainEnabled = curtainEnabled;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    private int itemHeight() {
        return (int) (textSize * 2.2f);
    }

    /** Moves the selection by steps items, wrapping on a cyclic wheel and stopping at the ends otherwise. */
    public void scrollBy(int steps) {
        if (data.isEmpty() || steps == 0) {
            return;
        }
        int size = data.size();
        int target = currentPosition + steps;
        target = cyclicEnabled ? ((target % size) + size) % size : Math.max(0, Math.min(size - 1, target));
        if (target != currentPosition) {
            currentPosition = target;
            defaultValue = data.get(target);
            invalidate();
            // Called for every step of a drag, whereas the library's wheel reports the selection
            // once scrolling settles.
            if (onWheelChangedListener != null) {
                onWheelChangedListener.onWheelSelected(this, target);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The wheel moves only in whole steps while the finger drags, with no fling or snap-back.
        // The library's wheel flings and settles on an item.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragged = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragged += lastY - event.getY();
                lastY = event.getY();
                int steps = (int) (dragged / itemHeight());
                if (steps != 0) {
                    dragged -= steps * itemHeight();
                    scrollBy(steps);
                }
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = itemHeight() * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float centerY = getHeight() / 2f;
        float x = getWidth() / 2f;
        if (curtainEnabled) {
            // The curtain colour is fixed here, while the library's wheel takes it from
            // setCurtainColor.
            paint.setColor(Color.argb(0x22, 0xff, 0xff, 0xff));
            canvas.drawRect(0, centerY - h / 2f, getWidth(), centerY + h / 2f, paint);
        }
        int size = data.size();
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            int index = currentPosition + offset;
            if (cyclicEnabled && size > 0) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            // Items are drawn flat. The library can also curve them and fade distant ones with
            // setCurvedEnabled and setAtmosphericEnabled.
            paint.setTextSize(offset == 0 ? textSize * 1.1f : textSize);
            paint.setColor(offset == 0 ? selectedTextColor : textColor);
            float y = centerY + offset * h - (paint.ascent() + paint.descent()) / 2f;
            canvas.drawText(formatItem(data.get(index)), x, y, paint);
        }
    }
}
