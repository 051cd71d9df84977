/*
 * Creates the log-off graph's host on first create and exposes its current destination. Unlike the
 * login activity, which passes its extras on, this graph starts without arguments.
 */
package com.talteno.phone.ui.user

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityUserLogoffBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Log-off: confirm, the code sent to the bound phone, re-confirm, then the account is removed
 * (LogoffViewModel). Hosts the log-off graph.
 */
@AndroidEntryPoint
class UserLogoffActivity : UserLogoffActivityHiltBase() {

    private lateinit var binding: ActivityUserLogoffBinding

    override fun getPageNameResId(): Int = R.string.page_name_user_logoff

    /**
     * Null unless the host's current fragment is a BaseFragment2.
     */
    override fun getContentFragment(): BaseFragment2? =
        supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUserLogoffBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A saved state means the host is restored, so a second one is not added.
        if (savedInstanceState == null) {
            // No intent extras are given, so the log-off screens get no start arguments from here.
            val host = NavHostFragment.create(R.navigation.user_logoff)
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }
}
