package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.response.ErrorResponse
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.roadbook.RoadBookList

/** The server init call (/api/ota/app/init) that initServerContinuation makes. */
internal val MainViewModel.initAppUseCase: suspend () -> ApiResult<BaseBean<String>, ErrorResponse>
    get() = repo::initApp

/** The recommended road books call (/api/sport/book/recommend) that recommendRoadBookList makes. */
internal val MainViewModel.recommendRoadBookUseCase: suspend (GetRecommendRoadBookRequest) -> ApiResult<BaseBean<RoadBookList>, ErrorResponse>
    get() = roadBookApi::recommendRoadBooks
