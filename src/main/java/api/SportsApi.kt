package api

import com.talteno.phone.data.model.request.GetSportsRecordByStartTimeRequest
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.data.model.request.SportsResultChartRequest
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.BestRidingRecordData
import com.talteno.phone.data.model.response.BestWalkRecordData
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.MaxStepNumber
import com.talteno.phone.data.model.response.SportsData
import com.talteno.phone.data.model.response.SportsHomeData
import com.talteno.phone.data.model.response.SportsRecord
import com.talteno.phone.data.model.response.SportsRecordData
import com.talteno.phone.data.model.response.SportsResultChartData
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * @Description: 运动接口
 */
interface SportsApi {

    /**
     * 运动首页
     */
    @POST("/api/sport/data/index")
    suspend fun fetchSportsHome(
    ): ApiResult<BaseBean<SportsHomeData>, ErrorResponse>

    /**
     * 运动首页-步数最大值
     */
    @POST("/api/sport/data/step")
    suspend fun fetchMaxStepNumber(
    ): ApiResult<BaseBean<MaxStepNumber>, ErrorResponse>

    /**
     * 运动首页-最佳骑行记录
     */
    @POST("/api/sport/data/ride")
    suspend fun fetchBestRidingRecord(
    ): ApiResult<BaseBean<BestRidingRecordData>, ErrorResponse>

    /**
     * 运动首页-最佳走路记录
     */
    @POST("/api/sport/data/walk")
    suspend fun fetchBestWalkRecord(
    ): ApiResult<BaseBean<BestWalkRecordData>, ErrorResponse>

    /**
     * 运动结果统计图
     */
    @POST("/api/sport/data/statistical")
    suspend fun fetchSportsResultChart(
        @Body params: SportsResultChartRequest
    ): ApiResult<BaseBean<SportsResultChartData>, ErrorResponse>

    /**
     * 运动记录列表
     */
    @POST("/api/sport/report/list")
    suspend fun fetchSportsRecordList(
        @Body params: SportsRecordListRequest
    ): ApiResult<BaseBean<SportsRecordData>, ErrorResponse>

    /**
     * 运动数据列表
     */
    @POST("/api/sport/data/statistical")
    suspend fun fetchSportsData(
        @Body params: SportsDataListRequest
    ): ApiResult<BaseBean<SportsData>, ErrorResponse>

    /**
     * 运动数据列表
     */
    @POST("/api/sport/data/statistical")
    suspend fun fetchSportsDataBrief(
        @Body params: SportsDataListRequest
    ): ApiResult<BaseBean<SportsData>, ErrorResponse>

    /**
     * 根据开始时间获取运动记录
     */
    @POST("/api/sport/report/detail/queryByStartTime")
    suspend fun fetchSportsRecordByStartTime(
        @Body params: GetSportsRecordByStartTimeRequest
    ): ApiResult<BaseBean<SportsRecord>, ErrorResponse>

    /**
     * 运动数据列表
     */
    @POST("/api/sport/data/statistical")
    suspend fun fetchSportsDataList(
        @Body params: SportsDataListRequest
    ): ApiResult<BaseBean<SportsData>, ErrorResponse>

    /**
     * 获取运动记录详情
     */
    @POST("/api/sport/report/detail/{sport_id}")
    suspend fun fetchSportsRecord(
        @Path("sport_id") sportId: String
    ): ApiResult<BaseBean<SportsRecord>, ErrorResponse>

}
