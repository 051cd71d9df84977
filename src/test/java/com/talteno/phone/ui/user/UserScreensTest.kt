package com.talteno.phone.ui.user

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.slack.eithernet.ApiResult
import com.talteno.phone.R
import com.talteno.phone.di.NetworkModule
import com.talteno.phone.utils.AppConfig
import com.talteno.server.AppServer
import com.umeng.sms.UMSMS
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

/**
 * The user screens as the program opens them (UserMainActivity.start on a destination, the log-off
 * activity from account safety), injected through the Hilt component, against the server stand-in
 * and the SMS stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UserScreensTest {

    companion object {
        private lateinit var server: AppServer

        /** Before the application is made: its injection builds the API client on the host. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = AppServer.start(0)
            System.setProperty("talteno.api.host", server.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("talteno.api.host")
        }
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppConfig.clearLoginInfo()
    }

    /** Runs the main looper (where the SMS stand-in and the requests answer) until done() holds. */
    private fun awaitThat(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("no $what (toast: ${ShadowToast.getTextOfLatestToast()})")
    }

    /** The activity the program started last, built as Android builds it. */
    private inline fun <reified A : Activity> nextActivity(): A {
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    private fun FragmentActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /** Phone-code login as the login entry opens it; returns the screen after "next" was pressed. */
    private fun loginWithCode(phone: String, code: (String) -> String): UserMainActivity {
        UserMainActivity.start(app, R.id.pinNumLoginFragment, "my")
        val login = nextActivity<UserMainActivity>()
        assertTrue(login.screen() is PinNumLoginFragment)
        login.type(R.id.et_phone_num, phone)
        login.click(R.id.btn_get_code)
        awaitThat("code sent") { login.findViewById<View>(R.id.et_pin_code).isEnabled }
        login.type(R.id.et_pin_code, code(UMSMS.getSentCode(phone)))
        login.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        login.click(R.id.btn_next_step)
        return login
    }

    private fun loggedIn(phone: String) {
        val login = loginWithCode(phone) { it }
        awaitThat("login") { login.isFinishing }
        shadowOf(app).nextStartedActivity // the improve-user-info screen, not used here
    }

    @Test
    fun phoneCodeLoginMakesANewAccountThenImproveUserInfoSavesItsName() {
        val phone = "13800000031"
        val login = loginWithCode(phone) { it }
        awaitThat("login") { login.isFinishing }
        assertEquals(app.getString(R.string.login_tips_login_success), ShadowToast.getTextOfLatestToast())
        assertEquals(phone, AppConfig.userInfo!!.mobile)

        // A new account goes on to improve its user info.
        val improve = nextActivity<UserMainActivity>()
        assertTrue(improve.screen() is ImproveUserInfoFragment)
        improve.type(R.id.et_user_name, "ab")
        improve.click(R.id.btn_finish)
        assertEquals(app.getString(R.string.login_tips_username_length_error), ShadowToast.getTextOfLatestToast())
        improve.type(R.id.et_user_name, "骑行_01")
        improve.click(R.id.rb_female)
        improve.click(R.id.btn_finish)
        awaitThat("saved") { improve.isFinishing }
        assertEquals(app.getString(R.string.user_info_tips_update_success), ShadowToast.getTextOfLatestToast())
        val onServer = runBlocking {
            (NetworkModule.provideUserApi(retrofit()).fetchUserInfo() as ApiResult.Success).value.data!!
        }
        assertEquals("骑行_01", onServer.userName)
        assertEquals("骑行_01", AppConfig.userInfo!!.userName)
    }

    @Test
    fun aWrongCodeIsRefusedAndNothingIsStored() {
        val login = loginWithCode("13800000032") { if (it == "000000") "111111" else "000000" }
        awaitThat("refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun logoutFromUserSettingsClearsTheStoredUser() {
        loggedIn("13800000033")
        // As MyFragment's settings row opens it.
        val settings = Robolectric.buildActivity(UserMainActivity::class.java,
            Intent(app, UserMainActivity::class.java).putExtra("extra.NAV_ID", R.id.userSettingsFragment)).setup().get()
        assertTrue(settings.screen() is UserSettingsFragment)
        settings.click(R.id.btn_logout)
        awaitThat("logout") { settings.isFinishing }
        assertFalse(AppConfig.isLoggedIn())
    }

    @Test
    fun logoffThroughItsThreeScreensRemovesTheAccount() {
        val phone = "13800000034"
        loggedIn(phone)
        val settings = Robolectric.buildActivity(UserMainActivity::class.java,
            Intent(app, UserMainActivity::class.java).putExtra("extra.NAV_ID", R.id.userSettingsFragment)).setup().get()
        settings.click(R.id.layout_safe)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(settings.screen() is UserSettingsSafeFragment)
        settings.click(R.id.layout_logoff)

        val logoff = nextActivity<UserLogoffActivity>()
        assertTrue(logoff.screen() is UserLogoffConfirmFragment)
        logoff.click(R.id.btn_confirm)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(logoff.screen() is UserVerifyFragment)
        logoff.click(R.id.tv_getCode)
        awaitThat("code sent") { !logoff.findViewById<View>(R.id.tv_getCode).isEnabled }
        val sent = UMSMS.getSentCode(phone)
        logoff.type(R.id.v_verification_code, if (sent == "000000") "111111" else "000000")
        logoff.click(R.id.btn_confirm)
        awaitThat("refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        logoff.type(R.id.v_verification_code, sent)
        logoff.click(R.id.btn_confirm)
        awaitThat("re-confirm") { logoff.screen() is UserLogoffReConfirmFragment }
        logoff.click(R.id.btn_confirm)
        awaitThat("log-off") { logoff.isFinishing }
        assertFalse(AppConfig.isLoggedIn())
    }

    private fun retrofit() = NetworkModule.provideRetrofit(
        app,
        NetworkModule.provideOkHttpClient(
            NetworkModule.provideHttpLoggingInterceptor(),
            NetworkModule.provideConnectivityInterceptor(app)
        ),
        NetworkModule.provideMoshi()
    )
}
