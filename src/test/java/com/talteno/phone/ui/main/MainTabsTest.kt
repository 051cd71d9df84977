/*
 * Opens MainActivity the way a user reaches it, through the launcher's consent dialog, and checks
 * both tabs against the test server and the simulated glasses. login creates the account, and
 * optionally binds glasses, through the app's UserApi, and stores the session with AppConfig
 * before startMain runs. Everything after that is asynchronous, so waitFor advances the main
 * looper a second at a time until the screen shows the expected data. tap waits out the click
 * throttle before each click and returns the intent the click started, letting the tests check
 * where each row leads without opening it.
 */
package com.talteno.phone.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.ui.LauncherActivity
import com.talteno.phone.ui.connect.ConnectActivity
import com.talteno.phone.ui.dialog.PrivacyDialogFragment
import com.talteno.phone.ui.glass.GlassesSettingsActivity
import com.talteno.phone.ui.main.item.ItemRoadBook
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.ui.ota.SecondOtaFragment
import com.talteno.phone.ui.user.FeedbackActivity
import com.talteno.phone.ui.user.UserMainActivity
import com.talteno.phone.ui.web.WebActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.xwray.groupie.GroupAdapter
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity's two tabs as a user meets them after the consent, against the server and glasses
 * stand-ins. The account and its bound glasses are made on the server through the app's UserApi
 * (NetworkModule) and the session stored as login stores it.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest : ServerTest() {


    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        SimulatedGlasses.reset()
        BleService2.instance.resetConnection()
        // A fresh process: no glasses linked yet.
        AppConfig.isGlassConnected = false
    }

    @After
    fun tearDown() {
        BleService2.instance.resetConnection()
    }

    private fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun waitFor(condition: () -> Boolean) {
        // Waits up to 20 seconds of wall time. If the deadline passes, the final assertTrue fails
        // the test rather than returning quietly.
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            // The link and the throttled taps run on the main looper's clock.
            idle(1)
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    /** Logs in on the server stand-in and keeps the session as login does; returns the accountId. */
    private fun login(mobile: String, glassId: String? = null): String = runBlocking {
        val userApi = ScreenServer.userApi()
        // The login code is the mobile number prefixed with "sms-". The cast fails the test if the
        // server answers with anything but Success.
        val data = (userApi.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        AppConfig.saveUser(UserInfo(accountId = data.accountId, mobile = mobile),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        // Binding happens only when glassId is given. Without it, the account has no glasses, and
        // the my tab's glasses row then opens ConnectActivity, as the second test checks.
        glassId?.let { userApi.bindDevices(BindDevicesRequest(it, glassName = SimulatedGlasses.get().name)) }
        data.accountId!!
    }

    /** Agrees in the launcher's consent dialog and opens MainActivity as it starts it. */
    private fun startMain(): MainActivity {
        // setup() drives the launcher to resumed, which shows the consent dialog. idle lets the
        // dialog commit before it is looked up by tag.
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        (launcher.supportFragmentManager.findFragmentByTag(PrivacyDialogFragment.DIALOG_PROTOCOL_CONFIRM) as DialogFragment?)
            ?.dialog?.findViewById<View>(R.id.btn_confirm)?.performClick()
        idle()
        // MainActivity is built from the exact intent the launcher started, so any extras the
        // launcher set reach it.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    }

    private fun host(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id)?.text?.toString()

    /** Taps a view a throttle interval after the last tap and returns the activity it started. */
    private fun tap(main: MainActivity, id: Int): Intent {
        // nextStartedActivity removes the intent it returns from Robolectric's queue, so each tap
        // reads only the activity that its own click started.
        idle(1)
        main.findViewById<View>(id).performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun homeShowsTheFirmwareNotice_todaysSports_roadBooksNearby_andLinksTheBoundGlasses_thenMyGlassesOpensTheirSettings() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // No firmware notice shown yet in this run (the other test may have shown it).
        OtaPreferences.setOtaNotificationRecord(null)
        val accountId = login("13800000031", glassId = "G-TAB-1")
        // The walk record is stamped with the current time, so it counts as today's, and its 4200
        // steps are what the home's step count must show below.
        server.addSportsRecord(accountId, JsonParser.parseString(
            """{"sportMode":"WALK","startTime":${System.currentTimeMillis()},"duration":1800,"distance":2.0,"stepNumber":4200,"calorie":150}""").asJsonObject)

        val main = startMain()
        // The firmware check pops the notice once; "later" goes back to the home.
        waitFor { host(main).childFragmentManager.primaryNavigationFragment is SecondOtaFragment }
        main.findViewById<View>(R.id.btn_later).performClick()
        idle()
        // The later button closes the notice, leaving HomeFragment as the primary navigation
        // fragment.
        assertTrue(host(main).childFragmentManager.primaryNavigationFragment is HomeFragment)

        // The bound glasses fetched from the server are linked, and their battery read.
        waitFor { text(main, R.id.tv_glass_state) == "已连接" && text(main, R.id.tv_electricity) == "87%" }
        assertTrue(AppConfig.isGlassConnected)
        waitFor { text(main, R.id.tv_steps_data) == "4200" }
        val list = main.findViewById<RecyclerView>(R.id.rv_home)
        // More than two items are awaited, so index 2 exists before it is read as the first road
        // book.
        waitFor { (list.adapter as GroupAdapter<*>).itemCount > 2 }
        assertTrue((list.adapter as GroupAdapter<*>).getItem(2) is ItemRoadBook)

        // Setting selectedItemId switches the tab as a user tap would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        idle()
        // Here the account has bound glasses, so the glasses row opens their settings. The second
        // test has none, so the same row opens ConnectActivity there.
        assertEquals(GlassesSettingsActivity::class.java.name, tap(main, R.id.layout_glass_setting).component!!.className)
    }

    @Test
    fun myTabShowsTheAccount_itsRowsOpenTheirScreens_andLoggedOutEachOpensLogin() {
        val accountId = login("13800000032")
        val main = startMain()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        idle()
        assertEquals("13800000032", text(main, R.id.tv_user_name))
        assertEquals("ID：$accountId", text(main, R.id.tv_user_id))

        assertEquals(ConnectActivity::class.java.name, tap(main, R.id.layout_glass_setting).component!!.className)
        assertEquals(FeedbackActivity::class.java.name, tap(main, R.id.layout_user_feedback).component!!.className)
        val settings = tap(main, R.id.layout_user_setting)
        assertEquals(UserMainActivity::class.java.name, settings.component!!.className)
        // The fallback 0 makes a missing NAV_ID extra fail the comparison instead of throwing.
        assertEquals(R.id.userSettingsFragment, settings.getIntExtra("extra.NAV_ID", 0))
        // Help opens the support page in WebActivity, titled as the entry.
        val web = Robolectric.buildActivity(WebActivity::class.java, tap(main, R.id.layout_use_help)).setup().get()
        assertEquals(main.getString(R.string.support_page_title), text(web, R.id.tv_title))
        assertEquals(main.getString(R.string.support_page_url), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        // Logged out (the one-key check found no carrier here): the rows open the phone-code login.
        AppConfig.clearLoginInfo()
        val login = tap(main, R.id.layout_glass_setting)
        assertEquals(UserMainActivity::class.java.name, login.component!!.className)
        assertEquals(R.id.pinNumLoginFragment, login.getIntExtra("extra.NAV_ID", 0))
        // The header leads to the same login destination as the rows.
        assertEquals(R.id.pinNumLoginFragment, tap(main, R.id.cl_user_layout).getIntExtra("extra.NAV_ID", 0))
    }
}
