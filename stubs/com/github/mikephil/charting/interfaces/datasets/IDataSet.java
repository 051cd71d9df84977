// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/** A labelled list of entries with its styling. */
public interface IDataSet<T extends Entry> {
    float getYMin();
    float getYMax();
    float getXMin();
    float getXMax();
    void calcMinMax();
    int getEntryCount();
    T getEntryForIndex(int index);
    /** The entry whose x is closest to xValue (of several at that x, the one closest to closestToY). */
    T getEntryForXValue(float xValue, float closestToY);
    int getEntryIndex(T e);
    String getLabel();
    YAxis.AxisDependency getAxisDependency();
    void setAxisDependency(YAxis.AxisDependency dependency);
    boolean isHighlightEnabled();
    void setHighlightEnabled(boolean enabled);
    int getHighLightColor();
    boolean isDrawValuesEnabled();
    void setDrawValues(boolean enabled);
    float getValueTextSize();
    void setValueTextSize(float size);
    int getValueTextColor();
    void setValueTextColor(int color);
    int getColor();
    int getColor(int index);
    List<Integer> getColors();
    boolean isVisible();
}
