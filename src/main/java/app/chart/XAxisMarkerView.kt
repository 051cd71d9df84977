/*
 * Shows the formatter's label for the highlighted entry in a marker whose layout MarkerView
 * inflates as its only child.
 */
package app.chart

import android.annotation.SuppressLint
import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talteno.phone.R
import app.databinding.ChartXMarkerBinding

/**
 * The label under the highlighted bar: the x axis formatter's label of the entry. A chart given a
 * new range refreshes it with no entry (BarChartSetup.refreshMarkerContent): no label then.
 */
@SuppressLint("ViewConstructor")
class XAxisMarkerView(context: Context, private val formatter: AxisValueFormatter) :
    MarkerView(context, R.layout.custom_chart_xmarker_view) {

    /**
     * Runs after MarkerView's constructor has inflated the layout, so the first child is that
     * layout's root.
     */
    private val binding = ChartXMarkerBinding.bind(getChildAt(0))

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The text is set before super, which measures and lays out the marker, so the marker's
        // size fits the new label.
        binding.markerText.text = e?.let { formatter.getEntryLabel(it, null) }
        super.refreshContent(e, highlight)
    }
}
