/*
 * Drives the glasses connection flow through Robolectric-built activities. Each test resets the
 * simulated glasses and the BLE link, then signs in an account through the application's
 * repository. It then opens ConnectActivity either through its start helper or from the main
 * screen's tab. runUntil moves the main looper's clock in steps while real time passes, because
 * the BLE simulation and the server answer asynchronously and the result destination is reached
 * only after them. The assertions read the screen, the glasses' bound user, the server's bind list
 * and the glasses saved in AppConfig. They also follow the started intents into
 * NoviceGuidanceActivity, WebActivity or NavigatorChoiceActivity.
 */
package com.talteno.phone.ui.connect

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.constant.IntentKeys
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteno.phone.LawkApplication
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.ui.main.NavigatorChoiceActivity
import com.talteno.phone.ui.web.WebActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import errorcode.BleErrorCode
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Finding, binding and connecting the glasses as a user does it: ConnectActivity.start (as
 * MyFragment calls it), injected through the Hilt component, against the glasses stand-in and the
 * server stand-in; then the result page, the open-card (SIM) page and the new-user steps that
 * NoviceGuidanceActivity hosts.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectActivityTest : ServerTest() {


    /**
     * Cast to LawkApplication for its userRepo; the cast throws if the runner builds any other
     * application class.
     */
    private val app = RuntimeEnvironment.getApplication() as LawkApplication
    /**
     * Fetched again in every setUp after the reset, so each test gets a device without the
     * previous test's changes; tests change its leMac and deviceId.
     */
    private lateinit var glasses: SimulatedGlasses
    /**
     * The account id the server returned at login, compared with glasses.boundUserId after a bind.
     */
    private lateinit var accountId: String

    @Before
    fun setUp() {
        // The reset comes before get, so get returns a fresh device; resetConnection then drops
        // any BLE link the last test left open.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        BleService2.instance.resetConnection()
        // The login runs last because it saves the user in AppConfig, and the connect flow binds
        // under that saved account.
        accountId = login("13800000021")
    }

    /** Logs in through the application's own UserApi and keeps the user as the login page does. */
    private fun login(mobile: String): String = runBlocking {
        // Casts to Success and unwraps with !!, so a failed login or an empty body throws here in
        // setUp rather than causing an unclear assertion failure later.
        val data = (app.userRepo.login(AuthParams("sms-$mobile", "umeng_code", mobile)) as ApiResult.Success).value.data!!
        // Saves the user as the login page does, so later repository calls carry this access
        // token.
        AppConfig.saveUser(UserInfo(accountId = data.accountId, userName = "User $mobile"),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
        data.accountId!!
    }

    /** Turns the main looper (its clock included) until done, for at most 30 s of real time. */
    private fun runUntil(stepMs: Long = 50, done: () -> Boolean) {
        // The deadline is in real time, separate from the looper clock, so a flow that never
        // completes fails after 30 s instead of hanging.
        val end = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < end) {
            // idleFor moves the paused main looper's clock forward by stepMs and runs the tasks
            // due by then, so posted delays and timeouts fire. The short sleep gives background
            // threads real time to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            Thread.sleep(2)
        }
        // done is checked once more after the loop, so a timeout fails with this message, while a
        // condition met exactly at the deadline still passes.
        assertTrue("not reached in time", done())
    }

    /**
     * Grants the scan and connect permissions on the application shadow; the permission test
     * leaves them out so that ConnectActivity has to ask.
     */
    private fun grantBluetooth() =
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)

    /** ConnectActivity as start(activity, fromPage) opens it. */
    private fun openConnect(): ConnectActivity {
        // A plain set-up Activity serves as the caller. start records its intent on the
        // application shadow, and the next line takes that intent and builds the real
        // ConnectActivity from it.
        ConnectActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), "my")
        // nextStartedActivity removes the intent it returns, so it is read once for each start.
        return Robolectric.buildActivity(ConnectActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /** The user's way in: MainActivity's "my" tab, the glasses card while no glasses are connected. */
    private fun openConnectFromMyTab(): ConnectActivity {
        // The tab switch loads the my-tab fragment after setup, so the test waits until the
        // glasses card view exists before tapping it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        runUntil { main.findViewById<View>(R.id.layout_glass_setting) != null }
        main.tap(R.id.layout_glass_setting)
        // The intent is taken from MainActivity's shadow and checked for its target and fromPage
        // before ConnectActivity is built from it.
        val intent = main.started()
        assertEquals(ConnectActivity::class.java.name, intent.component!!.className)
        assertEquals("my", intent.getStringExtra(IntentKeys.fromPage))
        return Robolectric.buildActivity(ConnectActivity::class.java, intent).setup().get()
    }

    /**
     * The controller of the nav host fragment, used to read the current destination and the back
     * stack.
     */
    private fun ConnectActivity.nav(): NavController =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The result page is the destination and its view is up. */
    private fun ConnectActivity.showsResult() =
        nav().currentDestination?.id == R.id.connectResultFragment && findViewById<View>(R.id.btn_finish) != null

    /**
     * The view's result is used without a null check, so a missing id throws here.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()

    /** Waits for the glasses' row in the search list and taps it; before the tap, then runs. */
    private fun ConnectActivity.tapGlassesRow(before: () -> Unit = {}) {
        val list = findViewById<RecyclerView>(R.id.rv_glass_list)
        // Rows appear only after discovery and binding by the adapter, so the loop polls for
        // position 0 to exist.
        runUntil { list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(glasses.name, row.findViewById<TextView>(R.id.tv_name).text.toString())
        // Exactly one device is listed, so a repeated discovery of the same glasses would fail
        // here.
        assertEquals(1, list.adapter!!.itemCount)
        // Runs after the row is found but before the tap, so a test can change the glasses between
        // discovery and connection.
        before()
        row.performClick()
    }

    private fun Activity.started(): Intent = shadowOf(this).nextStartedActivity

    @Test
    fun searchBindsTheTappedGlasses_thenTheSimCardPageAndTheNewUserSteps() {
        // Granted before the activity is built, so the search starts without a permission request.
        grantBluetooth()
        val connect = openConnectFromMyTab()
        // The pairing-help link opens the new-user guidance.
        connect.tap(R.id.tv_search_help)
        // The help link's intent is kept in guide and built into an activity only at the end of
        // the test.
        val guide = connect.started()
        assertEquals(NoviceGuidanceActivity::class.java.name, guide.component!!.className)

        connect.tapGlassesRow()
        // Steps of 200 ms, because connecting and binding take several rounds of simulated BLE and
        // server answers.
        runUntil(200) { connect.showsResult() }
        assertEquals("已成功添加眼镜 ${glasses.name}", connect.text(R.id.tv_node_success))
        assertEquals(View.GONE, connect.findViewById<View>(R.id.cl_fail).visibility)
        // The glasses took the account (7/2), the server has them, the phone saved them.
        assertEquals(accountId, glasses.boundUserId)
        // single() fails unless the server holds exactly one glasses entry for this account.
        val onServer = runBlocking { (app.userRepo.getBindGlasses() as ApiResult.Success).value.data!!.glassList!!.single() }
        assertEquals(glasses.deviceId, onServer.glassId)
        // The bind also saves the glasses locally. There, glassId is the BLE mac, while on the
        // server glassId is the deviceId.
        val saved = AppConfig.getBoundGlasses()!!
        assertEquals(onServer.token, saved.token)
        assertEquals(true, saved.firstBind)
        assertEquals("UNACTIVATED", saved.simCardStatus)
        assertEquals(glasses.leMac, saved.glassId)

        // A first bind whose SIM is not activated goes on to the open-card page.
        connect.tap(R.id.btn_finish)
        // One tap both finishes ConnectActivity and starts the next page.
        assertTrue(connect.isFinishing)
        val openCard = connect.started()
        assertEquals(NoviceGuidanceActivity::class.java.name, openCard.component!!.className)
        assertEquals("bind_success", openCard.getStringExtra(IntentKeys.fromPage))
        // Straight from the bind: the page names the glasses by the mac the bind saved as their glassId.
        val novice = Robolectric.buildActivity(NoviceGuidanceActivity::class.java, openCard).setup().get()
        // The price and the plan are fetched, so their views are read only once the price text is
        // no longer empty.
        runUntil { novice.text(R.id.tv_price).isNotEmpty() }
        assertEquals("19.9", novice.text(R.id.tv_price))
        assertEquals("10GB", novice.text(R.id.tv_data_plans))

        // Open now registers the SIM card, tells the glasses (9/0) and opens the activation page.
        novice.tap(R.id.btn_open_now)
        runUntil { novice.findViewById<View>(R.id.layout_already_commit).visibility == View.VISIBLE }
        val activation = novice.started()
        assertEquals(WebActivity::class.java.name, activation.component!!.className)
        // Only the suffix is checked, so the host part of the url can differ.
        assertTrue(activation.getStringExtra("url")!!.endsWith("sim/activate/89860000000000000001"))
        assertEquals(View.GONE, novice.findViewById<View>(R.id.btn_open_now).visibility)
        // Registering again is refused; codes 100000-100003 are shown as the code itself.
        novice.tap(R.id.btn_commit_again)
        // The loop polls the latest toast until its text is exactly the code.
        runUntil { ShadowToast.getTextOfLatestToast() == "100002" }

        // The new-user steps, as the help link opened them: previous / next / finish and the
        // glasses' battery from their config (1/0).
        val steps = Robolectric.buildActivity(NoviceGuidanceActivity::class.java, guide).setup().get()
        // The subtitle shows the simulated glasses' power followed by a percent sign once their
        // config has arrived; on the first step the previous button is hidden.
        runUntil { steps.findViewById<Toolbar>(R.id.toolbar).subtitle == "${glasses.power}%" }
        assertEquals(View.GONE, steps.findViewById<View>(R.id.btn_front).visibility)
        // Three taps go from the first step to the last one.
        repeat(3) { steps.tap(R.id.btn_next) }
        assertEquals(View.VISIBLE, steps.findViewById<View>(R.id.btn_front).visibility)
        assertEquals(View.GONE, steps.findViewById<View>(R.id.btn_next).visibility)
        steps.tap(R.id.btn_finish)
        assertTrue(steps.isFinishing)
    }

    @Test
    fun aFailureReachesTheResultWithItsCode_andRetrySearchesAgain() {
        grantBluetooth()
        // Opened through start directly; the route from the my tab is covered by the first test.
        val connect = openConnect()
        // Found, then gone: the glasses cannot be connected.
        connect.tapGlassesRow { glasses.leMac = "00:11:22:33:44:99" }
        runUntil(200) { connect.showsResult() }
        assertEquals(View.VISIBLE, connect.findViewById<View>(R.id.cl_fail).visibility)
        assertEquals(BleErrorCode.BLE_CONNECT_FAIL.message, connect.text(R.id.tv_fail_msg))
        assertEquals(BleErrorCode.BLE_CONNECT_FAIL.code.toString(), connect.text(R.id.tv_error_code))
        // A failed connection leaves the glasses unbound.
        assertNull(glasses.boundUserId)

        // Retry goes back to the search page.
        connect.tap(R.id.btn_retry)
        runUntil { connect.nav().currentDestination?.id == R.id.searchGlassesFragment }
        // Exactly one search destination is on the back stack after retry, so retrying does not
        // stack another search page.
        assertEquals(1, connect.nav().currentBackStack.value.count { it.destination.id == R.id.searchGlassesFragment })
    }

    @Test
    fun glassesOfAnotherAccountAreRefusedWithTheServerCode() {
        grantBluetooth()
        glasses.deviceId = "LWK2026000002" // the server outlives each test: glasses of their own
        // The other account binds the glasses on the server first. Logging back in as the test
        // account then makes the flow try to bind glasses that another account already owns.
        login("13800000022")
        runBlocking { app.userRepo.bindDevices(BindDevicesRequest(glasses.deviceId, glassName = glasses.name)) }
        login("13800000021")
        val connect = openConnect()
        connect.tapGlassesRow()
        runUntil(200) { connect.showsResult() }
        // The server's code is shown as the code and is also part of the failure message.
        assertEquals("100010", connect.text(R.id.tv_error_code))
        assertTrue(connect.text(R.id.tv_fail_msg).contains("100010"))
        assertNull(glasses.boundUserId)
    }

    @Test
    fun withoutBluetoothPermissionThePageCloses() {
        val connect = openConnect()
        // Without the permissions granted, the activity requests them during setup, and the shadow
        // records that request so the test can answer it.
        val request = shadowOf(connect).lastRequestedPermission
        // Every requested permission is denied, and the answer is delivered through the same
        // callback the system would call.
        connect.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        // The page may finish in a posted task, so the looper runs until isFinishing holds.
        runUntil { connect.isFinishing }
        assertEquals("蓝牙权限没有开启", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theResultRoutesBySimStatus() {
        grantBluetooth()
        // Saves one glasses entry, or none, as bound, then opens ConnectActivity and navigates
        // straight to the result with success true and the given code, skipping search and BLE.
        // Each case must finish the page.
        fun finishWith(glass: GetBindGlassesData.GlassInfo?, code: String): ConnectActivity {
            // A null glass yields null from let, so no bound list is saved.
            AppConfig.setBoundGlasses(glass?.let { listOf(it) })
            val connect = openConnect()
            connect.nav().navigate(SearchGlassesFragmentDirections.toConnectResult(true, null, code))
            runUntil { connect.showsResult() }
            connect.tap(R.id.btn_finish)
            assertTrue(connect.isFinishing)
            return connect
        }
        // Bound before, SIM activated: on to the main navigation.
        var connect = finishWith(GetBindGlassesData.GlassInfo(simCardStatus = "ACTIVATED", glassName = "LWK-01", firstBind = false), "0")
        // Glasses bound before whose SIM is ACTIVATED lead to NavigatorChoiceActivity.
        assertEquals(NavigatorChoiceActivity::class.java.name, connect.started().component!!.className)
        // No SIM status known: the page just closes.
        connect = finishWith(GetBindGlassesData.GlassInfo(glassName = "LWK-01"), "0")
        // nextStartedActivity is null because the page started nothing.
        assertNull(shadowOf(connect).nextStartedActivity)
        // Glasses that replaced a former user (code "1"): closes without routing.
        connect = finishWith(GetBindGlassesData.GlassInfo(simCardStatus = "ACTIVATED", glassName = "LWK-01", firstBind = true), "1")
        // Code 1 closes without routing, even with an activated SIM on a first bind.
        assertNull(shadowOf(connect).nextStartedActivity)
    }
}
