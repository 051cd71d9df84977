/*
 * Builds a CommonDialog on a plain Robolectric activity, sets its texts and listeners, shows it
 * and reads the views of the latest dialog. Each listener records whether the dialog is still
 * showing at the moment it runs. The recorded list therefore proves both the order of the two taps
 * and that the dialog is dismissed before each callback.
 */
package com.talteno.phone.ui.dialog

import android.app.Activity
import android.widget.TextView
import com.talteno.phone.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * CommonDialog as the settings screens show it: title, content and button texts on its layout,
 * each button closing the dialog before its listener runs.
 */
@RunWith(RobolectricTestRunner::class)
class CommonDialogTest {

    @Test
    fun buttonsCloseTheDialogThenCallTheirListener() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val events = mutableListOf<String>()
        val dialog = CommonDialog(activity).apply {
            setTitle("Forward notifications")
            setContentText("Turn forwarding off?")
            setConfirmText("OK")
            setCancelText("Later")
            // The latest dialog is read inside the listener, so the flag shows the dialog's state
            // at the moment the listener runs.
            setConfirmListener { events.add("confirm showing=" + ShadowDialog.getLatestDialog().isShowing) }
            setCancelListener { events.add("cancel showing=" + ShadowDialog.getLatestDialog().isShowing) }
        }
        dialog.show()
        val shown = ShadowDialog.getLatestDialog()
        assertTrue(shown.isShowing)
        assertEquals("Forward notifications", shown.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Turn forwarding off?", shown.findViewById<TextView>(R.id.tv_content).text.toString())
        assertEquals("Later", shown.findViewById<TextView>(R.id.btn_cancel).text.toString())

        shown.findViewById<TextView>(R.id.btn_confirm).performClick()
        assertFalse(shown.isShowing)
        // Shown again after confirm dismissed it; the same instance is reused, so shown still
        // refers to its views.
        dialog.show()
        shown.findViewById<TextView>(R.id.btn_cancel).performClick()
        // Both entries are false, so each button dismissed the dialog before its listener ran.
        assertEquals(listOf("confirm showing=false", "cancel showing=false"), events)
    }
}
