/*
 * Drives the feedback path through real activities under Robolectric. The test signs in, opens the
 * my tab, follows the feedback row, picks a kind and a sub-kind, attaches two photos and the log
 * folder, and submits. Each screen is taken from the one before it with startNext, and every wait
 * on network work goes through awaitUntil. The end checks read what the server recorded through
 * feedbackList on the server object ServerTest provides.
 */
package com.talteno.phone.ui.user

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.ScreenServer.startNext
import com.talteno.server.feedbackList
import java.io.ByteArrayInputStream
import java.io.File
import java.net.URL
import java.util.zip.ZipInputStream
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * Feedback as a signed-in user sends it: MyFragment's feedback row opens FeedbackActivity with the
 * issue kinds the server stand-in serves; a kind with sub-kinds opens their list, a sub-kind the form,
 * whose photos are uploaded when picked and whose submission (with the log folder) reaches the server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackScreensTest : ServerTest() {


    @Test
    fun issueRowsFromTheServer_theirSubKinds_andASubmissionWithTwoPhotosAndTheLog() {
        // Signs in before any activity is built; the same number is typed later as the form's
        // contact.
        ScreenServer.signIn("13800000031")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.myFragment
        // The tab switch is posted to the main looper, so idling it lets MyFragment attach before
        // its feedback row is looked up.
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.layout_user_feedback).performClick()
        val feedback = startNext(main, FeedbackActivity::class.java)

        val rows = feedback.findViewById<RecyclerView>(R.id.recycler_view)
        // The issue kinds load asynchronously, so the test waits for the count of four instead of
        // reading it once.
        awaitUntil({ rows.adapter!!.itemCount }) { rows.adapter!!.itemCount == 4 }
        // A RecyclerView creates no view holders until it is measured and laid out, and under
        // Robolectric that must be done by hand. Without it, findViewHolderForAdapterPosition
        // returns null.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("连接问题", first.findViewById<TextView>(R.id.tv_issue_name).text.toString())
        // A kind with sub-kinds lists them under a header; a sub-kind opens the form.
        first.performClick()
        val kinds = startNext(feedback, FeedbackIssueListActivity::class.java)
        val subRows = kinds.findViewById<RecyclerView>(R.id.recycler_view).apply { measure(0, 0); layout(0, 0, 1000, 2000) }
        // Three items: the header row and two sub-kinds, so position 2 is the second sub-kind.
        assertEquals(3, subRows.adapter!!.itemCount)
        val disconnect = subRows.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("连接断开", disconnect.findViewById<TextView>(R.id.tv_issue_name).text.toString())
        disconnect.performClick()
        val form = startNext(kinds, FeedbackIssueSubmitActivity::class.java)
        // The chosen sub-kind's display name carries over to the form's type label.
        assertEquals("连接断开", form.findViewById<TextView>(R.id.tv_issue_type).text.toString())

        // Each photo picked from the gallery is uploaded at once; two go in the first row's slots.
        val row = form.findViewById<ViewGroup>(R.id.layout_photo1)
        // Index 0 and 1 are the first two slots of layout_photo1.
        for (index in 0..1) {
            val photo = Uri.parse("content://media/external/images/media/${7 + index}")
            // Registering the stream makes the content URI readable through the form's resolver.
            // The bytes are offset by index, so the two photos differ.
            shadowOf(form.contentResolver).registerInputStream(photo, ByteArrayInputStream(ByteArray(500) { (it + index).toByte() }))
            row.getChildAt(index).findViewById<View>(R.id.img_add).performClick()
            // Robolectric records the gallery pick instead of launching it, and receiveResult
            // hands the URI back as if the user had chosen it.
            val pick = shadowOf(form).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))
            // The delete button appears once the slot holds an uploaded photo, so the next slot is
            // filled only after this upload ends.
            awaitUntil { row.getChildAt(index).findViewById<View>(R.id.img_delete).visibility == View.VISIBLE }
        }

        // The log file must exist under filesDir/logs before the log option is clicked; the zip
        // checked at the end must hold exactly this file.
        File(form.filesDir, "logs").apply { mkdirs() }.resolve("app.log").writeText("connect failed\n")
        form.findViewById<View>(R.id.layout_upload_log).performClick()
        form.findViewById<EditText>(R.id.et_issue_desc).setText("眼镜连不上")
        form.findViewById<EditText>(R.id.et_feedback_contact).setText("13800000031")
        form.findViewById<View>(R.id.btn_submit).performClick()
        // The form finishes only after the submission is answered, so isFinishing marks that the
        // request is done.
        awaitUntil { form.isFinishing }
        assertEquals(form.getString(R.string.submit_success), ShadowToast.getTextOfLatestToast())

        // single() also fails the test unless exactly one feedback reached the server.
        val sent = server.feedbackList().single()
        // The form showed the sub-kind's display name, but the server receives its code.
        assertEquals("disconnect", sent["type"].asString)
        assertEquals("眼镜连不上", sent["content"].asString)
        // Only the name after the last slash is compared. The numbering 0 then 1 follows the slot
        // order.
        assertEquals(listOf("feedback_photo_0.jpg", "feedback_photo_1.jpg"), sent["imageUrls"].asJsonArray.map { it.asString.substringAfterLast('/') })
        // The log folder arrives as a zip holding logs/app.log.
        ZipInputStream(URL(sent["logFileUrl"].asString).openStream()).use { zip ->
            assertEquals("logs/app.log", zip.nextEntry!!.name)
            // The entry's bytes match the written text exactly, trailing newline included.
            assertEquals("connect failed\n", zip.readBytes().decodeToString())
        }
    }
}
