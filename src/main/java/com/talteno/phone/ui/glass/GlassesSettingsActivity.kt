/*
 * Hosts the glasses settings screens. onCreate inflates the layout, then installs a
 * NavHostFragment for glasses_settings_nav in my_nav_host_fragment and makes it the primary
 * navigation fragment so it takes back presses.
 */
package com.talteno.phone.ui.glass

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityGlassesSettingsBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GlassesSettingsActivity : GlassesSettingsHiltBase() {

    private lateinit var binding: ActivityGlassesSettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActivity(this)
        binding = ActivityGlassesSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The host is added only on first creation, because after recreation the fragment manager
        // restores it and adding another would duplicate it.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.glasses_settings_nav)
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun getContentFragment(): BaseFragment2? = null
    override fun getPageNameResId(): Int = R.string.page_name_glasses_setting
}
