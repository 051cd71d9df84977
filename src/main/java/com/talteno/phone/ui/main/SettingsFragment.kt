package com.talteno.phone.ui.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentSettingsBinding
import com.talteno.phone.BuildConfig
import com.talteno.phone.di.AppModule
import app.config.RemoteConfig
import dagger.hilt.android.AndroidEntryPoint

/**
 * The developer settings screen: the app's version and the API host it talks to (the "base_url"
 * preference when one is set, else the configured host), with the host switch, glasses and road
 * book test buttons of fragment_settings.
 */
@AndroidEntryPoint
class SettingsFragment : SettingsFragmentBase() {

    private lateinit var binding: FragmentSettingsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvVersion.text = BuildConfig.VERSION_NAME
        val savedUrl = requireContext().getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE)
            .getString("base_url", "")
        binding.tvAppCurrentUrl.text = if (savedUrl.isNullOrEmpty()) RemoteConfig.getApiHost() else savedUrl
    }
}
