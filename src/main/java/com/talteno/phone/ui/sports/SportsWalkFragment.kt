/*
 * Shows walking distance as bars for the chosen day, week, month or year, with a kilometre total.
 * The header button opens the walking detail. showDimension styles the chart, loads the current
 * range and, for every dimension except day, loads the range before the oldest bars on swipe.
 * render reads walkList from the view model's MonthHeartRateListBlock state, and failures go to
 * showLoadFailure.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SportsWalkBinding
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel
import com.talteno.phone.ui.sports.viewmodel.MonthHeartRateListBlock
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The walking distance per hour, day or month, as bars, with the range's total; the header opens the walking detail.
 * The dimension comes from the host's day / week / month / year selector; a failure code from the
 * view model is shown as a short message ([showLoadFailure]).
 */
@AndroidEntryPoint
class SportsWalkFragment : WalkFragmentBase(), DimensionChart {

    private val viewModel: SportsWalkViewModel by viewModels()
    private lateinit var binding: SportsWalkBinding
    /**
     * Stored so that a showDimension call made before the view exists takes effect in
     * onViewCreated.
     */
    private var dimension = SportsDimension.DAY
    /**
     * The start of the oldest range asked for; each swipe to the edge moves it one range back.
     */
    private var loadedStart = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsWalkBinding.inflate(inflater, container, false)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::showLoadFailure)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the walking detail screen in "WALK" mode.
        binding.gotoButton.setOnClickListener { SpecialSportsActivity.start(requireContext(), "WALK") }
        showDimension(dimension)
    }

    override fun showDimension(dimension: String) {
        this.dimension = dimension
        // With no binding yet, only the dimension is stored; onViewCreated calls this again.
        if (!::binding.isInitialized) return
        // Clearing before the style change keeps bars of the previous dimension off the new chart.
        binding.walkChart.clear()
        binding.walkChart.setStyle(SportsBarChartStyle(dimension))
        val (start, end) = SportsDimension.range(dimension)
        loadedStart = start
        load(start, end)
        // Swiping to the oldest loaded bars asks for the range before them.
        if (dimension != SportsDimension.DAY) {
            binding.walkChart.setLoadMoreListener(object : LwkBarChart.LoadMoreListener {
                override fun onLoadMore() {
                    // This reads the current dimension field, so it matches whatever dimension the
                    // chart shows now.
                    val (earlier, until) = SportsDimension.before(this@SportsWalkFragment.dimension, loadedStart)
                    loadedStart = earlier
                    load(earlier, until)
                }
            })
        }
    }

    private fun load(startTime: Long, endTime: Long) {
        // Day, and any unknown value, goes to loadDay.
        when (dimension) {
            SportsDimension.WEEK -> viewModel.loadWeek(startTime, endTime)
            SportsDimension.MONTH -> viewModel.loadMonth(startTime, endTime)
            SportsDimension.YEAR -> viewModel.loadYear(startTime, endTime)
            else -> viewModel.loadDay(startTime, endTime)
        }
    }

    private fun render(state: MonthHeartRateListBlock) {
        // A null walkList means no data yet, and nothing is redrawn.
        val list = state.walkList ?: return
        binding.walkChart.updateData(list)
        // The total is the sum of yMaxValue divided by 1000, with two decimals: 2500 and 500 give
        // "3.00". String.format follows the default locale, so the decimal mark may differ.
        binding.mileage.text = String.format("%.2f", list.sumOf { it.yMaxValue.toDouble() } / 1000)
    }
}
