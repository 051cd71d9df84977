/*
 * Read-only page that fills five text rows from the config the glasses report. onCreateView
 * inflates the view into a binding. onViewCreated makes the toolbar arrow pop the navigation
 * stack, subscribes render to the view model's state for the view's lifetime, and then asks for
 * the config. The rows stay blank until a state carrying the config arrives.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentAboutGlassBinding
import com.talteno.phone.R
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState
import com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The glasses' about page: the glasses' app version, IMEI, MAC, scene mode and serial number, as
 * the glasses report them in their config.
 */
@AndroidEntryPoint
class AboutGlassFragment : AboutGlassFragmentBase() {

    private lateinit var binding: FragmentAboutGlassBinding

    private val viewModel by viewModels<GlassesSettingViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutGlassBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarTitle.setText(R.string.glasses_about_title)
        binding.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
        viewModel.observe(viewLifecycleOwner, state = ::render)
        viewModel.getGlassConfigInfo()
    }

    private fun render(state: GlassesSettingState) {
        // A state without a config leaves the rows as they were, so a change elsewhere in the
        // state never clears them.
        val config = state.glassConfigInfo ?: return
        binding.deviceAppVersion.text = config.appVersion
        binding.deviceImei.text = config.imei
        binding.deviceMac.text = config.mac
        binding.deviceMode.text = config.mode
        binding.deviceSn.text = config.sn
    }
}
