package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GlassesSettingsMainBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses settings home: device name and version, unsynced media and the rows to each setting.
 */
@AndroidEntryPoint
class GlassesSettingsMainFragment : GlassesSettingsMainFragmentBase() {

    private lateinit var binding: GlassesSettingsMainBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlassesSettingsMainBinding.inflate(inflater, container, false)
        return binding.root
    }
}
