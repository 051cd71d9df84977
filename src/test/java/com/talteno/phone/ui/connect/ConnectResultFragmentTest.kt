package com.talteno.phone.ui.connect

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.constant.IntentKeys
import com.talteno.phone.R
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.ui.main.NavigatorChoiceActivity
import com.talteno.phone.utils.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bind result page, with the arguments the search page navigates with and the glasses the
 * bind saved. It is hosted in a plain activity: ConnectActivity injects through the Hilt
 * component, which does not run yet.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectResultFragmentTest {

    private fun show(args: ConnectResultArgs, glass: GetBindGlassesData.GlassInfo?): AppCompatActivity {
        AppConfig.setBoundGlasses(glass?.let { listOf(it) })
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = ConnectResultFragment().apply { arguments = args.toBundle() }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    private fun AppCompatActivity.text(id: Int) = findViewById<TextView>(id)

    private fun AppCompatActivity.finishTapped() {
        findViewById<View>(R.id.btn_finish).performClick()
    }

    @Test
    fun successRoutesBySimStatus() {
        // Bound before, SIM activated: on to the main navigation.
        var activity = show(ConnectResultArgs(true, null, "0"),
            GetBindGlassesData.GlassInfo(simCardStatus = "ACTIVATED", glassName = "LWK-01", firstBind = false))
        assertEquals("已成功添加眼镜 LWK-01", activity.text(R.id.tv_node_success).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_fail).visibility)
        activity.finishTapped()
        assertEquals(NavigatorChoiceActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)

        // First bind with a known SIM status: the open-card page.
        activity = show(ConnectResultArgs(true, null, "0"),
            GetBindGlassesData.GlassInfo(simCardStatus = "ACTIVATED", glassName = "LWK-01", firstBind = true))
        activity.finishTapped()
        val openCard = shadowOf(activity).nextStartedActivity
        assertEquals(NoviceGuidanceActivity::class.java.name, openCard.component?.className)
        assertEquals("UNACTIVATED", openCard.getStringExtra(IntentKeys.simCardStatus))
        assertEquals("bind_success", openCard.getStringExtra(IntentKeys.fromPage))
        assertTrue(activity.isFinishing)

        // No SIM status known: the page just closes.
        activity = show(ConnectResultArgs(true, null, "0"), GetBindGlassesData.GlassInfo(glassName = "LWK-01"))
        activity.finishTapped()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)

        // Glasses that replaced a former user (code "1"): closes without routing.
        activity = show(ConnectResultArgs(true, null, "1"),
            GetBindGlassesData.GlassInfo(simCardStatus = "ACTIVATED", glassName = "LWK-01", firstBind = false))
        activity.finishTapped()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failureShowsMessageAndCode() {
        val activity = show(ConnectResultArgs(false, "ble connect fail", "-5"), null)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cl_fail).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cl_success).visibility)
        assertEquals("ble connect fail", activity.text(R.id.tv_fail_msg).text.toString())
        assertEquals("-5", activity.text(R.id.tv_error_code).text.toString())
    }
}
