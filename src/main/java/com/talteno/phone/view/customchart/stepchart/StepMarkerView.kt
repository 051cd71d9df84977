/*
 * Fills the chart's popup marker for a highlighted bar with its step total and its start–end clock
 * times. If the entry carries no data, it shows zero steps and the formatter's label instead.
 * After the texts change, it refreshes the nested x-axis marker and re-measures itself.
 */
package com.talteno.phone.view.customchart.stepchart

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.chart.AxisValueFormatter
import app.chart.SportsMarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2

@SuppressLint("ViewConstructor")
class StepMarkerView(
    context: Context,
    layoutResource: Int,
    private val xAxisValueFormatter: AxisValueFormatter,
) : SportsMarkerView(context, layoutResource) {
    private val tvTime: TextView = findViewById(R.id.tvTime)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data != null) {
            val stepData = e.data
            // Non-null data of any other type leaves both texts as they were.
            if (stepData is SportsChartData) {
                // The value is truncated, not rounded, so 1234.7 shows as "1234步".
                tvContent.text = "${stepData.yMaxValue.toInt()}步"
                val times = String.format(
                    "%s-%s",
                    DateUtils2.formatTime(stepData.xStartTime, "HH:mm"),
                    DateUtils2.formatTime(stepData.xEndTime, "HH:mm")
                )
                tvTime.text = times
            }

        }else {
            tvContent.text = "0步"
            tvTime.text = xAxisValueFormatter.getEntryLabel(e,null)
        }
        mXMarkerView?.refreshContent(e, highlight)
        // UNSPECIFIED lets the view take the size of its new content, and the layout at the origin
        // applies that size before the marker is drawn.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)

    }

}
