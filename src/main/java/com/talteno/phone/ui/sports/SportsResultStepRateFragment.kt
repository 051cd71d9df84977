/*
 * Draws the step-rate line chart from cadenceList in the shared chart view model. It reuses the
 * heart-rate layout and renames its three labels. Under the chart it shows the mean and the peak
 * of the non-negative values. render waits for a list that is present and not empty.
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
import com.talteno.phone.R
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartFragmentState
import com.talteno.phone.ui.sports.viewmodel.SportsResultChartViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The step rate (steps per minute) of a walk over its time, with its average and highest; it has the heart-rate chart's layout. The chart data come from the
 * result screen's SportsResultChartViewModel, which SportsResultActivity loads once for all five.
 */
@AndroidEntryPoint
class SportsResultStepRateFragment : StepRateResultFragmentBase() {

    private val viewModel: SportsResultChartViewModel by activityViewModels()
    /**
     * This is the heart-rate layout's binding, so averageText and maxHeartRateText hold step-rate
     * numbers here.
     */
    private lateinit var binding: SportsResultHeartRateBinding
    private val styler = LineChartStyler()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsResultHeartRateBinding.inflate(inflater, container, false)
        styler.setupChart(binding.chart)
        // The heart-rate labels are replaced before the first render, so the heart-rate wording
        // never appears.
        binding.heartRateBeforeLabel.setText(R.string.sports_result_step_rate)
        binding.averageLabelText.setText(R.string.sports_result_average_step_rate)
        binding.maxHeartRateLabel.setText(R.string.sports_result_max_step_rate)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    private fun render(state: SportsResultChartFragmentState) {
        val entries: List<Entry> = state.cadenceList ?: return
        // With an empty list, the chart and both texts stay as they were.
        if (entries.isEmpty()) return
        styler.setChartData(binding.chart, entries)
        binding.chart.invalidate()
        // Negative values are left out of the mean and the peak, though the chart still draws
        // them. For example, -1, 100 and 110 give a mean of 105 and a peak of 110.
        val rates = entries.map { it.y }.filter { it >= 0 }
        // If every value was negative, the mean shows "0" instead of the NaN that average() gives
        // for an empty list.
        binding.averageText.text = if (rates.isEmpty()) "0" else rates.average().toInt().toString()
        // The peak is cut to an integer; with no non-negative value it falls back to 0.
        binding.maxHeartRateText.text = (rates.maxOrNull() ?: 0f).toInt().toString()
    }
}
