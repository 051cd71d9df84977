/*
 * Runs GlassesSettingsActivity against a live AppServer and SimulatedGlasses. Each test opens the
 * activity, taps rows on the settings home, and pumps the main looper until a glasses setting, a
 * toast or a dialog appears. setUp keeps a fixed order: the server on the class-wide port, then
 * fresh linked glasses, a sign-in through the server, and the bound glasses saved in AppConfig, so
 * open() finds all of them in place. Assertions read glasses.settings directly to show that a
 * change arrived, and glasses.answer is switched to ERROR_CODE and back to exercise refusals.
 */
package com.talteno.phone.ui.glass

import android.app.Activity
import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.view.View
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.inuker.bluetooth.library.SimulatedGlasses
import com.slack.eithernet.ApiResult
import com.talteno.base.views.SwitchButton
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.notification.LwkNotificationListenerService
import com.talteno.phone.ui.connect.NoviceGuidanceActivity
import com.talteno.phone.ui.main.NavigatorChoiceActivity
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.ui.ScreenServer
import com.talteno.server.AppServer
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The glasses settings as a user runs them: GlassesSettingsActivity (injected through the Hilt
 * component) with the glasses stand-in connected through BleService2 and bound to a signed-in
 * account on the server stand-in; each row opens its page and each change reaches the glasses.
 * The application builds its Retrofit when it starts, before each test's setUp, so the server's
 * address is set once for the class and each test starts a fresh server on that port.
 */
@RunWith(RobolectricTestRunner::class)
class GlassesSettingsActivityTest {

    companion object {
        /**
         * Chosen once in pointTheAppAtTheServer and reused by every setUp, because the base URL
         * the app fixes at start carries this port.
         */
        private var port = 0

        @JvmStatic
        @BeforeClass
        fun pointTheAppAtTheServer() {
            // A server started on port 0 yields a free port and its base URL. It is stopped at
            // once and only those two are kept, so each test's server can come back on the same
            // address.
            val first = AppServer.start(0)
            port = first.port()
            first.stop()
            System.setProperty("talteno.api.host", first.baseUrl())
        }

        @JvmStatic
        @AfterClass
        fun forgetTheServer() {
            // Cleared so that later test classes do not inherit this address.
            System.clearProperty("talteno.api.host")
        }
    }

    private lateinit var server: AppServer
    private lateinit var glasses: SimulatedGlasses
    private lateinit var activity: GlassesSettingsActivity
    /** The test's own client (NetworkModule's, as the app builds it) to sign in and bind as the user did before. */
    private val userApi by lazy { ScreenServer.userApi() }

    @Before
    fun setUp() {
        // Started on the class port, so the address already given to the app reaches this server.
        server = AppServer.start(port)
        // reset gives each test fresh glasses state. Only after it does get return the instance
        // the assertions read.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        connect()
        // The sign-in goes through the server, so it has to follow start.
        signIn()
        // The bound glassId is the deviceId here. The media-sync step switches it to the mac, and
        // the unbind step binds on the server itself.
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = glasses.deviceId, glassName = glasses.name)))
    }

    @After
    fun tearDown() {
        // Only the server is stopped. The glasses are reset by the next setUp.
        server.stop()
    }

    /** Scan, then connect to the LE side of the glasses, as the app does. */
    private fun connect() {
        val service = BleService2.instance
        ScreenServer.linkGlasses()
    }

    private fun signIn() = runBlocking {
        // The cast to ApiResult.Success and data!! make a failed login throw, failing the test
        // already during setup.
        val data = (userApi.login(AuthParams("sms-13800000092", "umeng_code", "13800000092")) as ApiResult.Success).value.data!!
        // AppConfig keeps the account id and the tokens the server returned, as after a sign-in in
        // the app.
        AppConfig.saveUser(UserInfo(accountId = data.accountId, mobile = "13800000092"),
            UserToken(data.accessToken, data.refreshToken, data.expiresIn, data.tokenType))
    }

    private fun open() {
        activity = Robolectric.buildActivity(GlassesSettingsActivity::class.java).setup().get()
        // setup only starts the activity. The home fragment comes later through navigation, so
        // this waits for it.
        waitUntil("the settings home") { page() is GlassesSettingsMainFragment }
    }

    /**
     * The shown page is the NavHostFragment's primary navigation fragment. Null means no page has
     * been shown yet.
     */
    private fun page(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Runs the main looper (the glasses and the server answer a little later) until check holds. */
    private fun waitUntil(what: String, check: () -> Boolean) {
        // Ten seconds in all. Each round moves the main looper's clock on by 100 ms, running
        // whatever falls due, then sleeps 10 ms so work on other threads can post back.
        val deadline = System.currentTimeMillis() + 10_000
        while (!check()) {
            // The latest toast goes into the failure message, so a refusal shown on screen appears
            // in the test output.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what; last toast: ${ShadowToast.getTextOfLatestToast()}")
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Searches the activity's whole view tree, so an id resolves in whichever page is currently
     * showing.
     */
    private fun <T : View> view(id: Int): T = activity.findViewById(id)
    private fun tap(id: Int) = view<View>(id).performClick()
    private fun text(id: Int) = view<TextView>(id).text.toString()

    private fun waitForToast(res: Int) {
        val text = activity.getString(res)
        waitUntil("the toast \"$text\"") { ShadowToast.getTextOfLatestToast() == text }
        // Reset after each match, so the next wait cannot match this same toast again.
        ShadowToast.reset()
    }

    private fun back() {
        // Back pops the current page. The wait makes sure the home is showing before the next row
        // is tapped.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the settings home") { page() is GlassesSettingsMainFragment }
    }

    @Test
    fun homeDisplayVolumeAndVideoLengthReachTheGlasses() {
        // Set before open, so each page has to show these values and not defaults.
        glasses.settings.put("brightness_value", 40).put("volume_value", 30).put("camera_duration", 30)
        open()
        // The version text filling in shows that the glasses have answered.
        waitUntil("the glasses' version") { text(R.id.tv_version_name) == glasses.firmwareVersion }
        assertEquals(glasses.name, text(R.id.tv_device_name))
        tap(R.id.layout_user_help)
        val help = shadowOf(activity).nextStartedActivity
        assertEquals(NavigatorChoiceActivity::class.java.name, help.component!!.className)
        assertTrue(help.getBooleanExtra(NavigatorChoiceActivity.IS_JUMP_TO_USER_GUIDE, false))
        // Once the glasses take the navigator, the new-user steps follow.
        val choice = Robolectric.buildActivity(NavigatorChoiceActivity::class.java, help).setup().get()
        // Starting the navigator choice from the same intent carries the user-guide extra into it.
        choice.findViewById<View>(R.id.btn_next).performClick()
        waitUntil("the navigator choice to end") { choice.isFinishing }
        assertEquals(NoviceGuidanceActivity::class.java.name, shadowOf(choice).nextStartedActivity.component!!.className)
        // Clears the navigator step's toasts, so the first waitForToast can match only the
        // brightness change.
        ShadowToast.reset()

        // Display: the slider starts at the glasses' brightness; a step up is sent and kept.
        tap(R.id.layout_set_brightness)
        // The slider starts at 40 because brightness_value was set to 40 before open.
        waitUntil("the glasses' brightness") { page() is DisplaySettingsFragment && view<SeekBar>(R.id.seekBar).progress == 40 }
        tap(R.id.img_increase)
        waitForToast(R.string.operation_success)
        // One tap on increase moved 40 to 50, so a step is 10.
        assertEquals(50, glasses.settings.getInt("brightness_value"))
        // The auto-brightness switch is sent as auto_brightness 1.
        tap(R.id.sb_auto_set_brightness)
        waitForToast(R.string.operation_success)
        assertEquals(1, glasses.settings.getInt("auto_brightness"))
        back()

        // Volume: the same, and a refusal shows the failure message.
        tap(R.id.layout_set_volume)
        waitUntil("the glasses' volume") { page() is VolumeSettingsFragment && view<SeekBar>(R.id.seekBar).progress == 30 }
        tap(R.id.img_increase)
        waitForToast(R.string.operation_success)
        // The same step on volume: 30 becomes 40.
        assertEquals(40, glasses.settings.getInt("volume_value"))
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        // With ERROR_CODE the glasses refuse, and the page shows the failure message.
        tap(R.id.img_increase)
        waitForToast(R.string.operation_failed)
        // Put back to NORMAL so that the video page's change succeeds.
        glasses.answer = SimulatedGlasses.Answer.NORMAL
        back()

        // Video length: the glasses' length is checked; choosing another sends it.
        tap(R.id.layout_set_video)
        // rd_30 is checked because camera_duration was set to 30.
        waitUntil("the glasses' video length") { page() is VideoSettingsFragment && view<RadioButton>(R.id.rd_30).isChecked }
        tap(R.id.rd_45)
        waitForToast(R.string.operation_success)
        assertEquals(45, glasses.settings.getInt("camera_duration"))
    }

    @Test
    fun labSwitchesMediaSyncAndAbout() {
        open()
        tap(R.id.layout_lab)
        waitUntil("the lab") { page() is GlassesLabFragment }
        tap(R.id.sb_wear_check)
        waitForToast(R.string.operation_success)
        // The lab switch is sent as a URL inside the "value" object. replace undoes JSON's escaped
        // slashes so the plain URL can be matched.
        assertTrue(glasses.settings.getJSONObject("value").toString().replace("\\/", "/")
            .contains("lawaken://settings/item/lab?wear_check=1"))

        // Refused: the message shows and the switch turns back.
        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        tap(R.id.sb_low_power_mode)
        waitForToast(R.string.operation_failed)
        // The switch turns back after the toast has shown, so it gets a wait of its own.
        waitUntil("the switch to turn back") { !view<SwitchButton>(R.id.sb_low_power_mode).isChecked }
        glasses.answer = SimulatedGlasses.Answer.NORMAL

        // Media sync asks the server to push the sync to the glasses bound to this account, named
        // by the mac that a bind in the app keeps as their glassId.
        runBlocking { userApi.bindDevices(BindDevicesRequest(glasses.deviceId, glassName = glasses.name, macAddress = glasses.leMac)) }
        // Replaces the list set in setUp, whose glassId was the deviceId.
        AppConfig.setBoundGlasses(listOf(GetBindGlassesData.GlassInfo(glassId = glasses.leMac, glassName = glasses.name)))
        tap(R.id.ic_go)
        // This toast appears only after the server has accepted the sync request.
        waitForToast(R.string.glasses_setting_sync_media_success)
        back()

        tap(R.id.layout_about)
        // The IMEI filling in means the glasses' info has arrived. The other fields come with it
        // and are read without waiting.
        waitUntil("the glasses' IMEI") { page() is AboutGlassFragment && text(R.id.tv_device_imei) == glasses.imei }
        assertEquals(glasses.appVersion, text(R.id.tv_device_app_version))
        assertEquals(glasses.leMac, text(R.id.tv_device_mac))
        assertEquals(glasses.deviceId, text(R.id.tv_device_sn))
    }

    @Test
    fun firmwareCheckAndUnbind() {
        open()
        tap(R.id.layout_check_update)
        waitUntil("the firmware offer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = ShadowDialog.getLatestDialog()
        // The offer is formatted with 1.3.0, the version the server offers.
        assertEquals(activity.getString(R.string.glasses_ota_new_version, "1.3.0"),
            offer.findViewById<TextView>(R.id.tv_content).text.toString())
        // Cancelling closes the offer, so the next wait can tell the unbind dialog apart from it.
        offer.findViewById<View>(R.id.btn_cancel).performClick()

        // The server does not have these glasses on the account: the unbind is refused.
        tap(R.id.btn_unbind_devices)
        // `!== offer` keeps the closed offer from passing the check.
        waitUntil("the unbind question") { ShadowDialog.getLatestDialog() !== offer && ShadowDialog.getLatestDialog().isShowing }
        var question = ShadowDialog.getLatestDialog()
        // The question is formatted with the glasses' image and video counts.
        assertEquals(activity.getString(R.string.glasses_unbind_unsynced, glasses.imageCount, glasses.videoCount),
            question.findViewById<TextView>(R.id.tv_content).text.toString())
        question.findViewById<View>(R.id.btn_confirm).performClick()
        // Any toast counts as the refusal. The activity stays open and the bound glasses are kept.
        waitUntil("the refusal") { ShadowToast.getTextOfLatestToast() != null }
        assertFalse(activity.isFinishing)
        assertEquals(glasses.deviceId, AppConfig.getBoundGlasses()?.glassId)

        // Bound on the server too: the unbind goes through and the settings close.
        runBlocking { userApi.bindDevices(BindDevicesRequest(glasses.deviceId, glassName = glasses.name)) }
        tap(R.id.btn_unbind_devices)
        // `!== question` keeps the first, already answered dialog from passing.
        waitUntil("the unbind question") { ShadowDialog.getLatestDialog() !== question && ShadowDialog.getLatestDialog().isShowing }
        question = ShadowDialog.getLatestDialog()
        question.findViewById<View>(R.id.btn_confirm).performClick()
        waitForToast(R.string.glasses_unbind_success)
        // A successful unbind closes the activity and clears the bound glasses in AppConfig.
        assertTrue(activity.isFinishing)
        assertNull(AppConfig.getBoundGlasses())
    }

    /**
     * Registers a package with the shadow package manager. nonLocalizedLabel gives it a label
     * without any string resource.
     */
    private fun install(pkg: String, label: String) {
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            // The label is set both as name and as nonLocalizedLabel. The rows are later found by
            // this text.
            applicationInfo = ApplicationInfo().apply { packageName = pkg; name = label; nonLocalizedLabel = label }
        })
    }

    /**
     * Builds a notification from pkg with id 1 and no tag, posted now for this process's user. Its
     * title and text are what the glasses must receive.
     */
    private fun notification(pkg: String, title: String, text: String) = StatusBarNotification(
        pkg, pkg, 1, null, 0, 0,
        NotificationCompat.Builder(activity, "chat").setContentTitle(title).setContentText(text).build(),
        Process.myUserHandle(), null, System.currentTimeMillis())

    @Test
    fun forwardingSendsAnEnabledAppsNotificationsToTheGlasses() {
        open()
        install("org.example.notes", "Notes")
        install("org.example.games", "Games")
        // A default app, which the list must show first and already switched on.
        install("com.tencent.mm", "WeChat")
        tap(R.id.layout_message_forward)
        waitUntil("the forwarding page") { page() is ForwardNotificationSettingsFragment }
        // The app list stays hidden while forwarding is off.
        assertEquals(View.GONE, view<View>(R.id.layout_apps).visibility)

        // Turning forwarding on without notification access asks for it in the system settings;
        // coming back with it granted shows the app list.
        tap(R.id.sb_main_forward)
        // Without notification access the switch asks first in a dialog. Confirming it starts the
        // system's listener settings for a result.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_confirm).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, settings.intent.action)
        // Listing the listener's component in enabled_notification_listeners makes the access read
        // as granted. The result is then delivered as if the user had come back.
        android.provider.Settings.Secure.putString(activity.contentResolver, "enabled_notification_listeners",
            ComponentName(activity, LwkNotificationListenerService::class.java).flattenToString())
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertTrue(AppConfig.isForwardNotificationEnabled())
        assertEquals(View.VISIBLE, view<View>(R.id.layout_apps).visibility)

        // Each app has its switch: a default app (RemoteConfig) comes first and on; Notes is
        // turned on and kept.
        val list = view<RecyclerView>(R.id.rv_app_list)
        // Finds a row by its shown name. Only children currently laid out are searched, so a row
        // out of view counts as missing.
        fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tv_name).text == name }
        waitUntil("the app list") { row("Notes") != null }
        // The default app's row is at position 0.
        assertEquals(row("WeChat"), list.getChildAt(0))
        assertTrue(row("WeChat")!!.findViewById<SwitchButton>(R.id.sb_message_forward).isChecked)
        row("Notes")!!.findViewById<View>(R.id.sb_message_forward).performClick()
        // The Notes switch is kept in AppConfig's map under its package name.
        assertTrue(AppConfig.getForwardAppInfoMap()["org.example.notes"]!!.forward)

        // Posted notifications: only the enabled app's reaches the glasses (33/0).
        val listener = Robolectric.setupService(LwkNotificationListenerService::class.java)
        // Games was never switched on, so its notification must not arrive.
        listener.onNotificationPosted(notification("org.example.games", "Level up", "You won"))
        listener.onNotificationPosted(notification("org.example.notes", "Shopping", "Milk and bread"))
        waitUntil("the notification on the glasses") { glasses.notifications.isNotEmpty() }
        // Extra time after the first arrival, so a late second notification would still be
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(1, glasses.notifications.size)
        val shown = glasses.notifications[0]
        // The glasses receive the package, the installed label, the title and the text as separate
        // fields.
        assertEquals("org.example.notes", shown.getString("packageName"))
        assertEquals("Notes", shown.getString("name"))
        assertEquals("Shopping", shown.getString("title"))
        assertEquals("Milk and bread", shown.getString("content"))
    }
}
