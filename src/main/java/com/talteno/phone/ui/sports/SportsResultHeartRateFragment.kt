/*
 * Draws the heart-rate line chart from heartList in the shared chart view model, then shows the
 * list's mean and peak under it. render runs for each state the view model emits while the view is
 * alive. It does nothing until the list is present and not empty.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.chart.LineChartStyler
import app.databinding.SportsResultHeartRateBinding
import com.github.mikephil.charting.data.Entry
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartFragmentState
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The heart rate of one sport over its time, with its average and highest. The chart data come from the
 * result screen's SportsResultChartViewModel, which SportsResultActivity loads once for all five.
 */
@AndroidEntryPoint
class SportsResultHeartRateFragment : HeartRateResultFragmentBase() {

    private val viewModel: SportsResultChartViewModel by activityViewModels()
    private lateinit var binding: SportsResultHeartRateBinding
    private val styler = LineChartStyler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsResultHeartRateBinding.inflate(inflater, container, false)
        styler.setupChart(binding.chart)

        // Tied to viewLifecycleOwner, so render stops with the view and never touches a binding
        // whose view has been destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    private fun render(state: SportsResultChartFragmentState) {
        val entries: List<Entry> = state.heartList ?: return
        // With an empty list, the chart and the texts keep whatever they showed before.
        if (entries.isEmpty()) return
        styler.setChartData(binding.chart, entries)
        binding.chart.invalidate()
        // The mean of all y values, cut to an integer. For example, 70, 71 and 73 average to 71.33
        // and show "71".
        binding.averageText.text = entries.map { it.y }.average().toInt().toString()
        // The peak is also cut, not rounded: 142.9 shows "142".
        binding.maxHeartRateText.text = entries.maxOf { it.y }.toInt().toString()
    }
}
