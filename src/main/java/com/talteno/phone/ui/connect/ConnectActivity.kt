/*
 * Hosts connect_navigation in a NavHostFragment that is added once and made the primary navigation
 * fragment. That placement lets getContentFragment reach the current page and lets Back go through
 * the graph. start() passes the caller's origin along as an extra.
 */
package com.talteno.phone.ui.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.constant.IntentKeys
import app.databinding.ActivityConnectBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Finds, binds and connects the glasses: hosts connect_navigation (search, then the result).
 */
@AndroidEntryPoint
class ConnectActivity : ConnectActivityBase() {

    private lateinit var binding: ActivityConnectBinding

    override fun getPageNameResId(): Int = R.string.page_name_connect

    /**
     * The outer primary fragment is the nav host, and its child's primary fragment is the shown
     * destination. The result is null before the host is attached or when the page is not a
     * BaseFragment2.
     */
    override fun getContentFragment(): BaseFragment2? =
        supportFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.primaryNavigationFragment as? BaseFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityConnectBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
        // On recreation the fragment manager restores the host; adding another would stack a
        // second graph.
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.connect_navigation)
            // commitNow makes the host exist before onCreate returns. Setting it as primary lets
            // Back go through the graph.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The log marks the activity's teardown.
        LogUtils.log("ConnectActivity is destroy")
    }

    companion object {
        /**
         * fromPage travels under the "from_page" extra, which the search page reports as where the
         * user came from.
         */
        @JvmStatic
        fun start(context: Context, fromPage: String) {
            // The intent sets no new-task flag, so callers pass an activity context.
            context.startActivity(
                Intent(context, ConnectActivity::class.java).putExtra(IntentKeys.fromPage, fromPage)
            )
        }
    }
}
