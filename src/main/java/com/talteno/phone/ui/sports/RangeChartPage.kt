/*
 * Connects a chart fragment to its view model. `show` remembers the picked dimension. Once `start`
 * is observing on the view lifecycle, `show` also passes that dimension's range to `load`. Each
 * state is drawn with the range recomputed from the dimension current at that moment, and side
 * effects go to `showLoadFailure`.
 */
package com.talteno.phone.ui.sports

import android.widget.Toast
import androidx.fragment.app.Fragment
import app.status.StepListResult
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.observe

/**
 * What the heart-rate and step chart fragments share around their own chart and view model: the
 * dimension the host's day / week / month / year selector picked, its range asked of the view
 * model ([load]: clear and restyle the chart, then ask), and each state drawn over that range
 * ([draw]). A code other than 0 from the view model is shown as a short message.
 */
class RangeChartPage<S : Any>(
    private val fragment: Fragment,
    private val load: (dimension: String, startTime: Long, endTime: Long) -> Unit,
    private val draw: (state: S, startTime: Long, endTime: Long) -> Unit,
) {
    private var dimension = SportsDimension.DAY
    private var started = false

    /** From the fragment's onViewCreated: follows [viewModel] and loads the current dimension. */
    fun start(viewModel: ContainerHost<S, StepListResult>) {
        // The range is worked out again for every state, so drawing follows the last dimension
        // passed to `show`.
        viewModel.observe(fragment.viewLifecycleOwner, state = {
            val (start, end) = SportsDimension.range(dimension)
            draw(it, start, end)
        }, sideEffect = fragment::showLoadFailure)
        started = true
        show(dimension)
    }

    fun show(dimension: String) {
        this.dimension = dimension
        // Before `start` there is no view to draw on, so the pick is only kept, and `start` loads
        // it later.
        if (!started) return
        val (start, end) = SportsDimension.range(dimension)
        load(dimension, start, end)
    }
}

/** A chart list's failure as a short message; 0 (nothing went wrong) and 105 (no list) say nothing. */
fun Fragment.showLoadFailure(result: StepListResult) {
    if (result is StepListResult.Failure && result.code != 0 && result.code != 105) {
        context?.let { Toast.makeText(it, "加载失败（${result.code}）", Toast.LENGTH_SHORT).show() }
    }
}
