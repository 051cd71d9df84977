package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.SportsHeartRateBinding
import app.status.StepListResult
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsHeartRateState
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The heart rate per hour, day or month, as bars from the lowest to the highest, with the range's span.
 * The dimension comes from the host's day / week / month / year selector; a code other than 0
 * from the view model is shown as a short message.
 */
@AndroidEntryPoint
class SportsInjectedFragment : TrainingFragmentBase(), DimensionChart {

    private val viewModel: SportsHeartRateViewModel by viewModels()
    private lateinit var binding: SportsHeartRateBinding
    private var dimension = SportsDimension.DAY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsHeartRateBinding.inflate(inflater, container, false)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::onResult)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showDimension(dimension)
    }

    override fun showDimension(dimension: String) {
        this.dimension = dimension
        if (!::binding.isInitialized) return
        binding.chartHeartRate.clear()
        binding.chartHeartRate.setStyle(SportsHeartRateChartStyle(dimension))
        val (start, end) = SportsDimension.range(dimension)
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekHeartRateList(start, end)
            SportsDimension.MONTH -> viewModel.getMonthHeartRateList(start, end)
            SportsDimension.YEAR -> viewModel.getYearHeartRateList(start, end)
            else -> viewModel.requestDayHeartRateList(start, end)
        }
    }

    private fun render(state: SportsHeartRateState) {
        val list = state.heartRateList ?: return
        val (start, end) = SportsDimension.range(dimension)
        binding.chartHeartRate.updateData(start, end, list)
        binding.tvHeartRate.text = if (list.isEmpty()) "--" else "${list.minOf { it.yMinValue }.toInt()}-${list.maxOf { it.yMaxValue }.toInt()}"
    }

    private fun onResult(result: StepListResult) {
        if (result is StepListResult.Failure && result.code != 0 && result.code != 105) {
            context?.let { Toast.makeText(it, "加载失败（${result.code}）", Toast.LENGTH_SHORT).show() }
        }
    }
}
