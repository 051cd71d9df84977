/*
 * Lab page whose switches send at once and undo themselves when the view model reports a failure.
 * Each switch listener sends only while flipping is false. Render compares each new state with the
 * one last rendered. When lowPowerEnabled or labEnabled has changed, it toggles the low power
 * switch or the lab switch last used, with flipping raised so the correction is never sent. Both
 * media sync views share one click listener.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.GlassesLabBinding
import com.talteno.base.views.SwitchButton
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' lab: experimental switches. Low power mode is its own command; wear check, sports
 * power saving and the navigation view go to the glasses as lab items ("name=value"). A refused
 * switch flips back: the view model inverts its flag on failure, and each change of the flag turns
 * the switch over again without sending anything. Media sync asks the server to have the glasses
 * sync their photos and videos.
 */
@AndroidEntryPoint
class GlassesLabFragment : GlassesLabHiltBase() {

    private lateinit var binding: GlassesLabBinding

    private val viewModel by viewModels<GlassesSettingViewModel>()

    /** The flags last rendered, and the lab switch last used, which a lab failure turns back. */
    private var rendered = GlassesSettingState()
    /**
     * Set to null after a navigation choice, so a lab failure after that turns no switch back.
     */
    private var lastLabSwitch: SwitchButton? = null
    /**
     * True only during flipBack, while a switch is being changed in code.
     */
    private var flipping = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlassesLabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.glasses_lab_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        binding.lowPowerModeSwitch.setOnCheckedChangeListener { isChecked ->
            if (!flipping) viewModel.sendLowPower(if (isChecked) 1 else 0)
        }
        labSwitch(binding.wearCheckSwitch, "wear_check")
        labSwitch(binding.sportsSaveSwitch, "sport_save_electricity")
        binding.naviViewGroup.setOnCheckedChangeListener { _, checkedId ->
            lastLabSwitch = null
            // The north radio sends navi_view=north; any other checked id sends navi_view=car.
            viewModel.sendSettingValue("navi_view=" + if (checkedId == binding.northModeRadio.id) "north" else "car")
        }
        // With no glasses bound, an empty id is passed.
        val mediaSync = View.OnClickListener { viewModel.selectGlass(AppConfig.getBoundGlasses()?.glassId ?: "") }
        binding.mediaSyncLayout.setOnClickListener(mediaSync)
        binding.goButton.setOnClickListener(mediaSync)
        viewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::handleSideEffect)
    }

    private fun labSwitch(switch: SwitchButton, name: String) {
        switch.setOnCheckedChangeListener { isChecked ->
            if (!flipping) {
                lastLabSwitch = switch
                // For example, turning the wear check on sends wear_check=1, and turning it off
                // sends wear_check=0.
                viewModel.sendSettingValue("$name=" + if (isChecked) 1 else 0)
            }
        }
    }

    private fun render(state: GlassesSettingState) {
        // Only a change in a flag flips a switch, and each change flips it once. A state whose
        // flags equal the last rendered ones does nothing, whatever their values.
        if (state.lowPowerEnabled != rendered.lowPowerEnabled) flipBack(binding.lowPowerModeSwitch)
        if (state.labEnabled != rendered.labEnabled) lastLabSwitch?.let { flipBack(it) }
        // Saved on every render so the next comparison is against this state.
        rendered = state
    }

    private fun flipBack(switch: SwitchButton) {
        flipping = true
        // Inverts what is shown rather than applying the flag's value, so a failure undoes the
        // user's last toggle.
        switch.isChecked = !switch.isChecked
        flipping = false
    }

    private fun handleSideEffect(effect: CommonSideEffect) {
        if (effect is CommonSideEffect.ShowMessage) showToast(getString(effect.messageRes))
    }
}
