/*
 * Hosts the main screen, with a bottom bar bound to a Navigation host and a button that opens the
 * sports screen once location permission is granted. onCreate wires navController first, because
 * the bottom bar and the initial navigation depend on it. Exiting needs two back presses within
 * two seconds.
 */
package com.talteno.phone

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.talteno.phone.base.BaseActivity2
import com.talteno.phone.ui.sports.SportsActivity
import com.talteno.phone.utils.AppManager
import com.talteno.phone.utils.ClickThrottle
import com.talteno.phone.utils.showToast
import com.permissionx.guolindev.PermissionX
import com.umeng.analytics.MobclickAgent
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainActivityBinding

@AndroidEntryPoint
class MainActivity : HiltActivityBase() {

    private var pressTime: Long = 0

    private lateinit var binding: MainActivityBinding
    private lateinit var navController: NavController
    private lateinit var navHostFragment: NavHostFragment

    /**
     * Id of the destination now shown, kept current by the destination listener, and NAV_ID_NONE
     * until onCreate sets it.
     */
    private var currentNavId = NAV_ID_NONE

    override fun getPageNameResId(): Int {
        return R.string.page_name_main
    }

    override fun finish() {
        log("MobclickAgent  finish(）")
        // Tells the analytics agent the process is ending before the activity finishes.
        MobclickAgent.onKillProcess(this)
        super.finish()
    }

    override fun onBackPressed() {
        val current = System.currentTimeMillis()
        // A press 1500 ms after the last tip exits the app. A press 2500 ms after it only shows
        // the tip again and restarts the window.
        if (current - pressTime > 2000) {
            getString(R.string.tips_exit_app).let {
                showToast(it)
            }
            pressTime = current;
        } else {
            finish()
            AppManager.getInstance().exitApp()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = MainActivityBinding.inflate(layoutInflater)
        setupActivity(this)
        setContentView(binding.root)


        (supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment?)?.also {
            // If the host fragment is missing, the elvis return skips the rest of setup, which
            // needs navController.
            navHostFragment = it
            navController = it.navController.apply {
                addOnDestinationChangedListener { _, destination, _ ->
                    currentNavId = destination.id
                }
            }
        } ?: return;


        binding.content.bottomNavView.apply {
            NavigationUI.setupWithNavController(this, navController)
            // A no-op reselect listener makes tapping the selected tab do nothing.
            setOnItemReselectedListener { }
            itemIconTintList = null
        }
        binding.content.ivGo.setOnClickListener {

            // Starts the permission flow only when ClickThrottle does not report the click as
            // throttled.
            if (!ClickThrottle.isThrottled()) {
                requestLocationPermissions()
            }
        }
        // Runs only on first creation, because after recreation the nav host restores its own
        // state. Without the extra, the start destination is passed, and navigateTo skips it.
        if (savedInstanceState == null) {
            currentNavId = navController.graph.startDestinationId
            navigateTo(intent.getIntExtra(EXTRA_NAVIGATION_ID, currentNavId))
        }
    }


    private fun navigateTo(navId: Int) {
        if (navId == currentNavId) return
        navController.navigate(navId)
    }

    override fun getContentFragment(): com.talteno.phone.base.BaseFragment2? {
        return null
    }

    private fun requestLocationPermissions() {
        // Requests fine and coarse location and shows the rationale and settings dialogs for
        // denied permissions. SportsActivity starts only when all are granted, and otherwise a
        // toast lists the denied ones.
        PermissionX.init(this)
            .permissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

            .onExplainRequestReason { scope, deniedList ->
                scope.showRequestReasonDialog(
                    deniedList,
                    "运动需要开启位置权限",
                    "好的",
                    "取消"
                )
            }
            .onForwardToSettings { scope, deniedList ->
                scope.showForwardToSettingsDialog(
                    deniedList,
                    "请在设置中开启以下权限",
                    "好的",
                    "取消"
                )
            }

            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {

                    startActivity(Intent(this, SportsActivity::class.java))
                } else {
                    Toast.makeText(
                        this,
                        "这些权限没有开启: $deniedList",
                        Toast.LENGTH_LONG
                    ).show()
                }

            }
    }

    companion object {
        private const val NAV_ID_NONE = -1
        /**
         * Intent extra naming the destination to open on first launch.
         */
        const val EXTRA_NAVIGATION_ID = "extra.NAV_ID"
    }
}
