/*
 * Checks the app upgrade against ScreenServer through ServerTest: the my tab's automatic check,
 * the dialog's download and install, its buttons during a download and after a failed one, and the
 * notice screen leading into the download. Versions come from version(), which writes a small file
 * into the cache directory and points the version at it with a file: URI, so downloads read local
 * bytes. AppUpgradeCache holds the shared state: the fetched version, the popup record and the
 * downloaded file path. Tests reset these first and then poll them with ScreenServer.awaitUntil.
 * Upgrade dialogs are picked out of ShadowDialog by their title text.
 */
package com.talteno.phone.ui.upgrade

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.download.utils.Md5Util
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.web.WebActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app upgrade: the my tab's automatic check pops the server's newest version in
 * AppUpgradeDialog, counted against its popup rule (AppUpgradeCache's record); the dialog's "update
 * now" downloads the version's file (here from a file: URL on this machine) and hands it to the
 * installer. The upgrade notice and download screens (UpgradeMainFragment, UpgradeSecondaryFragment)
 * are opened by nothing in the app, so they are added to a Hilt activity here.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeTest : ServerTest() {


    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** A new version whose file is served from this machine. */
    private fun version(fileId: String, md5: String? = null): AppUpgradeData {
        // The file's content doubles as a marker, so a finished download can be checked by reading
        // back "new version <id>".
        val apk = File(app.cacheDir, "lawk-$fileId.apk").apply { writeText("new version $fileId") }
        // The md5 is computed from the written file unless one is given. A string of 32 zeros does
        // not match that file, so a download given it fails its check.
        return AppUpgradeData(fileId, apk.toURI().toString(), md5 ?: Md5Util.getFileMd5(apk), 3, 24)
    }

    /**
     * Shown dialogs are filtered by title, because other dialogs may be showing at the same time.
     */
    private fun upgradeDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter {
        it.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == app.getString(R.string.update_title)
    }

    @Test
    fun theMyTabPopsTheNewVersionOnce() {
        // A null record means the popup rule starts with no earlier popup.
        AppUpgradeCache.setUpgradeNotificationRecord(null)
        fun openMyTab() {
            // A new MainActivity each time, so every selection of the my tab runs its automatic
            // check again.
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        }
        openMyTab()
        ScreenServer.awaitUntil({ ShadowDialog.getShownDialogs() }) { upgradeDialogs().isNotEmpty() }
        val record = AppUpgradeCache.getUpgradeNotificationRecord()!!
        // The record names the server's version and counts this first popup.
        assertEquals("app-1701", record.fileId)
        assertEquals(1, record.popupCount)

        // Shown once: the next popup waits popupInterval hours, so opening the tab again checks
        // (the version is kept) but shows nothing.
        AppUpgradeCache.setUpgradeData(null)
        openMyTab()
        ScreenServer.awaitUntil { AppUpgradeCache.getUpgradeData() != null }
        // Give a popup the time it would take (the first came within this).
        val end = System.currentTimeMillis() + 1_000
        // A fixed one-second window instead of a wait condition, because the test is checking that
        // no second popup appears.
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertEquals(1, upgradeDialogs().size)
        assertEquals(1, AppUpgradeCache.getUpgradeNotificationRecord()!!.popupCount)

        // The tab downloaded the package from the address the server gave: the dialog shows its size.
        assertEquals("0.1MB", upgradeDialogs().single().findViewById<TextView>(R.id.tvFileSize).text.toString())
    }

    @Test
    fun aUserAskedCheckIsNotCounted_andUpdateDownloadsAndInstalls() {
        // WebActivity only supplies a host and a fragment manager; its first fragment is handed to
        // the dialog.
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        DataStoreUtils.init(host)
        AppUpgradeCache.setUpgradeNotificationRecord(null)
        val data = version("f8")

        AppUpgradeDialog(host.supportFragmentManager.fragments.first(), data).show(AppUpgradeDialog.TRIGGER_USER)
        // A user-asked check leaves the popup record null, so it does not count against the popup
        // rule.
        assertNull(AppUpgradeCache.getUpgradeNotificationRecord())
        val shown = ShadowDialog.getLatestDialog()
        shown.findViewById<TextView>(R.id.btnUpdateNow).performClick()
        // The download sets filePath in the cached version, which is what this waits for.
        ScreenServer.awaitUntil { AppUpgradeCache.getUpgradeData()?.filePath != null }
        assertEquals("new version f8", File(AppUpgradeCache.getUpgradeData()!!.filePath!!).readText())
        // nextStartedActivity returns the first activity started, here the installer intent with
        // the package MIME type.
        val install = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }

    @Test
    fun theDialogOffersCancelWhileDownloading_andBrowseWhenTheDownloadFails() {
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        DataStoreUtils.init(host)
        // The zero md5 makes the full download fail its check.
        val data = version("f7", "0".repeat(32))
        AppUpgradeDialog(host.supportFragmentManager.fragments.first(), data).show(AppUpgradeDialog.TRIGGER_USER)
        val shown = ShadowDialog.getLatestDialog()
        fun button(id: Int) = shown.findViewById<View>(id)
        // Lists which of the five buttons are visible, in this fixed order, so each assert states
        // the whole set.
        fun offered() = listOf(R.id.btnUpdateNow, R.id.btnCancelUpdate, R.id.btnUpdateRetry, R.id.btnUpdateBrowse,
            R.id.btnUpdateExit).filter { button(it).visibility == View.VISIBLE }
        assertEquals(listOf(R.id.btnUpdateNow), offered())

        button(R.id.btnUpdateNow).performClick()
        // The click takes effect right away, so during the download only cancel is offered.
        assertEquals(listOf(R.id.btnCancelUpdate), offered())
        button(R.id.btnCancelUpdate).performClick()
        assertEquals(listOf(R.id.btnUpdateNow), offered())

        // This time the download runs to the end, where the md5 mismatch leaves retry and browse.
        button(R.id.btnUpdateNow).performClick()
        ScreenServer.awaitUntil { offered() == listOf(R.id.btnUpdateRetry, R.id.btnUpdateBrowse) }
        button(R.id.btnUpdateBrowse).performClick()
        // Browse starts an activity whose data is the version's fileName.
        assertEquals(data.fileName, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun theNoticeGoesOnToTheDownload_whichOffersRetryWhenTheFileIsWrong() {
        val host = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        DataStoreUtils.init(host)
        val data = version("f9")
        // The cached version carries a wrong md5, so the download the notice starts fails its
        // check.
        AppUpgradeCache.setUpgradeData(data.copy(md5 = "0".repeat(32)))
        // commitNow attaches the fragment synchronously, so its views can be found right after.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, UpgradeMainFragment()).commitNow()
        assertEquals(data.fileName, host.findViewById<TextView>(R.id.tv_version).text.toString())

        host.findViewById<View>(R.id.btn_upgrade_now).performClick()
        ScreenServer.awaitUntil { host.findViewById<View>(R.id.btn_retry)?.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.image_error).visibility)

        // Restoring the real md5 before retry lets the second download pass its check.
        AppUpgradeCache.setUpgradeData(data)
        host.findViewById<View>(R.id.btn_retry).performClick()
        ScreenServer.awaitUntil { AppUpgradeCache.getUpgradeData()?.filePath != null }
        assertEquals("new version f9", File(AppUpgradeCache.getUpgradeData()!!.filePath!!).readText())
        // Retry is hidden again once the download succeeds.
        assertEquals(View.GONE, host.findViewById<View>(R.id.btn_retry).visibility)
    }
}
