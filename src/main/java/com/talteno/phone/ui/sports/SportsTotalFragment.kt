/*
 * Shows the distance of all sports as bars for the chosen day, week, month or year. Underneath go
 * the kilometre total and the number of entries in the list. It follows the same flow as the
 * riding chart: showDimension styles the chart, loads the current range and, except for day, loads
 * earlier ranges on swipe. render draws the state's totalList, and failures reach showLoadFailure.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SportsTotalBinding
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsTotalState
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The distance of all sports per hour, day or month, as bars, with the range's total.
 * The dimension comes from the host's day / week / month / year selector; a failure code from the
 * view model is shown as a short message ([showLoadFailure]).
 */
@AndroidEntryPoint
class SportsTotalFragment : TotalFragmentBase(), DimensionChart {

    private val viewModel: SportsTotalViewModel by viewModels()
    private lateinit var binding: SportsTotalBinding
    /**
     * Kept so that a dimension set before the view exists is used when onViewCreated calls
     * showDimension.
     */
    private var dimension = SportsDimension.DAY
    /**
     * The start of the oldest loaded range; each load-more moves it back one range.
     */
    private var loadedStart = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsTotalBinding.inflate(inflater, container, false)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::showLoadFailure)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first load happens here, once the binding exists.
        showDimension(dimension)
    }

    override fun showDimension(dimension: String) {
        this.dimension = dimension
        // Before the view is created, the call only records the dimension.
        if (!::binding.isInitialized) return
        // Clearing first stops bars of the previous dimension from staying under the new style.
        binding.chartTotal.clear()
        binding.chartTotal.setStyle(SportsBarChartStyle(dimension))
        val (start, end) = SportsDimension.range(dimension)
        loadedStart = start
        load(start, end)
        // Swiping to the oldest loaded bars asks for the range before them.
        if (dimension != SportsDimension.DAY) {
            binding.chartTotal.setLoadMoreListener(object : LwkBarChart.LoadMoreListener {
                override fun onLoadMore() {
                    // This uses the fragment's dimension at swipe time, not the one current when
                    // the listener was attached.
                    val (earlier, until) = SportsDimension.before(this@SportsTotalFragment.dimension, loadedStart)
                    loadedStart = earlier
                    load(earlier, until)
                }
            })
        }
    }

    private fun load(startTime: Long, endTime: Long) {
        // Any dimension that is not week, month or year is loaded as a day.
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekTotalList(startTime, endTime)
            SportsDimension.MONTH -> viewModel.getMonthTotalList(startTime, endTime)
            SportsDimension.YEAR -> viewModel.getYearTotalList(startTime, endTime)
            else -> viewModel.getDayTotalList(startTime, endTime)
        }
    }

    private fun render(state: SportsTotalState) {
        // A null list means nothing has loaded yet, and the chart and texts keep their content.
        val list = state.totalList ?: return
        binding.chartTotal.updateData(list)
        // The bars' yMaxValue values are summed and divided by 1000, with two decimals: 800 and
        // 1200 give "2.00". The default locale decides the decimal mark.
        binding.tvMileage.text = String.format("%.2f", list.sumOf { it.yMaxValue.toDouble() } / 1000)
        // This counts the entries in the list, so a year of twelve month bars shows 12.
        binding.tvTotal.text = list.size.toString()
    }
}
