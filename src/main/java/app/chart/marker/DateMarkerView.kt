/*
 * Chart marker showing a per-minute min-max range and a start date for the highlighted entry.
 * Entries with SportsChartData show their own values; entries without data show a placeholder and
 * take their date from the supplied axis formatter.
 */
package app.chart.marker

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
class DateMarkerView(
    context: Context,
    layoutResource: Int,
    private val xAxisValueFormatter: AxisValueFormatter,
) :
    SportsMarkerView(context, layoutResource) {
    private val timeView: TextView = findViewById(R.id.tvTime)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data != null) {
            // Entries carrying data of another type leave the marker text unchanged
            (e.data as? SportsChartData)?.also {
                // toInt truncates rather than rounds, so 72.9 and 130.4 show as "72-130次/分".
                tvContent.text =
                    "${it.yMinValue.toInt()}-${it.yMaxValue.toInt()}次/分"
                timeView.text =
                    "${DateUtils2.formatTime(it.xStartTime, "MM月dd日")}"
            }
        } else {
            tvContent.text = "--次/分"
            // Passes a null axis, so the formatter's getEntryLabel must accept a missing AxisBase.
            timeView.text = xAxisValueFormatter.getEntryLabel(e, null)
        }
        // Refreshes the linked x-axis marker, when set, with the same entry so both show the same
        // highlight.
        mXMarkerView?.refreshContent(e, highlight)
        // Measuring with UNSPECIFIED in both directions lets the marker size itself to the new
        // text; layout then applies that size before drawing.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
