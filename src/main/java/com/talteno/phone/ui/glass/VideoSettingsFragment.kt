package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.VideoSettingBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses' video length setting.
 */
@AndroidEntryPoint
class VideoSettingsFragment : VideoSettingsFragmentBase() {

    private lateinit var binding: VideoSettingBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoSettingBinding.inflate(inflater, container, false)
        return binding.root
    }
}
