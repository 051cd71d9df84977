/*
 * Checks that ItemRoadBookMap, bound to a road book whose second leg joins two points almost on
 * top of each other, draws no route line and shows an error toast. The helper binds the row inside
 * a bare activity and runs the main looper for a while, so the leg plans, which answer
 * asynchronously, can post back before the map's overlays and the latest toast are read.
 */
package com.talteno.phone.ui.roadbook

import android.app.Activity
import android.os.Looper
import app.databinding.RoadBookMapBinding
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.overlayList
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.data.model.response.roadbook.ViaPoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The road book details' map row when a leg can't be planned (RoadBookScreensTest shows the legs
 * planned and drawn).
 */
@RunWith(RobolectricTestRunner::class)
class ItemRoadBookMapTest {

    /**
     * Passes the id as both the first and the third argument, takes the coordinates from lat and
     * lng, and leaves the other optional arguments null.
     */
    private fun point(id: String, position: Int, lat: Double, lng: Double) =
        ViaPoint(id, position, id, null, lat, lng, null)

    /** Binds the row in an activity's content, then runs the main looper until the plans answer. */
    private fun show(roadBook: RoadBook): RoadBookMapBinding {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = RoadBookMapBinding.inflate(activity.layoutInflater)
        val item = ItemRoadBookMap(activity, roadBook)
        item.bind(binding, 0)
        activity.setContentView(binding.root)
        // idle runs only the work already queued, so twenty rounds with a 5 ms real sleep between
        // them give results made off the main thread about 100 ms to be posted and then run.
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return binding
    }

    @Test
    fun failedLegStopsTheRouteWithMessage() {
        // The second leg's ends are a metre apart: the plan fails as too near.
        val points = listOf(
            point("a", 0, 30.2610, 120.1507),
            point("b", 1, 30.2470, 120.1410),
            point("c", 2, 30.24701, 120.1410),
        )
        val map = show(RoadBook("rb2", "西湖", "WALK", 600, "2.1", 3, null, points)).mapView.map
        assertTrue(map.overlayList().none { it is Polyline })
        assertEquals("路书数据异常", ShadowToast.getTextOfLatestToast())
    }
}
