/*
 * Orbit reducer for a road book list result. It returns a copy of the current MainViewState with
 * pageState set to 5 and roadBookList taken from the response's data, leaving all other fields
 * unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.roadbook.RoadBookList
import com.talteno.phone.ui.main.MainViewState
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.IntentContext

/** 路书列表请求成功时更新页面状态与路书数据 */
internal class RoadBookReducer(
    private val response: ApiResult<BaseBean<RoadBookList>, ErrorResponse>,
) : (IntentContext<MainViewState>) -> MainViewState {
    override fun invoke(reducer: IntentContext<MainViewState>): MainViewState {
        return reducer.state.copy(
            pageState = 5,
            roadBookList = (response as ApiResult.Success<BaseBean<RoadBookList>>).value.data,
        )
    }
}
