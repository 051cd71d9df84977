// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Range;

/** A bar: one y, or a stack of values whose sum is its y. */
public class BarEntry extends Entry {

    private float[] mYVals;
    private Range[] mRanges;
    private float mNegativeSum;
    private float mPositiveSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        setVals(vals);
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    public float[] getYVals() { return mYVals; }

    /** Sets the stack values; the entry's y becomes their sum. */
    public void setVals(float[] vals) {
        mYVals = vals;
        setY(sum(vals));
        calcPosNegSum();
        calcRanges();
    }

    public boolean isStacked() { return mYVals != null; }

    public float getPositiveSum() { return mPositiveSum; }

    /** The magnitude of the negative values' sum. */
    public float getNegativeSum() { return mNegativeSum; }

    public Range[] getRanges() { return mRanges; }

    private void calcPosNegSum() {
        mPositiveSum = 0f;
        mNegativeSum = 0f;
        if (mYVals == null) return;
        for (float v : mYVals) {
            if (v <= 0f) mNegativeSum += Math.abs(v); else mPositiveSum += v;
        }
    }

    private void calcRanges() {
        if (mYVals == null || mYVals.length == 0) {
            mRanges = null;
            return;
        }
        mRanges = new Range[mYVals.length];
        float negRemain = -mNegativeSum;
        float posRemain = 0f;
        for (int i = 0; i < mYVals.length; i++) {
            float v = mYVals[i];
            if (v < 0) {
                mRanges[i] = new Range(negRemain, negRemain - v);
                negRemain -= v;
            } else {
                mRanges[i] = new Range(posRemain, posRemain + v);
                posRemain += v;
            }
        }
    }
}
