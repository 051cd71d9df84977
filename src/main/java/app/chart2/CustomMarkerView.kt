/*
 * Fills a chart marker for the highlighted entry. A SportsChartData payload gives a min–max range
 * in 次/分 and an HH:mm start–end span. An entry without data shows a placeholder and takes its time
 * label from the injected AxisValueFormatter. The marker then refreshes mXMarkerView and
 * re-measures itself.
 */
package app.chart2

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
class CustomMarkerView(
    context: Context, layoutResource: Int,
    private val xAxisValueFormatter: AxisValueFormatter
) : SportsMarkerView(context, layoutResource) {

    private val timeText: TextView = findViewById(R.id.tvTime)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        // Non-null data that is not SportsChartData leaves both texts as they were.
        if (e.data != null) {
            val data = e.data
            if (data is SportsChartData) {
                // toInt truncates, so 72.9 shows as 72.
                tvContent.text = "${data.yMinValue.toInt()}-${data.yMaxValue.toInt()}次/分"

                timeText.text = String.format(
                    "%s-%s",
                    DateUtils2.formatTime(data.xStartTime, "HH:mm"),
                    DateUtils2.formatTime(data.xEndTime, "HH:mm")
                )
            }
        } else {
            tvContent.text = "--次/分"
            timeText.text = xAxisValueFormatter.getEntryLabel(e, null)
        }

        mXMarkerView?.refreshContent(e, highlight)
        // Unspecified specs let the view take its content size, and layout pins it at 0,0 with
        // that size.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
