/*
 * Runs the whole road book path in one test. It grants location, starts MainActivity, waits for
 * the road book card in the home list and clicks it. It then checks the details screen row by row
 * against the road book the server returns. The details list is found by walking the window's
 * views and is laid out by hand so that its view holders exist. Map polylines are polled because
 * the legs are planned asynchronously. Share and use are checked through the intents the activity
 * records, which are read back in the order they were started.
 */
package com.talteno.phone.ui.roadbook

import android.Manifest
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.overlayList
import com.talteno.phone.MainActivity
import com.talteno.phone.R
import com.talteno.phone.ui.ScreenServer
import com.talteno.phone.ui.ServerTest
import com.talteno.phone.ui.ScreenServer.awaitUntil
import com.talteno.phone.ui.ScreenServer.startNext
import com.talteno.phone.ui.main.item.ItemRoadBook
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.ui.sports.SportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A road book's details as a user opens them: MainActivity's home tab lists the road books the server
 * stand-in recommends near the phone (the location stand-in puts it at Tian'anmen), and tapping the
 * nearest one's card (ItemRoadBook) opens RoadBookDetailsActivity with it: the map row with a leg
 * planned (by the route-planning stand-in) between each pair of consecutive via points, the summary
 * row whose "use" starts live sports with it, and a row per via point.
 */
@RunWith(RobolectricTestRunner::class)
class RoadBookScreensTest : ServerTest() {


    /**
     * Searches depth first in child order and returns the first RecyclerView it meets, or null if
     * the tree holds none.
     */
    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun homeCardOpensTheDetails_withTheLegsPlannedAndTheViaPoints() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        OtaPreferences.setOtaData(null) // kept from an earlier test: this run's check sets it again
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the home list has at least three items and the one at position 2 is an
        // ItemRoadBook, then takes that card's view.
        val card = ScreenServer.homeList(main) { it.itemCount > 2 && it.getItem(2) is ItemRoadBook }
            .findViewHolderForAdapterPosition(2)!!.itemView
        // Its length, metres from the server, in km.
        val km = card.findViewById<TextView>(R.id.tv_whole_course_data).text.toString()
        assertTrue(km, km.toDouble() in 6.0..7.0)
        card.performClick()
        val details = startNext(main, RoadBookDetailsActivity::class.java)
        assertEquals("长安街骑行", details.findViewById<TextView>(R.id.tv_title).text.toString())

        val rows = recyclerIn(details.window.decorView)!!
        // measure(0, 0) is an UNSPECIFIED spec of size 0. The explicit 1000 by 4000 layout gives
        // the list room to bind all five rows, so each position below has a view holder.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        // Five rows: the map, the summary, and one row for each of the three via points.
        assertEquals(5, rows.adapter!!.itemCount)
        // Row 0's item view is the MapView itself, so its map's overlays can be polled directly.
        val map = (rows.findViewHolderForAdapterPosition(0)!!.itemView as MapView).map
        awaitUntil { map.overlayList().any { it is Polyline } }
        // Two legs, 复兴门 to 天安门 and on to 建国门, each drawn as its steps: the line runs through all three.
        val lines = map.overlayList().filterIsInstance<Polyline>()
        assertEquals(4, lines.size)
        assertEquals(39.9073, lines.first().points.first().latitude, 1e-6)
        assertTrue(lines.any { it.points.last().latitude == 39.9087 && it.points.last().longitude == 116.3975 })
        assertEquals(116.4352, lines.last().points.last().longitude, 1e-6)

        val summary = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("3", summary.findViewById<TextView>(R.id.tv_data_via_point).text.toString())
        // The summary's whole-course text must match the card's km text exactly, so both screens
        // show the same rounding.
        assertEquals(km, summary.findViewById<TextView>(R.id.tv_data_whole_course).text.toString())
        assertEquals(listOf("复兴门", "天安门", "建国门"),
            (2..4).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() })

        // Share: its name, length in km and via points as text.
        details.findViewById<View>(R.id.img_btn_share).performClick()
        // The share click starts a chooser, and the intent it wraps under EXTRA_INTENT carries the
        // text.
        val share = shadowOf(details).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("路书：长安街骑行，全程${km}公里，3个途经点", share.getStringExtra(Intent.EXTRA_TEXT))

        // "Use" starts live sports with this road book.
        summary.findViewById<View>(R.id.btn_use).performClick()
        // nextStartedActivity hands back the started activities in order, one per call, and the
        // chooser was already taken, so this is the activity started by use.
        val sports = shadowOf(details).nextStartedActivity
        assertEquals(SportsActivity::class.java.name, sports.component!!.className)
        // The sports screen gets the id of the road book the card opened, rb1.
        assertEquals("rb1", sports.getStringExtra(RoadBookDetailsFragment.EXTRA_ROAD_BOOK_ID))
    }
}
