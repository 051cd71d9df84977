package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentAboutGlassBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses' about page: model, version and serial numbers.
 */
@AndroidEntryPoint
class AboutGlassFragment : AboutGlassFragmentBase() {

    private lateinit var binding: FragmentAboutGlassBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutGlassBinding.inflate(inflater, container, false)
        return binding.root
    }
}
