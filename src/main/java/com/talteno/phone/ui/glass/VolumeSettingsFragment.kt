/*
 * Slider page that sends a volume through sendValue and shows the answer as a toast. onViewCreated
 * wires the slider and the two step buttons, subscribes render and the side-effect handler, and
 * then requests the config. Render writes the reported volume into the slider.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentVolumeSettingBinding
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' volume setting: the slider (sent when it is let go) and the steps either side of
 * it; the glasses' answer shows as the success or failure message. The slider starts at the volume
 * the glasses report in their config.
 */
@AndroidEntryPoint
class VolumeSettingsFragment : VolumeSettingsFragmentBase() {

    private lateinit var binding: FragmentVolumeSettingBinding

    private val viewModel by viewModels<GlassesSettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVolumeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.glasses_volume_setting_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Sends once per drag, on release. Progress set in code never reaches this callback,
            // so render does not send the reported volume back.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.sendValue(seekBar.progress)
            }
        })
        binding.imgDecrease.setOnClickListener { step(-STEP) }
        binding.imgIncrease.setOnClickListener { step(STEP) }
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.getGlassConfigInfo()
    }

    private fun render(state: GlassesSettingState) {
        // A missing config or volume leaves the slider unchanged.
        state.glassConfigInfo?.volume?.let { binding.seekBar.progress = it }
    }

    private fun step(delta: Int) {
        // Clamped to 0..max so the sent value matches the slider. For example, at progress 5,
        // -STEP gives -5, which is coerced to 0, and 0 is sent.
        binding.seekBar.progress = (binding.seekBar.progress + delta).coerceIn(0, binding.seekBar.max)
        // Each tap sends at once, so three quick taps send three values.
        viewModel.sendValue(binding.seekBar.progress)
    }

    private fun handleSideEffect(effect: CommonSideEffect) {
        if (effect is CommonSideEffect.ShowMessage) showToast(getString(effect.messageRes))
    }

    private companion object {
        const val STEP = 10
    }
}
