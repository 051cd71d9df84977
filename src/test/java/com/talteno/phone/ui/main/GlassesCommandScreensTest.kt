/*
 * Drives two screens that send a command over the BLE link to the simulated glasses, then checks
 * the toast the app shows and the value the glasses stored. setUp resets the shared
 * SimulatedGlasses singleton and links it through ScreenServer. tearDown drops the connection so
 * the next test starts unlinked. Each test clicks a button, then polls with awaitToast, because
 * the glasses answer on the main looper's clock. The navigator test also switches the glasses'
 * answer mode and drops the link mid-test to reach the refusal and no-connection paths.
 */
package com.talteno.phone.ui.main

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import com.inuker.bluetooth.library.SimulatedGlasses
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.di.AppModule
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.web.WebActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Screens that send a command to the linked glasses stand-in and toast its answer: the developer
 * settings screen (SettingsFragment; nothing in the app opens it, so it is added to a Hilt
 * activity here) and the navigator choice (NavigatorChoiceActivity, as the glasses settings open it).
 */
@RunWith(RobolectricTestRunner::class)
class GlassesCommandScreensTest : ServerTest() {


    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var glasses: SimulatedGlasses

    @Before
    fun setUp() {
        // Reset runs before get(), so glasses refers to the instance left after the reset, which
        // the assertions read.
        SimulatedGlasses.reset()
        glasses = SimulatedGlasses.get()
        val service = BleService2.instance
        ScreenServer.linkGlasses()
    }

    @After
    fun tearDown() = BleService2.instance.resetConnection()

    /** Waits, on the glasses' clock, for the toast [text]. */
    private fun awaitToast(text: String) {
        // Polls for up to 10 seconds of wall time. Each round advances the main looper by 100 ms
        // so that queued replies run, and the short sleep lets background threads make progress.
        val end = System.currentTimeMillis() + 10_000
        while (ShadowToast.getTextOfLatestToast()?.startsWith(text) != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Only the first text.length characters are compared, so a toast with more text after the
        // prefix still passes. On a timeout, this assertion reports the last toast seen.
        assertEquals(text, ShadowToast.getTextOfLatestToast()?.take(text.length))
    }

    @Test
    fun settingsTellTheGlassesTheToastStateAndTheNewHost() {
        ScreenServer.signIn("13800000081")
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        // commitNow attaches the fragment synchronously, so its buttons can be found by id right
        // after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()

        host.findViewById<View>(R.id.btn_show_toast).performClick()
        awaitToast("操作成功")
        assertEquals(1, glasses.settings.getInt("state"))

        // From the stand-in's host to dev: no glasses bound, so the host is switched at once (2/2).
        host.findViewById<RadioButton>(R.id.rb_host_dev).isChecked = true
        host.findViewById<View>(R.id.btn_set_host).performClick()
        awaitToast("切换成功")
        assertEquals("dev.service.example", glasses.settings.getString("url"))
        assertEquals("https://dev.service.example",
            app.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE).getString("base_url", ""))
    }

    @Test
    fun navigatorChoiceSendsTheRole_andSaysWhenTheGlassesRefuseOrAreGone() {
        fun choose(): NavigatorChoiceActivity {
            val screen = Robolectric.buildActivity(NavigatorChoiceActivity::class.java,
                Intent(app, NavigatorChoiceActivity::class.java).putExtra(NavigatorChoiceActivity.ROLE, "1")).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.btn_next).performClick()
            return screen
        }
        var screen = choose()
        awaitToast("操作成功")
        assertEquals("1", glasses.settings.getString("role"))
        // A success finishes the screen, while the refusal and no-link cases below keep it open.
        assertTrue(screen.isFinishing)

        glasses.answer = SimulatedGlasses.Answer.ERROR_CODE
        screen = choose()
        awaitToast("操作失败")
        assertFalse(screen.isFinishing)
        // The normal answer is restored so that the dropped link below, not an error answer,
        // causes the next failure.
        glasses.answer = SimulatedGlasses.Answer.NORMAL

        BleService2.instance.resetConnection()
        // Clears the previous failure toast, so awaitToast cannot match that stale toast and must
        // see a new one.
        ShadowToast.reset()
        screen = choose()
        awaitToast("操作失败")
        assertFalse(screen.isFinishing)
    }
}
