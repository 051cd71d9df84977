package app.chart

import com.github.mikephil.charting.utils.Fill

/** A bar filled with a gradient from startColor to endColor. */
class BarGradientColor(startColor: Int, endColor: Int) : Fill(startColor, endColor)
