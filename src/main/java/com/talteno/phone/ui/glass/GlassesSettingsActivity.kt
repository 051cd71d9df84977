package com.talteno.phone.ui.glass

import android.os.Bundle
import app.databinding.ActivityGlassesSettingsBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlassesSettingsActivity : GlassesSettingsHiltBase() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGlassesSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        binding = ActivityGlassesSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * Null means this page supplies no top bar fragment.
     */
    override fun getContentFragment(): BaseFragment2? = null
    override fun getPageNameResId(): Int = R.string.page_name_glasses_setting
}
