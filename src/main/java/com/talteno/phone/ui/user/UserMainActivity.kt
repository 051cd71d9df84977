/*
 * One activity for the user screens: the intent picks the start destination and carries the
 * from-page, and start or navigate build that intent. The host is added without a graph and
 * committed at once. It is then given the inflated graph with its start destination replaced, so
 * each launch begins wherever the caller asked.
 */
package com.talteno.phone.ui.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityUserMainBinding
import com.talteno.phone.R
import com.talteno.phone.base.BaseFragment2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the user graph (login, bind mobile, improve user info, user info and name, settings and
 * account safety). The destination to open is the "extra.NAV_ID" extra; the page the user came
 * from travels as "from_page" to the screens, which read it from this activity's intent.
 */
@AndroidEntryPoint
class UserMainActivity : HiltUserMainActivity() {

    private lateinit var binding: ActivityUserMainBinding

    override fun getPageNameResId(): Int = R.string.page_name_user_main

    override fun getContentFragment(): BaseFragment2? =
        supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment)
            ?.childFragmentManager?.primaryNavigationFragment as? BaseFragment2

    override fun onCreate(savedInstanceState: Bundle?) {
        setupActivity(this)
        super.onCreate(savedInstanceState)
        binding = ActivityUserMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The graph's start is the destination asked for, so back from it leaves the activity.
        if (savedInstanceState == null) {
            // Created with no graph; the graph is set below once the host is attached.
            val host = NavHostFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.my_nav_host_fragment, host)
                .setPrimaryNavigationFragment(host)
                .commitNow()
            // Reachable here because commitNow has already attached the host.
            val controller = host.navController
            val graph = controller.navInflater.inflate(R.navigation.user_main)
            // With no extra, the graph starts at userSettingsFragment.
            graph.setStartDestination(intent.getIntExtra(EXTRA_NAV_ID, R.id.userSettingsFragment))
            // The extras, including from_page, become the start destination's arguments.
            controller.setGraph(graph, intent.extras)
        }
    }

    companion object {
        const val EXTRA_NAV_ID = "extra.NAV_ID"
        /**
         * This is also the key that LoginDirections.toPage writes into its arguments.
         */
        const val EXTRA_FROM_PAGE = "from_page"

        /** Opens the user graph on navId; from a context that is not an activity in a new task. */
        @JvmStatic
        fun start(context: Context, navId: Int, fromPage: String) {
            context.startActivity(intent(context, navId, fromPage))
        }

        /** The same as start, from the application context (a view model's callback). */
        @JvmStatic
        fun navigate(context: Context, navId: Int, fromPage: String) {
            context.startActivity(intent(context, navId, fromPage))
        }

        private fun intent(context: Context, navId: Int, fromPage: String): Intent =
            Intent(context, UserMainActivity::class.java).apply {
                putExtra(EXTRA_NAV_ID, navId)
                putExtra(EXTRA_FROM_PAGE, fromPage)
                // Outside an activity, as from the application context, Android requires
                // FLAG_ACTIVITY_NEW_TASK; from an activity, the new screen joins the caller's
                // task.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
    }
}
