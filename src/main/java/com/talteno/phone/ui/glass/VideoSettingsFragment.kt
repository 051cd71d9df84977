/*
 * Single-choice page that maps four radio buttons to seconds and sends the chosen value through
 * sendTimeout. The id-to-seconds map is built in onViewCreated once the binding exists. Render
 * checks the reported duration with the listener detached, and ShowMessage effects become toasts.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.VideoSettingBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' video length setting: 15, 30, 45 or 60 seconds, sent as soon as one is chosen. The
 * length the glasses report in their config starts checked.
 */
@AndroidEntryPoint
class VideoSettingsFragment : VideoSettingsFragmentBase() {

    private lateinit var binding: VideoSettingBinding

    private val viewModel by viewModels<GlassesSettingViewModel>()

    /**
     * Filled in onViewCreated before the listener is set, so the listener never reads it
     * uninitialised.
     */
    private lateinit var seconds: Map<Int, Int>
    /**
     * An id outside the map, such as the -1 of a cleared group, sends nothing.
     */
    private val choiceListener = RadioGroup.OnCheckedChangeListener { _, checkedId ->
        seconds[checkedId]?.let { viewModel.sendTimeout(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.glasses_video_setting_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        seconds = mapOf(binding.rd15.id to 15, binding.rd30.id to 30, binding.rd45.id to 45, binding.rd60.id to 60)
        binding.rdGroup.setOnCheckedChangeListener(choiceListener)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.getGlassConfigInfo()
    }

    /** Checks the glasses' length without sending it back. */
    private fun render(state: GlassesSettingState) {
        val duration = state.glassConfigInfo?.videoDuration ?: return
        // A duration that is not one of the four, such as 20, finds no button and leaves the
        // choice as it is; 45 checks rd45.
        val id = seconds.entries.firstOrNull { it.value == duration }?.key ?: return
        // check() would fire the listener, so it is detached here to avoid sending the reported
        // value back.
        binding.rdGroup.setOnCheckedChangeListener(null)
        binding.rdGroup.check(id)
        binding.rdGroup.setOnCheckedChangeListener(choiceListener)
    }

    private fun handleSideEffect(effect: CommonSideEffect) {
        if (effect is CommonSideEffect.ShowMessage) showToast(getString(effect.messageRes))
    }
}
