/*
 * Holds the state of a sports screen as one immutable value: live metrics, timing, status codes,
 * reverse-geocode and route search results from the Baidu map SDK, start and end points, a road
 * book and a route id. Every field has a default, so the no-argument constructor yields an initial
 * state, and as a data class it is changed by copying with altered fields.
 */
package app.status

import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.route.BikingRouteLine
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.data.model.response.roadbook.RoadBook

/**
 * Speed, distance, step and kcal are kept as strings that start at "0", not as numbers.
 */
data class SportsFragmentState(
    val eventType: Int = 0,
    val mode: Int = 0,
    val status: String = "UNKNOWN",
    val sportsTime: Long = 0L,
    val startTime: Long = 0L,
    val speed: String = "0",
    val distance: String = "0",
    val step: String = "0",
    val kcal: String = "0",
    val countDownStr: String = "",
    /** 2 after the glasses connected or disconnected, 5 while the countdown shows. */
    val sportsStatus: Int = 0,
    val geoResult: ReverseGeoCodeResult? = null,
    val walkingRouteLineList: ArrayList<WalkingRouteLine>? = null,
    val bikingRouteLineList: ArrayList<BikingRouteLine>? = null,
    val startPoint: RealtimeSportData.LatLng? = null,
    val endPoint: RealtimeSportData.LatLng? = null,
    val roadBook: RoadBook? = null,
    val routeId: String? = "",
) {
    /**
     * Each constant equals the number in its name, from 0 through 10.
     */
    object Constants {
        const val VALUE_0 = 0
        const val VALUE_1 = 1
        const val VALUE_2 = 2
        const val VALUE_3 = 3
        const val VALUE_4 = 4
        const val VALUE_5 = 5
        const val VALUE_6 = 6
        const val VALUE_7 = 7
        const val VALUE_8 = 8
        const val VALUE_9 =9
        const val VALUE_10 = 10
    }
}
