package com.talteno.phone.ui.glass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.GlassesLabBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The glasses' lab: experimental switches.
 */
@AndroidEntryPoint
class GlassesLabFragment : GlassesLabHiltBase() {

    private lateinit var binding: GlassesLabBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GlassesLabBinding.inflate(inflater, container, false)
        return binding.root
    }
}
