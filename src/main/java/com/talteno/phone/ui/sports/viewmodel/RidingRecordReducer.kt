/*
 * Works as a function from an orbit intent context to a new BestRecordState, so it can be given
 * where a reducer lambda is expected. It copies the current state with only bestRidingRecordData
 * replaced by the response's data, and every other field stays as it was.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.ErrorResponse
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.IntentContext
import app.status.BestRecordState

/**
 * The riding twin of WalkRecordReducer: built only from an ApiResult.Success, whose data becomes
 * bestRidingRecordData.
 */
class RidingRecordReducer(
    private val result: ApiResult<BaseBean<BestRidingRecordData>, ErrorResponse>
) : (IntentContext<BestRecordState>) -> BestRecordState {

    /**
     * Callers must pass a Success result; anything else makes the cast throw ClassCastException. A
     * Success whose data is null sets bestRidingRecordData to null.
     */
    override fun invoke(context: IntentContext<BestRecordState>): BestRecordState {
        return context.state.copy(
            bestRidingRecordData = (result as ApiResult.Success<BaseBean<BestRidingRecordData>>).value.data
        )
    }
}
