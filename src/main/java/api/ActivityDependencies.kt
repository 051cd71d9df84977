/*
 * Declares, as a Retrofit interface inside a holder object, the POST endpoints for the account,
 * its bound glasses, the SIM card, gallery media and feedback. Each call suspends and comes back
 * as an EitherNet ApiResult: on success the server's BaseBean envelope with a payload typed per
 * call, and on failure a network, HTTP, API or unknown failure, where an HTTP failure may carry
 * the error body decoded as ErrorResponse. Calls with nothing to return use the untyped
 * BaseBeanNew. Paths start with "/", so Retrofit resolves them from the host of the base URL and
 * drops any path the base URL carries.
 */
package api

import com.talteno.phone.data.model.request.AssetsListRequest
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.EnvironmentChangeRequest
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.data.model.request.LastVideosRequest
import com.talteno.phone.data.model.request.RemoveEsRequest
import com.talteno.phone.data.model.request.SimCardRegRequest
import com.talteno.phone.data.model.request.SubmitFeedbackRequest
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.data.model.request.VideoEditProgressRequest
import com.talteno.phone.data.model.request.VideoEditRequest
import com.talteno.phone.data.model.response.AlbumData
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.BaseBeanNew
import com.talteno.phone.data.model.response.BindDevicesData
import com.talteno.phone.data.model.response.ErrorResponse
import com.talteno.phone.data.model.response.FeedbackConfig
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.data.model.response.LoginData
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.data.model.response.SimCardPageData
import com.talteno.phone.data.model.response.VideoEditProgressResponse
import com.slack.eithernet.ApiResult
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Holds the user API that the screens and view models are handed.
 */
object ActivityDependencies {

    /**
     * The account, its glasses and SIM card, its media and feedback. Every call is a POST, as in
     * AppApi; calls other than login need the access token in the Authorization header, and a
     * missing or stale token comes back as code 100026.
     */
    interface UserApi {
        /**
         * This login and the three calls below it all answer with the same LoginData payload.
         */
        @POST("/api/account/login")
        suspend fun login(@Body params: AuthParams): ApiResult<BaseBean<LoginData>, ErrorResponse>

        @POST("/api/account/login/third")
        suspend fun thirdLogin(@Body params: ThirdLoginParams): ApiResult<BaseBean<LoginData>, ErrorResponse>

        @POST("/api/account/info")
        suspend fun fetchUserInfo(): ApiResult<BaseBean<LoginData>, ErrorResponse>

        @POST("/api/account/info/improve")
        suspend fun improveUserInfo(@Body request: ImproveUserInfoRequest): ApiResult<BaseBean<LoginData>, ErrorResponse>

        // 上传头像，返回头像的url
        @Multipart
        @POST("/api/account/avatar")
        suspend fun uploadAvatar(@Part avatar: MultipartBody.Part): ApiResult<BaseBean<String>, ErrorResponse>

        // 上传文件，返回文件的url
        @Multipart
        @POST("/api/file/upload")
        suspend fun uploadFile(
            @Part file: MultipartBody.Part,
            @Query("bizType") bizType: String
        ): ApiResult<BaseBean<String>, ErrorResponse>

        /**
         * Neither logoff nor unsubscribe sends a body, and each answers with only the BaseBeanNew
         * envelope, so its outcome is all the caller learns.
         */
        @POST("/api/account/logoff")
        suspend fun logoff(): ApiResult<BaseBeanNew, ErrorResponse>

        @POST("/api/account/unsubscribe")
        suspend fun unsubscribe(): ApiResult<BaseBeanNew, ErrorResponse>

        /**
         * Binding and unbinding take the same BindDevicesRequest; only binding answers with data,
         * as BindDevicesData.
         */
        @POST("/api/glass/bind")
        suspend fun bindDevices(@Body request: BindDevicesRequest): ApiResult<BaseBean<BindDevicesData>, ErrorResponse>

        @POST("/api/glass/unbind")
        suspend fun unbindGlasses(@Body request: BindDevicesRequest): ApiResult<BaseBeanNew, ErrorResponse>

        @POST("/api/glass/list")
        suspend fun getBindGlasses(): ApiResult<BaseBean<GetBindGlassesData>, ErrorResponse>

        @POST("/api/glass/environment")
        suspend fun changeEnvironment(@Body request: EnvironmentChangeRequest): ApiResult<BaseBeanNew, ErrorResponse>

        @POST("/api/glass/ota")
        suspend fun getOtaInfo(): ApiResult<BaseBean<OtaData>, ErrorResponse>

        // 开卡页面
        @POST("/api/sim/page")
        suspend fun getOpenCardPage(): ApiResult<BaseBean<SimCardPageData>, ErrorResponse>

        // 注册SIM卡，返回激活页面的url
        @POST("/api/sim/register")
        suspend fun simCardRegister(@Body request: SimCardRegRequest): ApiResult<BaseBean<String>, ErrorResponse>

        // SIM卡是否注册过，返回注册状态
        @POST("/api/sim/reg")
        suspend fun getSimCardReg(@Body request: SimCardRegRequest): ApiResult<BaseBean<String>, ErrorResponse>

        /**
         * The asset list and the album list below take the same AssetsListRequest and each answers
         * with a list, which may be empty.
         */
        @POST("/api/es/assets")
        suspend fun getAssetsList(@Body request: AssetsListRequest): ApiResult<BaseBean<List<GalleryItemData>>, ErrorResponse>

        @POST("/api/es/albums")
        suspend fun getAlbumsList(@Body request: AssetsListRequest): ApiResult<BaseBean<List<AlbumData>>, ErrorResponse>

        /**
         * Recent videos come back as the same GalleryItemData type the asset list uses.
         */
        @POST("/api/es/videos/last")
        suspend fun getLastVideos(@Body request: LastVideosRequest): ApiResult<BaseBean<List<GalleryItemData>>, ErrorResponse>

        @POST("/api/es/remove")
        suspend fun removeEs(@Body request: RemoveEsRequest): ApiResult<BaseBean<Int>, ErrorResponse>

        /**
         * Starting an edit and asking its progress below both answer with
         * VideoEditProgressResponse, so the first answer reads the same way as every later
         * progress answer.
         */
        @POST("/api/es/video/edit")
        suspend fun editVideo(@Body request: VideoEditRequest): ApiResult<BaseBean<VideoEditProgressResponse>, ErrorResponse>

        @POST("/api/es/video/edit/progress")
        suspend fun editVideoProgress(@Body request: VideoEditProgressRequest): ApiResult<BaseBean<VideoEditProgressResponse>, ErrorResponse>

        /**
         * The answer is the list of FeedbackConfig.IssueType items itself, not a whole
         * FeedbackConfig.
         */
        @POST("/api/feedback/config")
        suspend fun feedbackConfig(): ApiResult<BaseBean<List<FeedbackConfig.IssueType>>, ErrorResponse>

        @POST("/api/feedback/submit")
        suspend fun submitFeedback(@Body request: SubmitFeedbackRequest): ApiResult<BaseBeanNew, ErrorResponse>
    }
}
