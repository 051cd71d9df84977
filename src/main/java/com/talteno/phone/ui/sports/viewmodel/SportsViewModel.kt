package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.RoadBookApi
import app.status.SportsFragmentState
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.route.BikingRouteLine
import com.baidu.mapapi.search.route.BikingRoutePlanOption
import com.baidu.mapapi.search.route.BikingRouteResult
import com.baidu.mapapi.search.route.DrivingRouteResult
import com.baidu.mapapi.search.route.IndoorRouteResult
import com.baidu.mapapi.search.route.MassTransitRouteResult
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener
import com.baidu.mapapi.search.route.PlanNode
import com.baidu.mapapi.search.route.RoutePlanSearch
import com.baidu.mapapi.search.route.TransitRouteResult
import com.baidu.mapapi.search.route.WalkingRouteLine
import com.baidu.mapapi.search.route.WalkingRoutePlanOption
import com.baidu.mapapi.search.route.WalkingRouteResult
import com.talteno.phone.R
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.SportBleManager
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.ui.CommonSideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container

/**
 * Live sports: the walk or ride choice, where the phone is, the route to a destination or a road
 * book's, and the sport the glasses record (countdown, start, pause, resume, stop) with its data.
 * The glasses' replies come to the callbacks of this package, which set the status here and reduce
 * the screen's state; eventType tells the screen what changed: 1 mode, 2 address, 3 status, 5 the
 * glasses' data, 6 too short, 7 reset, 8 navigation stopped, 9 route, 10 road book.
 */
@HiltViewModel
class SportsViewModel @Inject constructor(
    roadBookApi: RoadBookApi,
) : CommonViewModel(), ContainerHost<SportsFragmentState, CommonSideEffect> {

    companion object {
        const val MODE_WALK = 0
        const val MODE_RIDE = 1
        const val COUNT_DOWN_SECONDS = 3
    }

    override val container = container<SportsFragmentState, CommonSideEffect>(SportsFragmentState())

    private val api = roadBookApi

    /** The glasses' sport mode: MODE_WALK or MODE_RIDE. */
    var sportsType = MODE_WALK

    /** UNKNOWN (no sport), STARTED, PAUSE or COMPLETE. */
    private var status = "UNKNOWN"

    /** When the timer first counted this sport (ms since the epoch); 0 until then. */
    var startTime = 0L

    /** The running time counted by the timer, pauses left out (ms). */
    private var sportsTime = 0L
    private var timerRunning = false
    private var timerJob: Job? = null

    private var walkingRouteLines: ArrayList<WalkingRouteLine>? = null
    private var bikingRouteLines: ArrayList<BikingRouteLine>? = null
    private var roadBookId = ""
    private var roadBook: RoadBook? = null

    /** Where the sport goes ("lat,lng" sent to the glasses), when one was chosen. */
    private var destination: LatLng? = null

    private val routePlanSearch = RoutePlanSearch.newInstance()
    private val geoCoder = GeoCoder.newInstance()

    init {
        BleService2.instance.addStateListener(this)
    }

    fun currentStatus(): String = status

    fun updateSportsStatus(status: String) {
        this.status = status
    }

    fun mode(): Int = sportsType

    fun sportsTime(): Long = sportsTime

    fun setTimerRunning(running: Boolean) {
        if (running) startTimer() else stopTimer()
    }

    /**
     * Counts the running time each second while the status is STARTED and asks the glasses for
     * their data (4/3) at each count.
     */
    fun startTimer() {
        timerRunning = true
        if (timerJob?.isActive == true) return
        timerJob = viewModelScope.launch {
            while (timerRunning) {
                delay(1000)
                if (status != "STARTED") continue
                if (startTime == 0L) startTime = System.currentTimeMillis() - 1000
                sportsTime += 1000
                fetchRealtimeData()
            }
        }
    }

    fun stopTimer() {
        timerRunning = false
        timerJob?.cancel()
        timerJob = null
    }

    /** Forgets the sport and gives the screen a fresh state. */
    fun resetSports() {
        stopTimer()
        status = "UNKNOWN"
        startTime = 0L
        sportsTime = 0L
        intent { reduce(DefaultStateReducer) }
    }

    fun walkingRouteLines(): ArrayList<WalkingRouteLine>? = walkingRouteLines

    fun bikingRouteLines(): ArrayList<BikingRouteLine>? = bikingRouteLines

    fun getRoadBookApi(): RoadBookApi = api

    fun setRoadBookId(id: String) {
        roadBookId = id
    }

    fun setRoadBook(roadBook: RoadBook?) {
        this.roadBook = roadBook
    }

    /** Walk or ride: a fresh state in that mode. */
    fun selectMode(mode: Int) = intent {
        sportsType = mode
        reduce(ReplaceStateReducer(mode))
    }

    /** The address of where the phone is (state.geoResult). */
    fun reverseGeoCode(location: LatLng) {
        geoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult?) {
            }

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    logDebug("reverseGeoCode error = ${result?.error}")
                    return
                }
                intent { reduce { state.copy(eventType = 2, geoResult = result) } }
            }
        })
        geoCoder.reverseGeoCode(ReverseGeoCodeOption().location(location))
    }

    /** Plans a walking or riding route (by the mode) from where the phone is to the destination. */
    fun planRoute(from: LatLng, to: LatLng) = intent {
        val syntax = this
        destination = to
        routePlanSearch.setOnGetRoutePlanResultListener(object : OnGetRoutePlanResultListener {
            override fun onGetWalkingRouteResult(result: WalkingRouteResult?) {
                launchSafely {
                    when {
                        result == null || result.error != SearchResult.ERRORNO.NO_ERROR -> WalkingRouteErrorEffect(syntax)
                        result.routeLines.isNullOrEmpty() -> WalkingRouteErrorFallbackEffect(syntax)
                        else -> {
                            walkingRouteLines = ArrayList(result.routeLines)
                            bikingRouteLines = null
                            syntax.reduce(WalkingRouteStateReducer(this@SportsViewModel))
                        }
                    }
                }
            }

            override fun onGetBikingRouteResult(result: BikingRouteResult?) {
                launchSafely {
                    when {
                        result == null || result.error != SearchResult.ERRORNO.NO_ERROR -> BikingRouteErrorEffect(syntax)
                        result.routeLines.isNullOrEmpty() -> BikingRouteErrorFallbackEffect(syntax)
                        else -> {
                            bikingRouteLines = ArrayList(result.routeLines)
                            walkingRouteLines = null
                            BikingRouteSuccessEffect(syntax, this@SportsViewModel)
                        }
                    }
                }
            }

            override fun onGetTransitRouteResult(result: TransitRouteResult?) {
            }

            override fun onGetMassTransitRouteResult(result: MassTransitRouteResult?) {
            }

            override fun onGetDrivingRouteResult(result: DrivingRouteResult?) {
            }

            override fun onGetIndoorRouteResult(result: IndoorRouteResult?) {
            }
        })
        val started = if (sportsType == MODE_RIDE) {
            routePlanSearch.bikingSearch(BikingRoutePlanOption().from(PlanNode.withLocation(from)).to(PlanNode.withLocation(to)))
        } else {
            routePlanSearch.walkingSearch(WalkingRoutePlanOption().from(PlanNode.withLocation(from)).to(PlanNode.withLocation(to)))
        }
        if (!started) {
            if (sportsType == MODE_RIDE) BikingRouteRetryErrorEffect(this) else routePlanFailedPost()
        }
    }

    /** The road book the sport follows (its id goes to the glasses at start). */
    fun loadRoadBook(id: String) = intent {
        RoadBookDetailsJob(this@SportsViewModel, id).invoke()
    }

    fun onRoadBookLoaded() = intent {
        sportsType = if (roadBook?.sportType == "RIDE") MODE_RIDE else MODE_WALK
        destination = null
        reduce { state.copy(eventType = 10, mode = sportsType, roadBook = roadBook, routeId = roadBookId) }
    }

    /** 3, 2, 1, GO, then the start on the glasses (4/0). */
    fun countDownAndStart() = intent {
        val syntax = this
        for (second in COUNT_DOWN_SECONDS downTo 1) {
            with(ShowStatusTextJob(second.toString())) { syntax.invoke() }
            delay(1000)
        }
        with(GoStatusJob()) { syntax.invoke() }
        delay(1000)
        startSports(syntax)
    }

    private suspend fun startSports(syntax: Syntax<SportsFragmentState, CommonSideEffect>) {
        val to = destination
        if (to != null) {
            StartSportsWithNavigationAction(to.latitude.toString(), to.longitude.toString(), this).invoke(syntax)
        } else {
            SportBleManager.instance.startSports(sportsType, roadBookId.ifEmpty { null }, null, StartSportsCallback(this, syntax))
        }
    }

    /** 4/1. */
    fun pauseSports() = intent {
        SportBleManager.instance.pauseSports(PauseSportsCallback(this@SportsViewModel, this))
    }

    /**
     * The glasses have no resume command: a start (4/0) while their sport is paused resumes it,
     * with the same mode, route and destination.
     */
    fun resumeSports() = intent {
        SportBleManager.instance.startSports(
            sportsType, roadBookId.ifEmpty { null }, destination?.let { "${it.latitude},${it.longitude}" },
            ResumeSportsCallback(this@SportsViewModel, this)
        )
    }

    /** 4/2 (a long press on finish). */
    fun stopSports() = intent {
        SportBleManager.instance.stopSports(StopSportsCallback(this@SportsViewModel, this))
    }

    /** Clears the sport on the glasses (4/5) once it stopped; the screen then shows the result. */
    fun stopNavigation() = intent {
        SportBleManager.instance.clearSportState(StopNavigationCallback(this@SportsViewModel, this))
    }

    /** The glasses' running totals (4/3) into the state. */
    private fun fetchRealtimeData() {
        SportBleManager.instance.fetchRealtimeData(object : BluetoothCallback<RealtimeSportData> {
            override fun onSuccess(data: RealtimeSportData) {
                val eventType = Ref.IntRef()
                eventType.element = 5
                intent { reduce(SportSummaryReducer(eventType, this@SportsViewModel, data)) }
            }

            override fun onError(code: Int, message: String?) {
                logDebug("fetchRealtimeData onFail code = $code,  msg = $message")
            }
        })
    }

    override fun onBleConnected() {
        intent { BleConnectedJob(this).invoke() }
    }

    override fun onBleDisconnected() {
        intent { BleDisconnectedJob(this).invoke() }
    }

    /** Keeps listening: the screen follows every connect and disconnect while it is open. */
    override fun onBleConnectionChanged(openOrClosed: Boolean) {
    }

    override fun onCleared() {
        stopTimer()
        routePlanSearch.destroy()
        geoCoder.destroy()
        super.onCleared()
    }

    class StartSportsWithNavigationAction(
        private val lat: String,
        private val lng: String,
        private val model: SportsViewModel
    ) {

        suspend operator fun invoke(reduce: Syntax<SportsFragmentState, CommonSideEffect>) {
            // Joined as "lat,lng", e.g. "31.2" and "121.5" give "31.2,121.5".
            val latLng = "$lat,$lng"
            SportBleManager.instance.startSports(model.sportsType, location = latLng, callback = object : BluetoothCallback<Int> {
                override fun onError(code: Int, msg: String?) {
                   model.logDebug("SportsViewModel startSports onFail code = $code,  msg = $msg")
                    // postSideEffect suspends, so the callback launches it in viewModelScope.
                    model.viewModelScope.launch {
                        reduce.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
                    }
                }

                override fun onSuccess(data: Int) {
                    // The start time is zeroed and the timer started only when no session was
                    // known; any other prior status keeps the running timer and its start time.
                    if(model.currentStatus() == "UNKNOWN"){
                        model.startTime = 0L
                        model.setTimerRunning( true)
                    }
                    // The status is set before the reduce so that the copied state reads
                    // "STARTED".
                    model.updateSportsStatus( "STARTED")
                    model.launchSafely({
                        reduce.reduce {
                            state.copy(
                                eventType = 3,
                                status = model.currentStatus(),
                            )
                        }
                    })
                }

            })
    }}

    class StopNavigationCallback(private val model : SportsViewModel, private val reduce: Syntax<SportsFragmentState, CommonSideEffect>) : BluetoothCallback<Int> {
        override fun onError(code: Int, msg: String?) {
            this.model.logDebug("stopNavigation onFail code = $code,  msg = $msg")
            // The timer stops on failure as well as on success, so a failed stop never leaves it
            // running.
            this.model.stopTimer()
            this.model.viewModelScope.launch {
                reduce.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
            }
        }

        override fun onSuccess(data: Int) {
            this.model.stopTimer()
            this.model.logDebug("stopNavigation onSuccess")
            this.model.launchSafely({
                reduce.reduce {
                    state.copy(
                        eventType = 8,
                    )
                }
            })
        }

    }
}
