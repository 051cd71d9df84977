/*
 * Declares the app's Retrofit endpoints as suspend functions, each sending a POST request. Each
 * call returns an EitherNet ApiResult: on success the payload is wrapped in BaseBean, or in
 * BaseBeanNew for the push call, and on error it is an ErrorResponse, so callers handle failures
 * by branching on the result.
 */
package api

import com.talteno.phone.data.model.request.AppUpgradeRequest
import com.talteno.phone.data.model.request.PushRequest
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.BaseBeanNew
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.HomeData
import com.talteno.phone.data.model.response.OtaData
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST

interface AppApi {
    /**
     * Sends no request body, and the success payload is a plain string inside BaseBean.
     */
    @POST("/api/ota/app/init")
    suspend fun initApp(): ApiResult<BaseBean<String>, ErrorResponse>

    @POST("/api/app/update")
    suspend fun checkAppUpdate(@Body request: AppUpgradeRequest): ApiResult<BaseBean<AppUpgradeData>, ErrorResponse>

    @POST("/api/sport/data/app")
    suspend fun getHomeData(): ApiResult<BaseBean<HomeData>, ErrorResponse>

    @POST("/api/ota/last")
    suspend fun getLastOta(): ApiResult<BaseBean<OtaData>, ErrorResponse>

    // 推送消息
    @POST("/api/account/push/message")
    suspend fun sendPushMessage(
        @Body request: PushRequest
    ): ApiResult<BaseBeanNew, ErrorResponse>

}
