/*
 * Shows step counts as bars for the chosen day, week, month or year, with their sum as a whole
 * number. The range logic lives in RangeChartPage, which gets this fragment together with its load
 * and render functions. The page is started in onViewCreated, and showDimension forwards the
 * selector's dimension to it. Unlike the riding, walking and total charts, render also gets the
 * start and end of the range it draws.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SportsStepBinding
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsStepState
import dagger.hilt.android.AndroidEntryPoint

/**
 * The steps per hour, day or month, as bars, with the range's total.
 * The dimension comes from the host's day / week / month / year selector (see [RangeChartPage]).
 */
@AndroidEntryPoint
class SportsSecondaryFragment : TypedSportsFragmentBase(), DimensionChart {

    private val viewModel: SportsStepViewModel by viewModels()
    private lateinit var binding: SportsStepBinding
    /**
     * Built with the fragment, before any view exists. load and render both use binding, so they
     * may only run after onCreateView.
     */
    private val page = RangeChartPage(this, ::load, ::render)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsStepBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting the page needs the view model and the created view, so it is done here and not
        // in onCreateView.
        page.start(viewModel)
    }

    override fun showDimension(dimension: String) = page.show(dimension)

    private fun load(dimension: String, start: Long, end: Long) {
        // Each load first clears the bars and sets the style for the new dimension, so old bars
        // are not drawn in the new scale.
        binding.chartStep.clear()
        binding.chartStep.setStyle(SportsStepChartStyle(dimension))
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekStepList(start, end)
            SportsDimension.MONTH -> viewModel.getMonthStepList(start, end)
            SportsDimension.YEAR -> viewModel.getYearStepList(start, end)
            else -> viewModel.getDayStepList(start, end)
        }
    }

    private fun render(state: SportsStepState, start: Long, end: Long) {
        val list = state.stepList ?: return
        // The chart gets the range bounds too, so it can place the bars in time.
        binding.chartStep.updateData(start, end, list)
        // Each bar's yMaxValue is summed as a double and cut to an integer: 1200.0 and 3400.5 give
        // "4600".
        binding.tvStep.text = list.sumOf { it.yMaxValue.toDouble() }.toInt().toString()
    }
}
