/*
 * Chart marker showing a per-minute min-max range and the date range of the highlighted entry.
 * Entries with SportsChartData show their own values and start-end dates; entries without data
 * show a placeholder and take their label from the axis formatter.
 */
package app.chart.range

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
class DateRangeMarkerView(
    context: Context,
    layoutResource: Int,
    private val xAxisValueFormatter: AxisValueFormatter,
) : SportsMarkerView(context, layoutResource) {
    private val timeView: TextView = findViewById(R.id.tvTime)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data != null) {
            // Entries carrying data of another type leave the marker text unchanged
            (e.data as? SportsChartData)?.also {
                // toInt truncates, so 60.8 and 99.2 show as "60-99次/分".
                tvContent.text =
                    "${it.yMinValue.toInt()}-${it.yMaxValue.toInt()}次/分"
                // Both ends use only month and day, so a range that crosses a year shows no year.
                timeView.text =
                    "${DateUtils2.formatTime(it.xStartTime, "MM月dd日")}" +
                            "-${DateUtils2.formatTime(it.xEndTime, "MM月dd日")}"
            }
        } else {
            tvContent.text = "--次/分"
            // A null axis is passed, so the formatter must handle a missing AxisBase.
            timeView.text = xAxisValueFormatter.getEntryLabel(e, null)
        }
        mXMarkerView?.refreshContent(e, highlight)
        // Re-measures at natural size after the text changes, then lays out so the drawn bounds
        // match the new content.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
