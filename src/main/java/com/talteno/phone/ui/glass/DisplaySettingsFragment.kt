package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.BrightnessSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses' display settings: brightness and auto brightness.
 */
@AndroidEntryPoint
class DisplaySettingsFragment : DisplaySettingsFragmentBase() {

    private lateinit var binding: BrightnessSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BrightnessSettingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
