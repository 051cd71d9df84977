package com.talteno.phone.ui.upgrade

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talteno.phone.R
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.download.utils.Md5Util
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The app upgrade dialog as MyFragment shows it after the automatic check: the popup is counted
 * (AppUpgradeCache's record), a user-asked check is not; "update now" downloads the version's file
 * (here from a file: URL on this machine), keeps its path in the cache and hands it to the
 * installer. "later" only closes.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpgradeDialogTest {

    @Test
    fun autoPopupIsCountedThenUpdateDownloadsAndInstalls() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        DataStoreUtils.init(activity)
        val fragment = Fragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, "my").commitNow()

        val apk = File(activity.cacheDir, "lawk-1.0.8.apk").apply { writeText("new version") }
        val data = AppUpgradeData("f8", apk.toURI().toString(), Md5Util.getFileMd5(apk), 3, 24)
        AppUpgradeCache.setUpgradeNotificationRecord(null)

        AppUpgradeDialog(fragment, data).show(AppUpgradeDialog.TRIGGER_USER)
        assertNull(AppUpgradeCache.getUpgradeNotificationRecord())
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnUpdateLater).performClick()
        assertTrue(!ShadowDialog.getLatestDialog().isShowing)

        AppUpgradeDialog(fragment, data).show(AppUpgradeDialog.TRIGGER_AUTO)
        val record = AppUpgradeCache.getUpgradeNotificationRecord()!!
        assertEquals(1, record.popupCount)
        assertEquals("f8", record.fileId)
        val shown = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.update_title), shown.findViewById<TextView>(R.id.tvTitle).text.toString())

        shown.findViewById<TextView>(R.id.btnUpdateNow).performClick()
        // The download runs on the IO dispatcher; wait for the result back on the main thread.
        val deadline = System.currentTimeMillis() + 10_000
        while (AppUpgradeCache.getUpgradeData()?.filePath == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val path = AppUpgradeCache.getUpgradeData()?.filePath
        assertNotNull(path)
        assertEquals("new version", File(path!!).readText())
        val install = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
    }
}
