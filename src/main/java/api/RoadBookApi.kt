/*
 * Declares two POST endpoints for road books, each returning an EitherNet ApiResult with a
 * BaseBean payload or an ErrorResponse.
 */
package api

import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.roadbook.RoadBook
import com.talteno.phone.data.model.response.roadbook.RoadBookList
import com.slack.eithernet.ApiResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RoadBookApi {
    /**
     * The book id goes into the URL path, so getRoadBookDetail sends no request body.
     */
    @POST("/api/sport/book/detail/{book_id}")
    suspend fun getRoadBookDetail(@Path("book_id") bookId: String): ApiResult<BaseBean<RoadBook>, ErrorResponse>

    @POST("/api/sport/book/recommend")
    suspend fun recommendRoadBooks(@Body request: GetRecommendRoadBookRequest): ApiResult<BaseBean<RoadBookList>, ErrorResponse>
}
