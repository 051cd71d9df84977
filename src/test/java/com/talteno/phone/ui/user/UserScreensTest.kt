/*
 * Runs the account screens end to end under Robolectric. Each test starts from MainActivity's my
 * tab and follows the activities it opens with startNext. Pages hosted by navigation are reached
 * through screen(), the NavHostFragment's top page, and click and type act on that page's view.
 * The tests share process-wide state: AppConfig's stored login, ClickThrottle's last tap,
 * UMVerifyHelper's static flags and a system property, so setUp, tearDown and the class hooks
 * reset them. Server-side results are checked by fetching the user through ScreenServer.userApi().
 */
package com.talteno.phone.ui.user

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.github.gzuliyujiang.wheelpicker.AddressPicker
import com.github.gzuliyujiang.wheelpicker.NumberPicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.slack.eithernet.ApiResult
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.ScreenServer.startNext
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.ClickThrottle
import com.umeng.sms.UMSMS
import com.umeng.socialize.UMShareAPI
import com.umeng.umverify.UMVerifyHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The user screens as a user reaches them from the program's start: MainActivity's my tab, whose
 * user row is the login entry when logged out (the one-key page where the verify stand-in passes
 * the environment check, else UserMainActivity's phone-code page) and the user-info page when
 * logged in; settings, account safety and log-off. Injected through the Hilt component, against
 * the server stand-in and the Umeng stand-ins (verify, SMS, WeChat).
 */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest : ServerTest() {

    companion object {
        /**
         * The verify secret is a JVM-wide system property, set once before the class runs and
         * removed after it, so other test classes do not see it.
         */
        @BeforeClass @JvmStatic
        fun setVerifySecret() { System.setProperty("talteno.verify.secret", "test-secret") }

        @AfterClass @JvmStatic
        fun clearVerifySecret() { System.clearProperty("talteno.verify.secret") }
    }

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test begins logged out; a login left over from another test would turn the my tab's
        // user row into the user-info entry.
        AppConfig.clearLoginInfo()
        // ClickThrottle keeps its last tap across tests while each test's clock starts afresh.
        ClickThrottle::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() {
        // The one-key flag is static on the verify helper, so a test that turned it on would
        // otherwise make the next test take the one-key route.
        UMVerifyHelper.envAvailable = false
    }

    /**
     * Waits instead of asserting at once, because the toast follows a server reply that arrives
     * later.
     */
    private fun awaitToast(text: String) = awaitUntil({ ShadowToast.getTextOfLatestToast() }) {
        ShadowToast.getTextOfLatestToast() == text
    }

    /**
     * The nav host keeps its pages as children, and primaryNavigationFragment is the one on top;
     * the !! fails the test if no page is set.
     */
    private fun FragmentActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * Looks the id up in the current page's view, so after a navigation the new page is searched.
     */
    private fun FragmentActivity.click(id: Int) = screen().requireView().findViewById<View>(id).performClick()

    private fun FragmentActivity.type(id: Int, text: String) =
        screen().requireView().findViewById<EditText>(id).setText(text)

    /** MainActivity on its my tab, the one-key environment check answered. */
    private fun myTab(): MainActivity {
        // setup() takes the activity through create, start and resume, so the bottom navigation
        // exists.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        // Idling runs the posted tab switch and the work the my tab starts on the main looper.
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** Taps [id] past ClickThrottle's interval since the last tap. */
    private fun Activity.tap(id: Int) {
        // The paused main looper moves its clock only when told. One second is used as enough to
        // clear the interval, and pending tasks run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        findViewById<View>(id).performClick()
    }

    /** The my tab's settings row. */
    private fun settings(): UserMainActivity {
        val main = myTab()
        main.tap(R.id.layout_user_setting)
        val settings = startNext(main, UserMainActivity::class.java)
        // The settings row opens UserMainActivity directly on the settings page.
        assertTrue(settings.screen() is UserSettingsFragment)
        return settings
    }

    /** The my tab's user row, logged out and without one-key login: the phone-code page. */
    private fun loginPage(): UserMainActivity {
        val main = myTab()
        main.tap(R.id.cl_user_layout)
        val login = startNext(main, UserMainActivity::class.java)
        // The extra tells the login page that it was entered from the my tab's user row.
        assertEquals("my_userInfo", login.intent.getStringExtra(UserMainActivity.EXTRA_FROM_PAGE))
        // With one-key login unavailable, the user row lands on the phone-code page.
        assertTrue(login.screen() is PinNumLoginFragment)
        return login
    }

    /** Asks for a code on the open page and types [code] of the one sent. */
    private fun FragmentActivity.enterCode(phone: String, code: (String) -> String = { it }) {
        type(R.id.et_phone_num, phone)
        click(R.id.btn_get_code)
        // The test waits for both signs that the request completed: a code recorded by UMSMS and
        // the code field enabled.
        awaitUntil { UMSMS.getSentCode(phone) != null && screen().requireView().findViewById<View>(R.id.et_pin_code).isEnabled }
        // code maps the sent code to what is typed. The default types it unchanged, and a test can
        // pass a function that yields a wrong code.
        type(R.id.et_pin_code, code(UMSMS.getSentCode(phone)))
    }

    /** Phone-code login from the my tab; returns the page after "next" was pressed. */
    private fun loginWithCode(phone: String, code: (String) -> String = { it }): UserMainActivity {
        val login = loginPage()
        login.enterCode(phone, code)
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        // Returns without waiting, so each caller chooses to wait for finishing or for an error
        // toast.
        login.click(R.id.btn_next_step)
        return login
    }

    private fun loggedIn(phone: String) {
        val login = loginWithCode(phone)
        // The login page finishes only on success.
        awaitUntil { login.isFinishing }
        // Reading nextStartedActivity takes the started screen off Robolectric's record, so it is
        // not picked up later as the next started activity.
        shadowOf(app).nextStartedActivity // the improve-user-info screen, not used here
    }

    /**
     * The suspending call runs with runBlocking. The cast fails the test on any result other than
     * success, and data!! fails it on an empty body.
     */
    private fun serverUser() = runBlocking {
        (ScreenServer.userApi().fetchUserInfo() as ApiResult.Success).value.data!!
    }

    @Test
    fun phoneCodeLoginMakesANewAccountThenImproveUserInfoSavesItsName() {
        val phone = "13800000031"
        val login = loginWithCode(phone)
        awaitUntil { login.isFinishing }
        // The success toast and the stored mobile show that the code login completed.
        assertEquals(app.getString(R.string.login_tips_login_success), ShadowToast.getTextOfLatestToast())
        assertEquals(phone, AppConfig.userInfo!!.mobile)

        // A new account goes on to improve its user info.
        val improve = startNext(login, UserMainActivity::class.java)
        // The new account is sent on to ImproveUserInfoFragment.
        assertTrue(improve.screen() is ImproveUserInfoFragment)
        // Two characters break the length rule, so finishing shows the same length error
        // userNameError gives and the page stays open.
        improve.type(R.id.et_user_name, "ab")
        improve.click(R.id.btn_finish)
        assertEquals(app.getString(R.string.login_tips_username_length_error), ShadowToast.getTextOfLatestToast())
        // Five allowed characters: two CJK, an underscore and two digits.
        improve.type(R.id.et_user_name, "骑行_01")
        improve.click(R.id.rb_female)
        improve.click(R.id.btn_finish)
        awaitUntil { improve.isFinishing }
        assertEquals(app.getString(R.string.user_info_tips_update_success), ShadowToast.getTextOfLatestToast())
        // The name and gender reach both the server and AppConfig's stored user.
        assertEquals("骑行_01", serverUser().userName)
        assertEquals("female", serverUser().gender)
        assertEquals("骑行_01", AppConfig.userInfo!!.userName)
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsStored() {
        // When the sent code is "000000" the test types "111111", and otherwise "000000", so the
        // typed code never matches the sent one.
        val login = loginWithCode("13800000032") { if (it == "000000") "111111" else "000000" }
        // The error text is compared as a literal string, not through a resource.
        awaitToast("验证码错误")
        assertFalse(login.isFinishing)
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun oneKeyLoginFromTheMyTabLogsInWithTheCarrierToken() {
        // Both are static fields of the verify helper and are set before MainActivity is built, so
        // its environment check sees them.
        UMVerifyHelper.envAvailable = true
        UMVerifyHelper.phoneNumber = "13900000021"
        val main = myTab()
        // Availability lands in AppConfig only after the check answers; a tap before that would
        // open the phone-code page.
        awaitUntil { AppConfig.isOneKeyLoginAvailable() }
        main.tap(R.id.cl_user_layout)
        awaitUntil { AppConfig.isLoggedIn() }
        awaitToast(app.getString(R.string.login_tips_login_success))
        // The server's account is the one-key token's.
        assertEquals("token:umverify-13900000021", AppConfig.userInfo!!.authenticationIdentity)
        // The locally stored account is the same one the server holds.
        assertEquals(AppConfig.userInfo!!.accountId, serverUser().accountId)
    }

    @Test
    fun aOneKeyFlagLeftFromAnEarlierRunFailsThePageAndNobodyIsLoggedIn() {
        val main = myTab()
        // The check said no here, but the flag says yes: the page can't open (600002).
        AppConfig.setOneKeyLoginSuccess(true)
        main.tap(R.id.cl_user_layout)
        // The failure toast, with nobody logged in, is the whole outcome.
        awaitToast(app.getString(R.string.login_tips_login_fail))
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun wechatLoginWithoutAMobileBindsOneAndLogsIn() {
        val phone = "13800000036"
        // The WeChat profile carries no mobile, which sends login to the bind page.
        UMShareAPI.setUpProfile(mapOf("screen_name" to "小明", "openid" to "o1", "unionid" to "u1"))
        val login = loginPage()
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        // The WeChat icon sits inside the included third-party block, so the lookup goes through
        // included_third first.
        login.screen().requireView().findViewById<View>(R.id.included_third)
            .findViewById<View>(R.id.iv_weixin).performClick()
        awaitUntil { login.screen() is BindMobileFragment }
        // WeChat authorization alone does not log in; the login waits for the bind.
        assertFalse(AppConfig.isLoggedIn())

        // The bind page uses the same phone and code ids as the login page, so enterCode serves
        // both.
        login.enterCode(phone)
        login.click(R.id.btn_next_step)
        awaitUntil { login.isFinishing }
        assertEquals(app.getString(R.string.login_tips_login_success), ShadowToast.getTextOfLatestToast())
        assertEquals(phone, AppConfig.userInfo!!.mobile)
        // The bound mobile is stored both locally and on the server.
        assertEquals(phone, serverUser().mobile)
    }

    @Test
    fun profileEditsFromTheMyTabReachTheServer() {
        // The account is signed in directly, so the user row opens user info instead of the login
        // page.
        ScreenServer.signIn("13800000035")
        val main = myTab()
        main.tap(R.id.cl_user_layout)
        val info = startNext(main, UserMainActivity::class.java)
        assertTrue(info.screen() is UserInfoFragment)

        info.click(R.id.btn_username)
        // Idling runs the navigation to the name page before its type is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(info.screen() is ChangeUserNameFragment)
        info.type(R.id.et_user_name, "骑行_02")
        info.click(R.id.tv_save)
        // Saving returns to UserInfoFragment, and that return marks the save as done.
        awaitUntil { info.screen() is UserInfoFragment }
        assertEquals("骑行_02", serverUser().userName)

        info.click(R.id.btn_gender)
        // The gender picker is the latest dialog shown. Position 1 is female, which the page then
        // shows as "女".
        val picker = ShadowDialog.getLatestDialog() as OptionPicker
        picker.wheelView.setDefaultPosition(1)
        picker.okView.performClick()
        awaitUntil({ serverUser().gender }) { serverUser().gender == "female" }
        awaitUntil { info.findViewById<TextView>(R.id.tv_gender).text.toString() == "女" }

        info.click(R.id.btn_height)
        val height = ShadowDialog.getLatestDialog() as NumberPicker
        // No height stored yet: the picker starts at the profile's 180, not at its minimum.
        assertEquals(180, height.wheelView.getCurrentItem<Int>())
        // Index 75 must reach the server as 175, while the picker opened on 180.
        height.wheelView.setDefaultPosition(75)
        height.okView.performClick()
        awaitUntil({ serverUser().height }) { serverUser().height == 175 }

        info.click(R.id.btn_city)
        val region = ShadowDialog.getLatestDialog() as AddressPicker
        // The province is read from whatever the first wheel opens on and confirmed unchanged, so
        // the test does not depend on the order of the address data.
        val province = region.firstWheelView.getCurrentItem<ProvinceEntity>()!!.name
        region.okView.performClick()
        awaitUntil({ serverUser().province }) { serverUser().province == province }
        // The city label begins with the chosen province's name.
        awaitUntil { info.findViewById<TextView>(R.id.tv_city).text.startsWith(province) }
    }

    @Test
    fun userSettingsOffersTheNewerVersion_andLogoutClearsTheStoredUser() {
        loggedIn("13800000033")
        val settings = settings()
        // tap rather than click, since this comes right after the settings row's tap and must
        // clear ClickThrottle.
        settings.tap(R.id.layout_check_upgrade)
        // The seed's newer version than the app's 1633; the offer is kept for the upgrade screens.
        awaitUntil { AppUpgradeCache.getUpgradeData()?.fileId == "app-1701" }
        // The toast puts the offered file name into the user_settings_new_version format.
        awaitToast(app.getString(R.string.user_settings_new_version, AppUpgradeCache.getUpgradeData()!!.fileName))

        settings.click(R.id.btn_logout)
        awaitUntil { settings.isFinishing }
        // Logging out finishes settings and clears the stored login.
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun logoffThroughItsThreeScreensRemovesTheAccount() {
        val phone = "13800000034"
        loggedIn(phone)
        val settings = settings()
        settings.click(R.id.layout_safe)
        shadowOf(Looper.getMainLooper()).idle()
        // The account-safety page replaces settings within the same activity.
        assertTrue(settings.screen() is UserSettingsSafeFragment)
        settings.click(R.id.layout_logoff)

        // Log-off runs in its own activity, which begins on the confirm page.
        val logoff = startNext(settings, UserLogoffActivity::class.java)
        assertTrue(logoff.screen() is UserLogoffConfirmFragment)
        logoff.click(R.id.btn_confirm)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(logoff.screen() is UserVerifyFragment)
        logoff.click(R.id.tv_getCode)
        // The get-code view turns disabled once the request is made, and the test waits for that
        // before reading the sent code.
        awaitUntil { !logoff.findViewById<View>(R.id.tv_getCode).isEnabled }
        val sent = UMSMS.getSentCode(phone)
        // The same wrong-code choice as in aWrongCodeIsRefusedAndNothingIsStored.
        logoff.type(R.id.v_verification_code, if (sent == "000000") "111111" else "000000")
        logoff.click(R.id.btn_confirm)
        awaitToast("验证码错误")
        // The correct code is typed into the same field, and confirming moves on to the second
        // confirmation.
        logoff.type(R.id.v_verification_code, sent)
        logoff.click(R.id.btn_confirm)
        awaitUntil { logoff.screen() is UserLogoffReConfirmFragment }
        logoff.click(R.id.btn_confirm)
        awaitUntil { logoff.isFinishing }
        // Confirming a second time removes the account and clears the stored login.
        assertFalse(AppConfig.isLoggedIn())
    }
}
