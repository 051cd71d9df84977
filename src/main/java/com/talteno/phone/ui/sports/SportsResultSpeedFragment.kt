/*
 * Draws the speed line chart from speedList in the shared chart view model. It reuses the pace
 * layout, with its two labels renamed for speed. Its highest value goes into the field the pace
 * chart uses for best pace. render runs for each state while the view lives and waits for a list
 * that is present and not empty.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.chart.LineChartStyler
import app.databinding.SportsResultPaceBinding
import com.github.mikephil.charting.data.Entry
import com.talteno.phone.R
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartFragmentState
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The speed of one sport over its time (km/h), with its highest; it has the pace chart's layout. The chart data come from the
 * result screen's SportsResultChartViewModel, which SportsResultActivity loads once for all five.
 */
@AndroidEntryPoint
class SportsResultSpeedFragment : SpeedResultFragmentBase() {

    private val viewModel: SportsResultChartViewModel by activityViewModels()
    /**
     * This is the pace layout's binding, so its fields keep their pace names here.
     */
    private lateinit var binding: SportsResultPaceBinding
    /**
     * This uses the plain LineChartStyler, not the pace chart's FormattedLineChartStyler, so
     * values are not drawn as minutes:seconds.
     */
    private val styler = LineChartStyler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsResultPaceBinding.inflate(inflater, container, false)
        styler.setupChart(binding.chart)
        // The pace labels are swapped for speed labels; the values under them are set in render.
        binding.tvPaceBeforeLabel.setText(R.string.sports_result_speed)
        binding.tvOptimumPaceLabel.setText(R.string.sports_result_max_speed)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    private fun render(state: SportsResultChartFragmentState) {
        val entries: List<Entry> = state.speedList ?: return
        if (entries.isEmpty()) return
        styler.setChartData(binding.chart, entries)
        binding.chart.invalidate()
        // Here the largest value is best, unlike pace. Float.toString keeps the decimal: 23.5
        // shows "23.5" and 20 shows "20.0".
        binding.tvOptimumSpeed.text = entries.maxOf { it.y }.toString()
    }
}
