/*
 * Shows the app version and the API host in use, then wires each test button to a
 * SettingsViewModel command. The host shown is the "base_url" saved in the app's preferences, or
 * RemoteConfig's host when none is saved. The same displayed text is what the host switch passes
 * as the current host. Only side effects are observed: messages become toasts, and a loaded road
 * book opens its details screen.
 */
package com.talteno.phone.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSettingsBinding
import com.talteno.phone.BuildConfig
import com.talteno.phone.R
import com.talteno.phone.di.AppModule
import app.config.RemoteConfig
import androidx.fragment.app.viewModels
import com.talteno.phone.ui.main.viewmodel.ClearOtaFileCoroutine
import com.talteno.phone.ui.main.viewmodel.ClearOtaRecordCoroutine
import com.talteno.phone.ui.main.viewmodel.SettingsViewModel
import com.talteno.phone.ui.roadbook.RoadBookDetailsActivity
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The developer settings screen: the app's version and the API host it talks to (the "base_url"
 * preference when one is set, else the configured host), with the host switch, glasses and road
 * book test buttons of fragment_settings; the buttons run SettingsViewModel's commands.
 */
@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Scoped to this fragment.
     */
    private val viewModel: SettingsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text = BuildConfig.VERSION_NAME
        // Read from the preferences file named AppModule.PREF_NAME. The default is empty.
        val savedUrl = requireContext().getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE)
            .getString("base_url", "")
        // Null or empty means no host has been saved, so RemoteConfig's host is shown.
        binding.tvAppCurrentUrl.text = if (savedUrl.isNullOrEmpty()) RemoteConfig.getApiHost() else savedUrl
        // Given the context before the buttons can run commands that need it.
        viewModel.updateContext(requireContext())
        // Only effects are observed; the host switch reads the scene mode straight from the state.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        // The glasses' toast state (2/1) and firmware commands over BLE, the glasses' hotspot.
        binding.btnShowToast.setOnClickListener { viewModel.updateToastState(1) }
        // Toast state 1 shows the glasses' toast and 0 hides it.
        binding.btnHideToast.setOnClickListener { viewModel.updateToastState(0) }
        // The OTA commands are given the fragment itself.
        binding.btnOtaCheck.setOnClickListener { viewModel.checkOtaInfo(this) }
        binding.btnOtaInstall.setOnClickListener { viewModel.installOta(this) }
        binding.btnOtaPush.setOnClickListener { viewModel.checkApAndPushOta(this) }
        binding.btnConnectAp.setOnClickListener { viewModel.startAndConnectAp(this) }
        binding.btnClearOtaFile.setOnClickListener { ClearOtaFileCoroutine(requireContext()) }
        binding.btnClearOtaRecord.setOnClickListener { ClearOtaRecordCoroutine() }
        // The host switch: the two hosts environmentChange knows (online = product, dev), from
        // the host in use, for the bound glasses in the glasses' current scene mode.
        binding.btnSetHost.setOnClickListener {
            // With no radio button checked the click returns before anything is sent.
            val target = when (binding.rgSwitchHost.checkedRadioButtonId) {
                R.id.rb_host_online -> "https://api.service.example"
                R.id.rb_host_dev -> "https://dev.service.example"
                else -> return@setOnClickListener
            }
            // The current host is the text on screen. An empty glassId is sent when nothing is
            // bound, and an empty scene mode when the state has none.
            viewModel.environmentChange(AppConfig.getBoundGlasses()?.glassId ?: "", binding.tvAppCurrentUrl.text.toString(),
                target, viewModel.container.stateFlow.value.sceneMode ?: "")
        }
        // The id is passed as typed, even when empty. A found road book comes back as
        // RoadBookLoaded.
        binding.btnGoRoadbookDetails.setOnClickListener { viewModel.getRoadBookDetails(binding.etRbId.text.toString()) }
    }

    private fun handleSideEffect(effect: SettingsEffect) {
        // A RoadBookLoaded with no road book opens nothing.
        when (effect) {
            is SettingsEffect.ShowMessage -> showToast(effect.message)
            is SettingsEffect.RoadBookLoaded -> effect.roadBook?.let { RoadBookDetailsActivity.start(requireContext(), it) }
            else -> Unit
        }
    }
}
