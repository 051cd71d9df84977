/*
 * Folds one realtime sport data sample, plus the view model's current mode, status and elapsed
 * time, into a copy of the fragment state. The event type is read from a shared IntRef when the
 * reducer runs, so it uses whatever value the caller holds at that moment.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import kotlin.jvm.internal.Ref
import org.orbitmvi.orbit.syntax.IntentContext

class SportSummaryReducer(
    private val eventTypeRef: Ref.IntRef,
    private val model: SportsViewModel,
    private val data: RealtimeSportData,
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {

    /**
     * Distance and step are stored as strings, and fields not named here keep their previous
     * values through copy.
     */
    override fun invoke(scope: IntentContext<SportsFragmentState>): SportsFragmentState {
        val state = scope.state
        // A null or empty wayPointList gives a null endPoint.
        return state.copy(
            eventType = eventTypeRef.element,
            mode = model.mode(),
            status = model.currentStatus(),
            sportsTime = model.sportsTime(),
            startTime = data.startTime,
            speed = data.speed,
            distance = data.distance.toString(),
            step = data.step.toString(),
            kcal = data.kcal,
            startPoint = data.startPoint,
            endPoint = data.wayPointList?.firstOrNull(),
            routeId = data.routeId
        )
    }
}
