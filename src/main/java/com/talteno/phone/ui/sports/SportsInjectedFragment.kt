/*
 * Charts the heart rate for the selected dimension. RangeChartPage calls `load` to clear the
 * chart, set a style built for the dimension and request the matching list. Each resulting state
 * is handed to `render` with the range current at that moment.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SportsHeartRateBinding
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The heart rate per hour, day or month, as bars from the lowest to the highest, with the range's span.
 * The dimension comes from the host's day / week / month / year selector (see [RangeChartPage]).
 */
@AndroidEntryPoint
class SportsInjectedFragment : TrainingFragmentBase(), DimensionChart {

    private val viewModel: SportsHeartRateViewModel by viewModels()
    private lateinit var binding: SportsHeartRateBinding
    /**
     * Built with the fragment. `load` and `render` only touch the binding once `start` has run
     * from `onViewCreated`.
     */
    private val page = RangeChartPage(this, ::load, ::render)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsHeartRateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts observing and loads the dimension last picked, which is "day" until the selector
        // changes.
        page.start(viewModel)
    }

    override fun showDimension(dimension: String) = page.show(dimension)

    private fun load(dimension: String, start: Long, end: Long) {
        // A new style on each load gives the axis a time range computed for today.
        binding.chartHeartRate.clear()
        binding.chartHeartRate.setStyle(SportsHeartRateChartStyle(dimension))
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekHeartRateList(start, end)
            SportsDimension.MONTH -> viewModel.getMonthHeartRateList(start, end)
            SportsDimension.YEAR -> viewModel.getYearHeartRateList(start, end)
            else -> viewModel.requestDayHeartRateList(start, end)
        }
    }

    private fun render(state: SportsHeartRateState, start: Long, end: Long) {
        // A null list means nothing has arrived yet, so the previous drawing stays.
        val list = state.heartRateList ?: return
        binding.chartHeartRate.updateData(start, end, list)
        // The span runs from the lowest low to the highest high, truncated. For example, 58.7 and
        // 132.2 show as "58-132"; an empty list shows "--".
        binding.tvHeartRate.text = if (list.isEmpty()) "--" else "${list.minOf { it.yMinValue }.toInt()}-${list.maxOf { it.yMaxValue }.toInt()}"
    }
}
