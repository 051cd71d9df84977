package com.talteno.phone.ui.ota

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.LawkApplication
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.db.DataStoreUtils
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowScanResult

/**
 * The hotspot step of the firmware update: ThirdOtaFragment runs GlassesWifiManager.startAndConnectAp
 * over the BLE link to the glasses stand-in and shows each step; "ok" goes on to the transfer with
 * the OTA arguments. The Hilt component can't run yet, so the test's application and activity
 * stand in for it with just the entry points the fragment's Hilt base reads (ThirdOtaFragment has
 * nothing to inject); the application stands in for LawkApplication where the BLE layer reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ThirdOtaFragmentTest.HiltApp::class)
class ThirdOtaFragmentTest {

    class HiltApp : Application(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint {
            override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()
        }
        override fun generatedComponent(): Any = component

        override fun onCreate() {
            super.onCreate()
            // What LawkApplication.onCreate sets and the BLE layer's reports read.
            LawkApplication::class.java.getDeclaredField("appContext").apply { isAccessible = true }.set(null, this)
        }
    }

    class HostActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
        private val component = object : GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint {
            override fun fragmentComponentBuilder() = object : FragmentComponentBuilder {
                override fun fragment(fragment: Fragment) = this
                override fun build(): FragmentComponent = FragmentInjector()
            }
        }
        override fun generatedComponent(): Any = component
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.AppTheme)
            super.onCreate(savedInstanceState)
        }
    }

    class FragmentInjector : FragmentComponent, GeneratedComponent, OtaTertiaryFragmentInjector {
        override fun injectThirdOtaFragment(thirdOtaFragment: ThirdOtaFragment) {}
    }

    private lateinit var glasses: SimulatedGlasses
    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle(seconds: Long = 1) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Before
    fun setUp() {
        DataStoreUtils.init(app)
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        val service = BleService2.instance
        service.start(app)
        service.resetConnection()
        val found = mutableListOf<GlassesBleModel>()
        service.startScan(object : BleService2.SearchCallback {
            override fun onDeviceFound(model: GlassesBleModel) { found.add(model) }
            override fun onSearchStopped() {}
        })
        idle(6)
        var connected = false
        service.connect(found.first { it.scanRecord?.isNotEmpty() == true }, object : BleService2.ReconnectListener {
            override fun onSuccess() { connected = true }
        }, 1)
        idle(31)
        assertTrue(connected)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        wifi.isWifiEnabled = true
        shadowOf(wifi).setScanResults(listOf(ShadowScanResult.newInstance(glasses.hotspotSsid, "02:00:00:00:00:01", "[WPA2-PSK-CCMP][ESS]", -40, 2412)))
    }

    /** The OTA graph in a nav host, entered at the hotspot step with the given arguments. */
    private fun openHotspotStep(args: Bundle): NavHostFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = NavHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val graph = host.navController.navInflater.inflate(R.navigation.ota_nav_graph)
        graph.setStartDestination(R.id.thirdOtaFragment)
        host.navController.setGraph(graph, args)
        idle()
        return host
    }

    private fun NavHostFragment.view(id: Int): View = childFragmentManager.primaryNavigationFragment!!.requireView().findViewById(id)

    private fun NavHostFragment.text() = (view(R.id.tv_content) as TextView).text.toString()

    @Test
    fun opensTheGlassesHotspotJoinsItAndGoesOnToTheTransfer() {
        val args = Bundle().apply { putString("ota_version", "2.0.0") }
        val host = openHotspotStep(args)
        val ssid = glasses.hotspotSsid
        assertTrue(glasses.hotspotOpen)
        assertEquals(app.getString(R.string.ota_ap_connecting, ssid), host.text())
        assertEquals(View.VISIBLE, host.view(R.id.loading).visibility)

        // The Wi-Fi network the phone asked for becomes available.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        assertEquals(app.getString(R.string.ota_ap_connected, ssid), host.text())
        assertEquals(View.GONE, host.view(R.id.loading).visibility)
        assertEquals(View.GONE, host.view(R.id.btn_retry).visibility)

        host.view(R.id.btn_ok).performClick()
        assertEquals(R.id.transferOtaFragment, host.navController.currentDestination?.id)
        assertEquals("2.0.0", host.navController.currentBackStackEntry?.arguments?.getString("ota_version"))
    }

    @Test
    fun aRefusedHotspotShowsTheFailureAndRetryOpensItAgain() {
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        val host = openHotspotStep(Bundle())
        assertEquals(app.getString(R.string.ota_ap_start_fail, glasses.errorCode, "glasses hotspot start fail"), host.text())
        assertEquals(View.VISIBLE, host.view(R.id.btn_retry).visibility)
        assertEquals(View.GONE, host.view(R.id.btn_ok).visibility)

        glasses.answer = SimulatedGlasses.Answer.NORMAL
        host.view(R.id.btn_retry).performClick()
        idle()
        assertTrue(glasses.hotspotOpen)
        assertEquals(app.getString(R.string.ota_ap_connecting, glasses.hotspotSsid), host.text())
    }
}
