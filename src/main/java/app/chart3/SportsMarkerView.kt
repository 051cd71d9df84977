/*
 * Fills a chart marker with the highlighted entry's per-minute range and date, then sizes and lays
 * itself out to fit that text. An entry with no data gets a "--" range and a date from
 * xAxisValueFormatter's getEntryLabel. An entry carrying SportsChartData shows its min–max values
 * and its own start date.
 */
package app.chart3

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import app.chart.AxisValueFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2

@SuppressLint("ViewConstructor")
class SportsMarkerView(
    context: Context,
    layoutResource: Int,
    private val xAxisValueFormatter: AxisValueFormatter
) : app.chart.SportsMarkerView(context, layoutResource) {

    private val dateTextView: TextView = findViewById(R.id.tvTime)

    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry, highlight: Highlight) {
        if (e.data == null) {
            // 空数据
            tvContent.text = "--次/分"
            dateTextView.text = xAxisValueFormatter.getEntryLabel(e, null)
        } else {
            // 当前数组的数据
            val rData = e.data
            // If data is some other type, both text views keep whatever the previous highlight
            // set.
            if (rData != null && rData is SportsChartData) {
                tvContent.text = "${rData.yMinValue.toInt()}-${rData.yMaxValue.toInt()}次/分"
                dateTextView.text = DateUtils2.formatTime(rData.xStartTime, "MM月dd日")
            }
        }

        // Refreshes the base class's optional x-axis marker with the same entry.
        mXMarkerView?.refreshContent(e, highlight)

        // UNSPECIFIED lets the view size itself to the new text, and layout then places it at that
        // size from the origin.
        measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
