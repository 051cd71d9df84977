/*
 * Shows a road book's via points as a walking or biking route on a Baidu map inside a Groupie list
 * item. Binding waits for the first global layout, sizes the map view, then configures the map and
 * starts a route search for the first pair of points. This item is the search listener, so each
 * result callback adds the returned leg to an overlay. It then either requests the next pair or,
 * once the leg count reaches one less than the point count, draws the overlay and zooms to it.
 * Legs are searched one at a time in point order, with mSearch, the two overlays and pointSize
 * carrying progress between callbacks.
 */
package com.talteno.phone.ui.roadbook

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Toast
import app.databinding.RoadBookMapBinding
import com.baidu.location.LocationClient
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.data.model.response.roadbook.ViaPoint
import com.talteno.phone.thirdparty.map.overlayutil.BikingRouteOverlay
import com.talteno.phone.thirdparty.map.overlayutil.WalkingRouteOverlay
import com.talteno.phone.utils.AssetCopier
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * As a data class its equality compares both the context and the road book, while isSameAs matches
 * on the road book id alone.
 */
data class ItemRoadBookMap(private val context: Context, private val data: RoadBook) : BindableItem<RoadBookMapBinding>(), OnGetRoutePlanResultListener {

    /**
     * Replaced on every bind; the layout callback, initMap and the overlays all act on the view
     * bound last.
     */
    var mapView: MapView? = null
    /**
     * Created on the first initMap and reused by later binds, with this item registered as the
     * receiver of its results.
     */
    private var mSearch : RoutePlanSearch ?= null
    private var walkingRouteOverlay : WalkingRouteOverlay?=null
    private var bikingRouteOverlay : BikingRouteOverlay?=null
    /**
     * Point count, 0 when the list is null; n points need n - 1 legs before anything is drawn.
     */
    private var pointSize = 0
    /**
     * Overlays are built against this map, so it must be set by initMap before any search result
     * arrives.
     */
    private var mBaiduMap: BaiduMap ?=null

    /**
     * Groupie treats two items for the same road book id as the same row even when their other
     * contents differ.
     */
    override fun isSameAs(other: Item<*>): Boolean = other is ItemRoadBookMap && this.data.id == other.data.id
    override fun getLayout() = R.layout.item_road_book_map

    override fun initializeViewBinding(view: View): RoadBookMapBinding = RoadBookMapBinding.bind(view)

    override fun bind(viewBinding: RoadBookMapBinding, position: Int) {
        mapView = viewBinding.mapView
        pointSize = data.pointList?.size ?: 0
        // The listener removes itself on its first call, so the resize and map setup run once per
        // bind, after the view has been laid out.
        mapView?.viewTreeObserver?.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                mapView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                mapView?.layoutParams?.height = context.resources.getDimensionPixelSize(R.dimen.wk_dimens_450dp)
                initMap()
            }
        })
    }

    private fun initMap(){
        mBaiduMap = mapView?.map
        // The style file is copied out of assets by AssetCopier, and the path it returns is given
        // to the map before the custom style is switched on.
        mapView?.setMapCustomStylePath(AssetCopier.copyAsset(context, "lwk_map_config.sty"))
        mapView?.setMapCustomStyleEnable(true)
        mapView?.showZoomControls(false)
        mapView?.showScaleControl(false)
        mBaiduMap?.setCompassEnable(true)
        LocationClient.setAgreePrivacy(true)
        // Guarded so rebinding the same item does not create a second search object or register
        // the listener twice.
        if (mSearch == null){
            mSearch = RoutePlanSearch.newInstance()
            mSearch?.setOnGetRoutePlanResultListener(this)
        }
        // The first leg is always points 0 and 1. With fewer than two points no search runs and a
        // toast is shown instead. Legs from an earlier bind are dropped, so the count starts over
        // on this map view.
        bikingRouteOverlay = null
        walkingRouteOverlay = null
        planRoute(data.pointList?.getOrNull(0), data.pointList?.getOrNull(1))
    }

    private fun planRoute(startPoint: ViaPoint?, endPoint: ViaPoint?){
        if (startPoint != null && endPoint != null){
            log("routePlan>>> startPoint.lat = ${startPoint.lat}, startPoint.lng = ${startPoint.lng}; " +
                    "   endPoint.lat = ${endPoint.lat}, endPoint.lng = ${endPoint.lng}")
            val startNode = PlanNode.withLocation(LatLng(startPoint.lat, startPoint.lng))
            val endNode = PlanNode.withLocation(LatLng(endPoint.lat, endPoint.lng))
            // The comparison is exact, so any other sportType, including null or a different case,
            // gets a biking search.
            if (data.sportType == "WALK"){
                mSearch?.walkingSearch(WalkingRoutePlanOption()
                    .from(startNode)
                    .to(endNode))
            }else{
                mSearch?.bikingSearch(BikingRoutePlanOption()
                    .from(startNode)
                    .to(endNode)
                )
            }
        }else{
            // With a single point, getOrNull(1) is null, so the toast is shown and no leg is
            // searched.
            Toast.makeText(context, R.string.road_book_data_error, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * planRoute only issues walking and biking searches, so the other route result callbacks are
     * left empty.
     */
    override fun onGetDrivingRouteResult(p0: DrivingRouteResult?) {
    }

    override fun onGetTransitRouteResult(p0: TransitRouteResult?) {
    }

    override fun onGetMassTransitRouteResult(p0: MassTransitRouteResult?) {
    }

    override fun onGetBikingRouteResult(result: BikingRouteResult?) {
        log("onGetWalkingRouteResult>>> result.error = ${result?.error}")
        // A missing or failed result shows the toast and ends the chain: no later leg is requested
        // and the legs already added are never put on the map.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(context, R.string.road_book_data_error, Toast.LENGTH_SHORT).show()
            return
        }

        when{
            result.error == null -> -1
            result.error == SearchResult.ERRORNO.NO_ERROR -> 2
            result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> 1
            else -> 0
        }.run {
            when(this){
                1 -> Toast.makeText(context, R.string.road_book_data_error, Toast.LENGTH_SHORT).show()
                2 -> {
                    // Created lazily on the first successful leg; initMap sets it back to null so
                    // a rebind builds a fresh overlay.
                    if (bikingRouteOverlay==null){
                        bikingRouteOverlay = BikingRouteOverlay(mBaiduMap, context.resources.getDimensionPixelSize(R.dimen.map_overlay_padding))
                    }
                    result.routeLines?.let { lines ->
                        if (lines.size > 0) {
                            // Only the first route line offered in each result is kept as that
                            // leg.
                            bikingRouteOverlay?.addLine(lines[0])

                            // The code reads the overlay's lineCount as the number of legs added
                            // so far and uses it as the start index of the next leg. With 4
                            // points, the first two results give 1 and 2, which request points 1
                            // to 2 and then 2 to 3. The third gives 3, which equals 4 - 1, so the
                            // route is drawn.
                            val lineCount = bikingRouteOverlay?.lineCount ?: 0

                            // Draw once every leg is planned, otherwise plan the next leg
                            if(lineCount == pointSize - 1){
                                bikingRouteOverlay?.addToMap()
                                bikingRouteOverlay?.zoomToFit()
                            } else if (lineCount < pointSize - 1){
                                planRoute(
                                    data.pointList?.get(lineCount),
                                    data.pointList?.get(lineCount+1)
                                )
                            }
                        } else {
                            // An empty result adds no leg and requests no next pair, so the chain
                            // stops here without drawing.
                            log( "route result 结果数<0")
                        }
                    }


                }
            }
        }

    }

    override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
        log("onGetWalkingRouteResult>>> result.error = ${result?.error}")
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(context, R.string.road_book_data_error, Toast.LENGTH_SHORT).show()
            return
        }

        when{
            result.error == null -> -1
            result.error == SearchResult.ERRORNO.NO_ERROR -> 2
            result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR -> 1
            else -> 0
        }.run {
            when(this){
                1 -> Toast.makeText(context, R.string.road_book_data_error, Toast.LENGTH_SHORT).show()
                2 -> {
                    // Same chaining as the biking callback, applied to the walking overlay that
                    // walking searches fill.
                    if (walkingRouteOverlay==null){
                        walkingRouteOverlay = WalkingRouteOverlay(mBaiduMap, context.resources.getDimensionPixelSize(R.dimen.map_overlay_padding))
                    }
                    result.routeLines?.let { lines ->
                        if (lines.size > 0) {
                            // The leg is appended in the order the searches were issued, which
                            // matches point order because only one search is outstanding at a
                            // time.
                            walkingRouteOverlay?.addLine(lines[0])

                            val lineCount = walkingRouteOverlay?.lineCount ?: 0

                            // Draw once every leg is planned, otherwise plan the next leg
                            if(lineCount == pointSize - 1){
                                walkingRouteOverlay?.addToMap()
                                walkingRouteOverlay?.zoomToFit()
                            } else if (lineCount < pointSize - 1){
                                planRoute(
                                    data.pointList?.get(lineCount),
                                    data.pointList?.get(lineCount+1)
                                )
                            }
                        } else {
                            // As in the biking case, an empty result stops the chain and leaves
                            // the overlay undrawn.
                            log( "route result 结果数<0")
                        }
                    }


                }
            }
        }
    }

    override fun onGetIndoorRouteResult(p0: IndoorRouteResult?) {
    }

    /**
     * Every message is prefixed with the class's simple name and a comma, so entries from this
     * item can be picked out of the shared log.
     */
    fun log(msg: String?){
        LogUtils.log(ItemRoadBookMap::class.java.simpleName+","+msg)
    }

}
