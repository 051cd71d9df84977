/*
 * Orbit reducer built from a getHomeData result. It copies the current MainViewState, setting
 * pageState to 3 and homeData to the response's data.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.HomeData
import com.talteno.phone.ui.main.MainViewState
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.IntentContext

/** getHomeData 成功时更新页面状态与首页数据 */
internal class HomeDataReducer(
    private val response: ApiResult<BaseBean<HomeData>, ErrorResponse>,
) : (IntentContext<MainViewState>) -> MainViewState {
    override fun invoke(reducer: IntentContext<MainViewState>): MainViewState {
        return reducer.state.copy(
            pageState = 3,
            homeData = (response as ApiResult.Success<BaseBean<HomeData>>).value.data,
        )
    }
}
