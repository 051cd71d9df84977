package com.talteno.phone.ui.roadbook

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.overlayList
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.data.model.response.roadbook.ViaPoint
import com.talteno.phone.ui.sports.SportsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A road book's details as the home tab's road-book card opens them (RoadBookDetailsActivity.start):
 * the map row with a leg planned (by the route-planning stand-in) between each pair of consecutive
 * via points, the summary row whose "use" starts live sports with it, and a row per via point.
 */
@RunWith(RobolectricTestRunner::class)
class RoadBookScreensTest {

    private fun point(id: String, position: Int, name: String, lat: Double, lng: Double) =
        ViaPoint(id, position, name, null, lat, lng, null)

    private fun recyclerIn(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recyclerIn(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun detailsShowTheLegsPlannedAndTheViaPoints() {
        val points = listOf(
            point("a", 0, "西单", 39.9073, 116.3568),
            point("b", 1, "天安门", 39.9087, 116.3975),
            point("c", 2, "国贸", 39.9086, 116.4352),
        )
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        RoadBookDetailsActivity.start(home, RoadBook("rb1", "长安街骑行", "RIDE", 1800, "6800", 3, null, points))
        val details = Robolectric.buildActivity(RoadBookDetailsActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()
        assertEquals("长安街骑行", details.findViewById<TextView>(R.id.tv_title).text.toString())

        val rows = recyclerIn(details.window.decorView)!!
        rows.measure(0, 0); rows.layout(0, 0, 1000, 4000)
        assertEquals(5, rows.adapter!!.itemCount)
        val map = (rows.findViewHolderForAdapterPosition(0)!!.itemView as MapView).map
        val end = System.currentTimeMillis() + 10_000
        while (map.overlayList().none { it is Polyline } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Two legs, a to b and b to c, each drawn as its steps: the line runs from a through b to c.
        val lines = map.overlayList().filterIsInstance<Polyline>()
        assertEquals(4, lines.size)
        assertEquals(39.9073, lines.first().points.first().latitude, 1e-6)
        assertTrue(lines.any { it.points.last().latitude == 39.9087 && it.points.last().longitude == 116.3975 })
        assertEquals(116.4352, lines.last().points.last().longitude, 1e-6)

        val summary = rows.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("3", summary.findViewById<TextView>(R.id.tv_data_via_point).text.toString())
        assertEquals(listOf("西单", "天安门", "国贸"),
            (2..4).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_name).text.toString() })

        // "Use" starts live sports with this road book.
        summary.findViewById<View>(R.id.btn_use).performClick()
        val sports = shadowOf(details).nextStartedActivity
        assertEquals(SportsActivity::class.java.name, sports.component!!.className)
        assertEquals("rb1", sports.getStringExtra(RoadBookDetailsFragment.EXTRA_ROAD_BOOK_ID))
    }
}
