/*
 * Two-control page kept in step with the shared GlassesSettingViewModel. onViewCreated wires the
 * slider, the step buttons and the switch, subscribes render and the side-effect handler, and then
 * requests the config. Render writes the reported values into the controls without sending them
 * back. User actions go out through sendMode and sendDuration, and any ShowMessage effect becomes
 * a toast.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.BrightnessSettingBinding
import com.talteno.phone.R
import com.talteno.base.views.SwitchButton
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' display settings: brightness (the slider, sent when it is let go, and the steps
 * either side of it) and auto brightness; each is sent to the glasses and answered with the
 * success or failure message. Both start at the values the glasses report in their config.
 */
@AndroidEntryPoint
class DisplaySettingsFragment : DisplaySettingsFragmentBase() {

    private lateinit var binding: BrightnessSettingBinding

    private val viewModel by viewModels<GlassesSettingViewModel>()

    /**
     * Kept as a field so render can detach and reattach this same listener. It sends 1 when the
     * switch is turned on and 0 when it is turned off.
     */
    private val autoBrightnessListener = SwitchButton.OnCheckedChangeListener { isChecked ->
        viewModel.sendDuration(if (isChecked) 1 else 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrightnessSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvToolbarTitle.setText(R.string.glasses_display_setting_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Only the release of a drag sends, so one drag sends one value. Progress set in code
            // by render or step never reaches this callback, so it sends nothing here.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                viewModel.sendMode(seekBar.progress)
            }
        })
        binding.imgDecrease.setOnClickListener { step(-STEP) }
        binding.imgIncrease.setOnClickListener { step(STEP) }
        binding.sbAutoSetBrightness.setOnCheckedChangeListener(autoBrightnessListener)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
        viewModel.getGlassConfigInfo()
    }

    /** Shows the glasses' values without sending them back. */
    private fun render(state: GlassesSettingState) {
        val config = state.glassConfigInfo ?: return
        // A missing brightness leaves the slider where it is.
        config.brightness?.let { binding.seekBar.progress = it }
        config.autoBrightness?.let {
            // The listener is removed while the check state is written, so showing the reported
            // value does not send it straight back. An autoBrightness of 1 checks the switch; any
            // other value unchecks it.
            binding.sbAutoSetBrightness.setOnCheckedChangeListener(null)
            binding.sbAutoSetBrightness.isChecked = it == 1
            binding.sbAutoSetBrightness.setOnCheckedChangeListener(autoBrightnessListener)
        }
    }

    private fun step(delta: Int) {
        // Clamps before writing so the value sent is the one shown. For example, at progress 95
        // with a max of 100, +STEP gives 105, which is coerced to 100, and 100 is sent.
        binding.seekBar.progress = (binding.seekBar.progress + delta).coerceIn(0, binding.seekBar.max)
        viewModel.sendMode(binding.seekBar.progress)
    }

    private fun handleSideEffect(effect: CommonSideEffect) {
        if (effect is CommonSideEffect.ShowMessage) showToast(getString(effect.messageRes))
    }

    private companion object {
        const val STEP = 10
    }
}
