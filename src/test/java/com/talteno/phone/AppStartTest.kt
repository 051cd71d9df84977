/*
 * Runs the launcher and main activity under Robolectric against a local AppServer. The server's
 * base URL is put in the talteno.api.host system property before each test and cleared after. One
 * test agrees to the consent dialog, follows the started intent into MainActivity and switches
 * tabs. It then builds a second launcher and expects that launcher to skip the dialog. The other
 * test refuses and expects the launcher to finish without starting anything. PNG screenshots are
 * drawn from the real views along the way.
 */
package com.talteno.phone

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteno.phone.ui.LauncherActivity
import com.talteno.phone.ui.dialog.PrivacyDialogFragment
import com.talteno.phone.ui.main.HomeFragment
import com.talteno.phone.ui.main.MyFragment
import com.talteno.server.AppServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The program's start as Android runs it: the manifest's LawkApplication (injected through the Hilt
 * component), then the launcher with its consent dialog, then MainActivity and its two tabs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private lateinit var server: AppServer

    @Before
    fun setUp() {
        server = AppServer.start(0)
        // Set once the server is up, since its URL is known only then, and before any activity is
        // built.
        System.setProperty("talteno.api.host", server.baseUrl())
    }

    @After
    fun tearDown() {
        server.stop()
        // Cleared so a later test class does not inherit a host that points at a stopped server.
        System.clearProperty("talteno.api.host")
    }

    /**
     * Runs the main-looper tasks that are due, so posted work runs only when the test calls this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The consent answer reaches the launcher through its view model's side effects, off the main thread. */
    private fun idleUntil(condition: () -> Boolean) {
        // Polls for up to ten seconds, sleeping 20 ms so background work can post back and then
        // idling to run it. On timeout it just returns, and the following assertion fails.
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            idle()
        }
    }

    /** What the start shows, as the README's start command leaves it under target/. */
    private fun screenshot(view: View, name: String) {
        // The view must already be laid out, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        // The relative path resolves against the working directory, and writing fails if target/
        // does not exist there.
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun consentButton(launcher: LauncherActivity, id: Int): View {
        // Looked up on each call, so a missing dialog fails at the cast instead of yielding a
        // stale view.
        val dialog = launcher.supportFragmentManager
            .findFragmentByTag(PrivacyDialogFragment.DIALOG_PROTOCOL_CONFIRM) as DialogFragment
        return dialog.dialog!!.findViewById(id)
    }

    @Test
    fun agreeingOpensMainWhoseTabsSwitch_andTheNextStartSkipsTheDialog() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        // Taken before the click, while the dialog is still showing.
        screenshot(consentButton(launcher, R.id.btn_confirm).rootView, "start-consent")
        consentButton(launcher, R.id.btn_confirm).performClick()
        // The click's effect arrives asynchronously, so the test waits for finishing instead of
        // idling once.
        idleUntil { launcher.isFinishing }
        // nextStartedActivity removes the recorded intent, which is then replayed to build
        // MainActivity as Android would start it.
        val next = shadowOf(launcher).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(launcher.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        val host = main.supportFragmentManager.findFragmentById(R.id.my_nav_host_fragment) as NavHostFragment
        // primaryNavigationFragment is the destination the nav host currently shows, so this
        // checks the start tab and, later, the switch.
        assertTrue(host.childFragmentManager.primaryNavigationFragment is HomeFragment)
        screenshot(main.window.decorView, "start-main")
        // Setting selectedItemId behaves like a tap, going through the same selection listener
        // that drives navigation.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        idle()
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MyFragment)
        // The my tab starts Umeng, which finds its asms companion and a share SDK it accepts: no
        // failure toast over the app's own.
        Thread.sleep(500)
        // Idling after the half-second wait runs any toast those background threads posted, so the
        // checks below would see it.
        idle()
        assertFalse(ShadowToast.showedToast("SDK 初始化失败，请检查是否集成umeng-asms-1.2.X.aar库。"))
        assertFalse(ShadowToast.showedToast("基础组件库9.3.x版本仅支持6.2.0及更高版本推送SDK、7.1.0及更高版本分享SDK。"))

        // Within the same test the stored consent persists, so this launcher must go straight to
        // MainActivity without the dialog.
        val again = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        assertNull(again.supportFragmentManager.findFragmentByTag(PrivacyDialogFragment.DIALOG_PROTOCOL_CONFIRM))
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun refusingClosesTheApp() {
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        idle()
        consentButton(launcher, R.id.btn_cancel).performClick()
        idleUntil { launcher.isFinishing }
        assertTrue(launcher.isFinishing)
        // Refusing must start nothing; nextStartedActivity is null when no intent was recorded.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
