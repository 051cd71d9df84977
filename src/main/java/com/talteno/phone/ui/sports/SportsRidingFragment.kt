/*
 * Shows riding distance as bars for the chosen day, week, month or year, with the kilometre total
 * underneath. showDimension sets the chart style and asks the view model for the current range.
 * For every dimension except day it also fetches the range before the oldest loaded bars when the
 * chart is swiped. render draws whatever rideList the state holds. Errors reach showLoadFailure as
 * side effects.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentSportsRidingBinding
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsRideState
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The riding distance per hour, day or month, as bars, with the range's total; the header opens the riding detail.
 * The dimension comes from the host's day / week / month / year selector; a failure code from the
 * view model is shown as a short message ([showLoadFailure]).
 */
@AndroidEntryPoint
class SportsRidingFragment : RidingFragmentBase(), DimensionChart {

    private val viewModel: SportsRideViewModel by viewModels()
    private lateinit var binding: FragmentSportsRidingBinding
    /**
     * Remembered so that a showDimension call made before the view exists is applied when
     * onViewCreated calls it again.
     */
    private var dimension = SportsDimension.DAY
    /**
     * The start of the oldest range loaded so far. Each load-more moves it back, so the next
     * request reaches one range further into the past.
     */
    private var loadedStart = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSportsRidingBinding.inflate(inflater, container, false)
        // Tied to the view lifecycle, so render and showLoadFailure run only while the view, and
        // so binding, is alive.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::showLoadFailure)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header button opens the riding detail screen in "RIDE" mode.
        binding.btnGoto.setOnClickListener { SpecialSportsActivity.start(requireContext(), "RIDE") }
        showDimension(dimension)
    }

    override fun showDimension(dimension: String) {
        this.dimension = dimension
        // Before onCreateView the binding is not yet set, so the call only stores the dimension.
        if (!::binding.isInitialized) return
        // The old bars are cleared before the style changes, so bars from two dimensions never
        // mix.
        binding.chartRiding.clear()
        binding.chartRiding.setStyle(SportsBarChartStyle(dimension))
        // The first load is the current range for this dimension; loadedStart is reset so
        // load-more counts back from it.
        val (start, end) = SportsDimension.range(dimension)
        loadedStart = start
        load(start, end)
        // Swiping to the oldest loaded bars asks for the range before them.
        if (dimension != SportsDimension.DAY) {
            binding.chartRiding.setLoadMoreListener(object : LwkBarChart.LoadMoreListener {
                override fun onLoadMore() {
                    // This reads the fragment's dimension field at swipe time, not the value
                    // captured when the listener was set.
                    val (earlier, until) = SportsDimension.before(this@SportsRidingFragment.dimension, loadedStart)
                    loadedStart = earlier
                    load(earlier, until)
                }
            })
        }
    }

    private fun load(startTime: Long, endTime: Long) {
        // The day view, or any value that is not week, month or year, goes to loadDayRides.
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekRideList(startTime, endTime)
            SportsDimension.MONTH -> viewModel.getMonthRideList(startTime, endTime)
            SportsDimension.YEAR -> viewModel.getYearRideList(startTime, endTime)
            else -> viewModel.loadDayRides(startTime, endTime)
        }
    }

    private fun render(state: SportsRideState) {
        // A null list means no data yet, and the chart is left unchanged.
        val list = state.rideList ?: return
        binding.chartRiding.updateData(list)
        // Each bar's yMaxValue is summed and divided by 1000, with two decimals: 1500 and 2250
        // give "3.75". String.format uses the default locale, so the decimal mark may be a comma.
        binding.tvMileage.text = String.format("%.2f", list.sumOf { it.yMaxValue.toDouble() } / 1000)
    }
}
