/*
 * Runs a live sport on a map. A location client moves the camera to the first usable fix and asks
 * the view model for its address. A place search or a road book from the host's intent sets what
 * the route is planned toward. Each view model state both triggers one-off actions by its event
 * type and redraws controls and figures. The one start button pauses, resumes or begins the
 * countdown depending on the current status. Location and map lifecycles follow the fragment's
 * view.
 */
package com.talteno.phone.ui.sports

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.IntentCompat
import androidx.fragment.app.viewModels
import app.databinding.SportsBinding
import app.status.SportsFragmentState
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.sug.SuggestionResult
import com.talteno.base.utils.DecimalFormatUtils
import com.talteno.phone.R
import com.talteno.phone.thirdparty.map.overlayutil.BikingRouteOverlay
import com.talteno.phone.thirdparty.map.overlayutil.RouteOverlayManager
import com.talteno.phone.thirdparty.map.overlayutil.WalkingRouteOverlay
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.roadbook.RoadBookDetailsFragment
import com.talteno.phone.ui.sports.viewmodel.SportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Live sports: the map at the phone's location with its address, walk or ride, the destination
 * (place search) and its planned route, or a road book's; the 3-2-1-GO countdown, then start,
 * pause and resume on the glasses with their data, and finish on a long press, which opens the
 * result.
 */
@AndroidEntryPoint
class SportsFragment : SportsFragmentHiltBase() {

    private val viewModel: SportsViewModel by viewModels()
    private lateinit var binding: SportsBinding
    /**
     * Kept so the client can be stopped in `onDestroyView`.
     */
    private var locationClient: LocationClient? = null
    /**
     * Null until the first accepted fix. The location button, place search and route planning do
     * nothing before then.
     */
    private var currentLocation: LatLng? = null
    /**
     * Set by a place search and cleared when a road book is drawn, so a mode change only replans
     * toward a searched place.
     */
    private var destination: SuggestionResult.SuggestionInfo? = null
    /**
     * Kept so the previous route can be taken off the map before a new one is drawn.
     */
    private var routeOverlay: RouteOverlayManager? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created.
     */
    private val poiSearch = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val info = result.data?.let {
            IntentCompat.getParcelableExtra(it, PoiSearchFragment.EXTRA_SUGGESTION_INFO, SuggestionResult.SuggestionInfo::class.java)
        }
        // A cancelled search, or one without a suggestion, leaves the current destination as it
        // was.
        if (result.resultCode == Activity.RESULT_OK && info != null) {
            destination = info
            binding.tvDestination.text = info.key
            planRoute()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SportsBinding.inflate(inflater, container, false)
        binding.mapView.showZoomControls(false)
        binding.mapView.showScaleControl(false)
        binding.btnBack.setOnClickListener { activity?.finish() }
        binding.btnLocation.setOnClickListener { currentLocation?.let { moveTo(it) } }
        binding.btnSearch.setOnClickListener { openPoiSearch() }
        binding.tvDestination.setOnClickListener { openPoiSearch() }
        binding.rbModeOnFoot.setOnClickListener { viewModel.selectMode(SportsViewModel.MODE_WALK) }
        binding.rbModeRiding.setOnClickListener { viewModel.selectMode(SportsViewModel.MODE_RIDE) }
        binding.btnStart.setOnClickListener {
            // Any status other than STARTED or PAUSE starts the countdown, so the same button
            // begins a new sport.
            when (viewModel.currentStatus()) {
                "STARTED" -> viewModel.pauseSports()
                "PAUSE" -> viewModel.resumeSports()
                else -> viewModel.countDownAndStart()
            }
        }
        // Finishing takes a long press, so a stray touch does not end the sport.
        binding.lcProgressFinish.setOnLongClickListener {
            viewModel.stopSports()
            true
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing on the view lifecycle stops rendering once the view is destroyed, while the
        // view model survives.
        viewModel.observe(viewLifecycleOwner, state = this::render, sideEffect = this::handle)
        startLocation()
        // A road book id passed by the host is loaded once the view exists, and later drawn by
        // `drawRoadBook`.
        activity?.intent?.getStringExtra(RoadBookDetailsFragment.EXTRA_ROAD_BOOK_ID)?.let { viewModel.loadRoadBook(it) }
    }

    private fun startLocation() {
        // Called before the client is built.
        LocationClient.setAgreePrivacy(true)
        val client = LocationClient(requireContext())
        client.setLocOption(LocationClientOption().apply {
            setOpenGps(true)
            // Coordinates come in bd09ll, the map SDK's own system, so fixes can be placed on
            // mapView as they are.
            setCoorType("bd09ll")
            setIsNeedAddress(true)
        })
        client.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                // Fixes of other types are ignored and leave `currentLocation` unchanged.
                if (location.locType != BDLocation.TypeGpsLocation && location.locType != BDLocation.TypeNetWorkLocation
                    && location.locType != BDLocation.TypeOffLineLocation) return
                // Only the first fix moves the camera and asks for the address. Later fixes just
                // update `currentLocation`.
                val first = currentLocation == null
                val latLng = LatLng(location.latitude, location.longitude)
                currentLocation = latLng
                if (first) {
                    moveTo(latLng)
                    viewModel.reverseGeoCode(latLng)
                }
            }
        })
        client.start()
        locationClient = client
    }

    private fun moveTo(latLng: LatLng) {
        binding.mapView.map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    private fun openPoiSearch() {
        // The search needs a location to center on. The city stays null until the reverse geocode
        // has answered.
        val location = currentLocation ?: return
        val city = viewModel.container.stateFlow.value.geoResult?.addressDetail?.city
        poiSearch.launch(PoiSearchActivity.createIntent(requireActivity(), city, location))
    }

    private fun planRoute() {
        // A route needs both ends. Without a fix or a searched destination nothing is requested.
        val from = currentLocation ?: return
        val to = destination?.pt ?: return
        viewModel.planRoute(from, to)
    }

    private fun render(state: SportsFragmentState) {
        // The event type triggers a one-off action before the common redraw below.
        when (state.eventType) {
            1 -> {
                clearRoute()
                // The mode changed: the destination, when there is one, is planned again in it.
                planRoute()
            }
            // Navigation is stopped only when the status has reached COMPLETE.
            3 -> if (state.status == "COMPLETE") viewModel.stopNavigation()
            6 -> viewModel.resetSports()
            8 -> {
                // Leaving for the result page ends this screen. The return skips redrawing a view
                // that is going away.
                SportsResultActivity.start(requireContext(), "", state.startTime,
                    if (state.mode == SportsViewModel.MODE_RIDE) "RIDE" else "WALK")
                activity?.finish()
                return
            }
            9 -> drawRoute(state)
            10 -> drawRoadBook(state)
        }
        binding.rbModeOnFoot.isChecked = state.mode == SportsViewModel.MODE_WALK
        binding.rbModeRiding.isChecked = state.mode == SportsViewModel.MODE_RIDE
        // The countdown hides mode and navigation controls, as running does, but shows neither the
        // finish control nor the figures.
        val counting = state.sportsStatus == 5 && state.status == "UNKNOWN"
        binding.layoutCountDown.visibility = if (counting) View.VISIBLE else View.GONE
        binding.tvCountDown.text = state.countDownStr
        val running = state.status == "STARTED" || state.status == "PAUSE"
        binding.layoutSportsMode.visibility = if (running || counting) View.GONE else View.VISIBLE
        binding.layoutNavigationBar.visibility = if (running || counting) View.GONE else View.VISIBLE
        binding.layoutFinish.visibility = if (running) View.VISIBLE else View.GONE
        binding.layoutSportData.visibility = if (running) View.VISIBLE else View.GONE
        binding.layoutSportDataLabel.visibility = if (running) View.VISIBLE else View.GONE
        binding.btnStart.isSelected = state.status == "STARTED"
        // Describes the same action the click handler takes for this status.
        binding.btnStart.contentDescription =
            getString(if (state.status == "STARTED") R.string.sports_pause else if (state.status == "PAUSE") R.string.sports_resume else R.string.sports_start)
        // When there is no geocode result, the last shown address stays.
        state.geoResult?.let { binding.tvTips.text = it.address }
        binding.tvSportDataLabel1.setText(R.string.sports_label_duration)
        binding.tvSportDataLabel2.setText(R.string.sports_label_distance)
        binding.tvSportDataLabel3.setText(if (state.mode == SportsViewModel.MODE_RIDE) R.string.sports_label_speed else R.string.sports_label_step)
        binding.tvSportData1.text = formatTime(state.sportsTime)
        binding.tvSportData2.text = DecimalFormatUtils.formatThousandths(state.distance)
        // The third figure is speed when riding and steps otherwise, matching its label on the
        // line above.
        binding.tvSportData3.text = if (state.mode == SportsViewModel.MODE_RIDE) state.speed else state.step
    }

    private fun handle(effect: CommonSideEffect) {
        // Any other side effect is ignored.
        if (effect !is CommonSideEffect.ShowMessage) return
        // A refused start ends the countdown on its "GO".
        binding.layoutCountDown.visibility = View.GONE
        showToast(getString(effect.messageRes))
    }

    private fun clearRoute() {
        // The overlay is removed first, then `map.clear` also drops any road book polyline and
        // other overlays.
        routeOverlay?.removeFromMap()
        routeOverlay = null
        binding.mapView.map.clear()
    }

    private fun drawRoute(state: SportsFragmentState) {
        clearRoute()
        val padding = resources.getDimensionPixelSize(R.dimen.sports_route_padding)
        // Walking lines take precedence over biking lines. With neither, the method returns after
        // the map has already been cleared.
        val overlay = state.walkingRouteLineList?.let { lines -> WalkingRouteOverlay(binding.mapView.map, padding).also { it.addLines(lines) } }
            ?: state.bikingRouteLineList?.let { lines -> BikingRouteOverlay(binding.mapView.map, padding).also { it.addLines(lines) } }
            ?: return
        overlay.addToMap()
        overlay.zoomToFit()
        routeOverlay = overlay
    }

    /** A road book's points, joined, stand for the route; the glasses get its id at start. */
    private fun drawRoadBook(state: SportsFragmentState) {
        val roadBook = state.roadBook ?: return
        clearRoute()
        // A later mode change then finds no destination, so `planRoute` does not replace the road
        // book with a searched route.
        destination = null
        binding.tvDestination.text = roadBook.name
        // Points are joined in their position order. With fewer than 2 points the name is still
        // shown but no line is drawn.
        val points = roadBook.pointList.orEmpty().sortedBy { it.position }.map { LatLng(it.lat, it.lng) }
        if (points.size >= 2) {
            binding.mapView.map.addOverlay(PolylineOptions().points(points).color(Color.argb(255, 101, 213, 255)).width(10))
            moveTo(points.first())
        }
    }

    /** Seconds as mm:ss, or h:mm:ss from an hour. */
    private fun formatTime(millis: Long): String {
        // The input is in milliseconds. For example, 3,725,000 ms is 3725 s, giving h = 1, m = 2,
        // s = 5, shown as "1:02:05"; 65,000 ms shows as "01:05".
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format("%d:%02d:%02d", h, m, s) else String.format("%02d:%02d", m, s)
    }

    override fun onResume() {
        super.onResume()
        // The map view needs the fragment's resume and pause forwarded to it.
        binding.mapView.onResume()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onDestroyView() {
        // Stopping the client ends fixes that would otherwise keep arriving after the view is
        // gone.
        locationClient?.stop()
        locationClient = null
        routeOverlay = null
        binding.mapView.onDestroy()
        super.onDestroyView()
    }
}
