/*
 * Draws the pace line chart from distributionSpeedList in the shared chart view model. It shows
 * the best pace in minute:second form through TimeUtils.formatMinuteSecond. As in the other result
 * charts, render waits for a list that is present and not empty.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.chart.FormattedLineChartStyler
import app.databinding.SportsResultPaceBinding
import com.github.mikephil.charting.data.Entry
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartFragmentState
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The pace of a walk over its time (seconds per kilometre, shown as minutes:seconds), with its best. The chart data come from the
 * result screen's SportsResultChartViewModel, which SportsResultActivity loads once for all five.
 */
@AndroidEntryPoint
class SportsResultPaceFragment : PaceResultFragmentBase() {

    private val viewModel: SportsResultChartViewModel by activityViewModels()
    private lateinit var binding: SportsResultPaceBinding
    /**
     * Unlike the other result charts, this one uses FormattedLineChartStyler.
     */
    private val styler = FormattedLineChartStyler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsResultPaceBinding.inflate(inflater, container, false)
        styler.setupChart(binding.chart)

        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    private fun render(state: SportsResultChartFragmentState) {
        val entries: List<Entry> = state.distributionSpeedList ?: return
        // With an empty list, the chart and the best-pace text stay as they were.
        if (entries.isEmpty()) return
        styler.setChartData(binding.chart, entries)
        binding.chart.invalidate()
        // A lower pace is faster, so the best is the smallest value. Zeros and negatives are
        // dropped, or they would always win. For example, 0, 420 and 380 give 380. If no value is
        // positive, the result is 0.
        val best = entries.map { it.y }.filter { it > 0 }.minOrNull() ?: 0f
        // toLong cuts off the fraction, so 380.7 seconds is formatted as 380.
        binding.tvOptimumSpeed.text = com.talteno.base.utils.TimeUtils.formatMinuteSecond(best.toLong())
    }
}
