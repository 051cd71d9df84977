package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentVolumeSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses' volume setting.
 */
@AndroidEntryPoint
class VolumeSettingsFragment : VolumeSettingsFragmentBase() {

    private lateinit var binding: FragmentVolumeSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVolumeSettingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
