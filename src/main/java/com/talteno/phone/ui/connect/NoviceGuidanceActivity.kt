/*
 * Hosts the novice navigation graph in a NavHostFragment created in code, choosing the start
 * destination from the launching intent. When the intent carries the SIM card status extra, the
 * graph starts at the open-card page; otherwise the graph's own start destination is kept. The
 * intent extras are handed to the graph as start arguments.
 */
package com.talteno.phone.ui.connect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.constant.IntentKeys
import app.databinding.ActivityNoviceGuidanceBinding
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoviceGuidanceActivity : NoviceGuidanceActivityBase() {

    override fun getPageNameResId(): Int = R.string.page_name_connect
    override fun getContentFragment(): BaseFragment2? = null

    private lateinit var binding: ActivityNoviceGuidanceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNoviceGuidanceBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)
        // Runs only on first creation. After recreation, the fragment manager restores the
        // NavHostFragment and its back stack, and setting the graph again would reset them.
        if (savedInstanceState == null) {
            val host = NavHostFragment()
            // commitNow attaches the host synchronously, so host.navController can be used on the
            // following lines.
            supportFragmentManager.beginTransaction().replace(R.id.nav_host_fragment, host)
                .setPrimaryNavigationFragment(host).commitNow()
            // Opened for the SIM card (navigateToOpenCard), the open-card page comes first.
            val graph = host.navController.navInflater.inflate(R.navigation.novice_navigation)
            if (intent.hasExtra(IntentKeys.simCardStatus)) graph.setStartDestination(R.id.openCardFragment)
            host.navController.setGraph(graph, intent.extras)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.log("ConnectActivity is destroy")
    }

    companion object {
        fun launch(context: Context, fromPage: String) {
            Intent(context, NoviceGuidanceActivity::class.java).apply {
                // launch adds only from_page and no SIM status extra, so the graph opens at its
                // default start destination.
                putExtra("from_page", fromPage)
                context.startActivity(this)
            }
        }
    }
}
