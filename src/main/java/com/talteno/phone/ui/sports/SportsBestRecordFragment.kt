/*
 * Shows the best sport records for one of three modes (RIDE, WALK or STEP), taken from the hosting
 * activity's intent, and opens a record's detail screen when its card is tapped. onCreateView
 * inflates the binding, reads the mode and subscribes render to the view model's state.
 * onViewCreated then sets labels and card visibility for that mode and asks the view model to load
 * its data. Each state emission passes through render to a mode-specific renderer that fills the
 * value fields or shows dashes.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import app.status.BestRecordState
import com.talteno.phone.ui.sports.viewmodel.SportsBestRecordViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.FragmentBestRecordBinding
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SportsBestRecordFragment : SportsBestRecordFragmentBase() {
    private val viewModel by viewModels<SportsBestRecordViewModel>()
    private lateinit var binding: FragmentBestRecordBinding

    // 运动模式
    private var sportMode: String = "RIDE"

    companion object {
        fun create(): SportsBestRecordFragment {
            return SportsBestRecordFragment()
        }
    }

    /**
     * Runs on every state emission and renders only the part of the state that belongs to the
     * current mode.
     */
    private fun render(state: BestRecordState) {
        when (sportMode) {
            "RIDE" -> renderRide(state)
            "STEP" -> renderStep(state)
            "WALK" -> renderWalk(state)
        }
    }

    private fun renderRide(state: BestRecordState) {
        if (state.bestRidingRecordData != null) {
            state.bestRidingRecordData?.let {
                binding.tvDataDistance.text = DecimalFormatUtils.formatThousandths(it.bestDistance?.distance)
                binding.tvDataClimbing.text = DecimalFormatUtils.valueOrDash(it.bestClimbing?.altitudeRising)
                // A null or zero duration both show "--" rather than a formatted zero, e.g. 0L
                // gives "--".
                if (it.bestTime?.duration == null || it.bestTime?.duration == 0L) {
                    binding.tvDataTime.text = "--"
                } else {
                    binding.tvDataTime.text = TimeUtils.formatHourMinuteSecond(it.bestTime.duration)
                }

                // Cards map to distance, climbing and time in that order; listeners are rebound on
                // each render, so each card opens the record its current value came from.
                bindCardClick(binding.layoutCard1, it.bestDistance?.sportId)
                bindCardClick(binding.layoutCard2, it.bestClimbing?.sportId)
                bindCardClick(binding.layoutCard3, it.bestTime?.sportId)
            }
        } else {
            binding.tvDataDistance.text = "--"
            binding.tvDataClimbing.text = "--"
            binding.tvDataTime.text = "--"
        }
    }

    private fun renderWalk(state: BestRecordState) {
        if (state.bestWalkRecordData != null) {
            // Same layout as riding, but the middle field shows the best step count instead of
            // climbing.
            state.bestWalkRecordData?.let {
                binding.tvDataDistance.text = DecimalFormatUtils.formatThousandths(it.bestDistance?.distance)
                binding.tvDataClimbing.text = DecimalFormatUtils.valueOrDash(it.bestStep?.stepNumber)
                if (it.bestTime?.duration == null || it.bestTime?.duration == 0L) {
                    binding.tvDataTime.text = "--"
                } else {
                    binding.tvDataTime.text = TimeUtils.formatHourMinuteSecond(it.bestTime.duration)
                }

                bindCardClick(binding.layoutCard1, it.bestDistance?.sportId)
                bindCardClick(binding.layoutCard2, it.bestStep?.sportId)
                bindCardClick(binding.layoutCard3, it.bestTime?.sportId)
            }
        } else {
            binding.tvDataDistance.text = "--"
            binding.tvDataClimbing.text = "--"
            binding.tvDataTime.text = "--"
        }
    }

    private fun renderStep(state: BestRecordState) {
        // Step mode fills only the middle field and the date, since cards 1 and 3 are hidden and
        // get no click listeners; a count of 0 shows "--", while 8500 shows "8500".
        state.maxStepNumber?.let {
            if (it.stepNumber == 0) {
                binding.tvDataClimbing.text = "--"
            } else {
                binding.tvDataClimbing.text = it.stepNumber.toString()
            }

            binding.tvRecordDate.text = TimeUtils.formatDate(it.dateTime, "yyyy/MM/dd")
        } ?: run {
            binding.tvDataClimbing.text = "--"
            binding.tvRecordDate.text = "--"
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBestRecordBinding.inflate(inflater, container, false)

        // The "RIDE" default covers an intent without the key; sportMode keeps its initial value
        // only when there is no activity, intent or extras.
        activity?.intent?.extras?.getString("sport_mode", "RIDE")?.let {
            sportMode = it
        }

        // The binding is assigned first because render writes through it; using viewLifecycleOwner
        // ties updates to this view's lifetime.
        viewModel.observe(viewLifecycleOwner, state = this::render, sideEffect = null)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Card visibility is set in every branch, and each branch then starts loading only that
        // mode's record.
        when (sportMode) {
            "RIDE" -> {
                binding.tvClimbingDataUnit.setText(R.string.unit_km)
                binding.tvLabelClimbing.setText(R.string.sports_home_label_longest_climbing)
                binding.tvRecordDate.isVisible = false
                binding.layoutCard1.isVisible = true
                binding.layoutCard3.isVisible = true
                viewModel.initBestRideState()
            }
            "WALK" -> {
                binding.tvClimbingDataUnit.setText(R.string.unit_step)
                binding.tvLabelClimbing.setText(R.string.sports_home_label_max_step)
                binding.tvRecordDate.isVisible = false
                binding.layoutCard1.isVisible = true
                binding.layoutCard3.isVisible = true
                viewModel.initBestWalState()
            }
            "STEP" -> {
                binding.tvClimbingDataUnit.setText(R.string.unit_step)
                binding.tvLabelClimbing.setText(R.string.sports_home_label_highest_record)
                binding.tvRecordDate.isVisible = true
                binding.layoutCard1.isVisible = false
                binding.layoutCard3.isVisible = false
                viewModel.initBestStepState()
            }
        }
    }

    private fun bindCardClick(view: View, sportId: String?) {
        // setOnClickListener replaces any earlier listener, so repeated renders leave one listener
        // per card.
        view.setOnClickListener {
            openSportsResult(sportId, it)
        }
    }

    private fun openSportsResult(sportId: String?, view: View) {
        // A null sportId means no record exists, so the tap does nothing; otherwise the result
        // screen opens with the record id and current mode.
        sportId?.let {
            SportsResultActivity.start(
                requireContext(),
                it,
                0L,
                sportMode
            )
        }
    }
}
