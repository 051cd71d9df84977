package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import app.databinding.SportsStepBinding
import app.status.StepListResult
import com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel
import com.talteno.phone.ui.sports.viewmodel.SportsStepState
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The steps per hour, day or month, as bars, with the range's total.
 * The dimension comes from the host's day / week / month / year selector; a code other than 0
 * from the view model is shown as a short message.
 */
@AndroidEntryPoint
class SportsSecondaryFragment : TypedSportsFragmentBase(), DimensionChart {

    private val viewModel: SportsStepViewModel by viewModels()
    private lateinit var binding: SportsStepBinding
    private var dimension = SportsDimension.DAY

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsStepBinding.inflate(inflater, container, false)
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
        binding.chartStep.clear()
        binding.chartStep.setStyle(SportsStepChartStyle(dimension))
        val (start, end) = SportsDimension.range(dimension)
        when (dimension) {
            SportsDimension.WEEK -> viewModel.getWeekStepList(start, end)
            SportsDimension.MONTH -> viewModel.getMonthStepList(start, end)
            SportsDimension.YEAR -> viewModel.getYearStepList(start, end)
            else -> viewModel.getDayStepList(start, end)
        }
    }

    private fun render(state: SportsStepState) {
        val list = state.stepList ?: return
        val (start, end) = SportsDimension.range(dimension)
        binding.chartStep.updateData(start, end, list)
        binding.tvStep.text = list.sumOf { it.yMaxValue.toDouble() }.toInt().toString()
    }

    private fun onResult(result: StepListResult) {
        if (result is StepListResult.Failure && result.code != 0 && result.code != 105) {
            context?.let { Toast.makeText(it, "加载失败（${result.code}）", Toast.LENGTH_SHORT).show() }
        }
    }
}
