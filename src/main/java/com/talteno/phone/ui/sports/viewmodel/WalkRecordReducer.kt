/*
 * Acts as an Orbit reduce function that copies the current BestRecordState with bestWalkRecordData
 * replaced by the response body's data, keeping every other field.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.ErrorResponse
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.IntentContext
import app.status.BestRecordState

class WalkRecordReducer(
    private val result: ApiResult<BaseBean<BestWalkRecordData>, ErrorResponse>
) : (IntentContext<BestRecordState>) -> BestRecordState {

    override fun invoke(context: IntentContext<BestRecordState>): BestRecordState {
        // The cast throws ClassCastException if a Failure is ever passed in.
        return context.state.copy(
            bestWalkRecordData = (result as ApiResult.Success<BaseBean<BestWalkRecordData>>).value.data
        )
    }
}
