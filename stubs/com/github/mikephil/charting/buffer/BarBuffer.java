// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** The rectangles (left, top, right, bottom in values) of a bar data set, one per bar or stack segment. */
public class BarBuffer {

    public float[] buffer;
    protected int index = 0;
    protected int mDataSetIndex = 0;
    protected int mDataSetCount = 1;
    protected boolean mContainsStacks = false;
    protected boolean mInverted = false;
    protected float mBarWidth = 1f;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[Math.max(0, size)];
        mDataSetCount = dataSetCount;
        mContainsStacks = containsStacks;
    }

    public void setBarWidth(float barWidth) { mBarWidth = barWidth; }
    public void setDataSet(int index) { mDataSetIndex = index; }
    public void setInverted(boolean inverted) { mInverted = inverted; }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public int size() { return index; }

    public void reset() { index = 0; }

    private void addBar(float left, float top, float right, float bottom) {
        // Grows when full, while MPAndroidChart's buffer keeps the size given to its constructor.
        if (index + 4 > buffer.length) {
            float[] grown = new float[Math.max(buffer.length * 2, index + 4)];
            System.arraycopy(buffer, 0, grown, 0, index);
            buffer = grown;
        }
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    /** Fills the buffer from the data set, taking the x phase's share of entries and scaling y by the y phase. */
    public void feed(IBarDataSet data) {
        reset();
        float size = data.getEntryCount() * phaseX;
        float half = mBarWidth / 2f;
        for (int i = 0; i < size; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX();
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                addSegment(x - half, x + half, e.getY() >= 0 ? e.getY() : 0f, e.getY() <= 0 ? e.getY() : 0f);
            } else {
                float posY = 0f;
                float negY = -e.getNegativeSum();
                for (float value : vals) {
                    float y, yStart;
                    if (value >= 0f) {
                        y = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        y = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }
                    addSegment(x - half, x + half, Math.max(y, yStart), Math.min(y, yStart));
                }
            }
        }
    }

    private void addSegment(float left, float right, float top, float bottom) {
        if (mInverted) {
            float t = top;
            top = bottom;
            bottom = t;
        }
        addBar(left, top * phaseY, right, bottom * phaseY);
    }
}
