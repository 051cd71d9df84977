/*
 * Loads the sports home summary once each time the view is created and shows it on the card.
 * Clicking the card opens the record list; clicking a row opens SpecialSportsActivity in a fixed
 * mode. render returns early until sportsHomeData is present, then fills the distance, duration
 * and count texts.
 */
package com.talteno.phone.ui.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.SportsTodayBinding
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.base.utils.TimeUtils
import com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe
import state.SportsHomeState

/**
 * The sports home's summary card (/api/sport/data/index): the distance and time of all sports
 * and their count. The card opens the record list; the riding, walking and heart-rate rows open
 * that sport's detail.
 */
@AndroidEntryPoint
class SportsTodayFragment : TodayFragmentBase() {

    private val viewModel: SportsTodayViewModel by viewModels()
    private lateinit var binding: SportsTodayBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsTodayBinding.inflate(inflater, container, false)
        // Observed with no side-effect handler, so load failures leave the card showing its layout
        // defaults.
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = null)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.layoutCard1.setOnClickListener { SportsRecordListActivity.start(requireContext()) }
        binding.layoutRiding.setOnClickListener { SpecialSportsActivity.start(requireContext(), "RIDE") }
        binding.layoutWalk.setOnClickListener { SpecialSportsActivity.start(requireContext(), "WALK") }
        // The second card opens the detail screen in "STEP" mode.
        binding.layoutCard2.setOnClickListener { SpecialSportsActivity.start(requireContext(), "STEP") }
        binding.layoutHeartRate.setOnClickListener { SpecialSportsActivity.start(requireContext(), "HEART") }
        // Runs on every view creation, such as returning from the back stack, so the summary is
        // fetched again.
        viewModel.loadSportsHomeData()
    }

    private fun render(state: SportsHomeState) {
        val data = state.sportsHomeData ?: return
        // totalDistance may be null, in which case "0" is formatted instead.
        binding.tvWalkDistance.text = DecimalFormatUtils.formatThousandths(data.totalDistance ?: "0")
        binding.tvDataTime.text = TimeUtils.formatHourMinuteSecond(data.totalDuration)
        // The number of sports goes into tvRiding, not a riding-specific figure.
        binding.tvRiding.text = data.totalCount.toString()
    }
}
