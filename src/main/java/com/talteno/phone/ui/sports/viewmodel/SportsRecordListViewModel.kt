package com.talteno.phone.ui.sports.viewmodel

import api.SportsApi
import com.slack.eithernet.ApiResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsRecordListRequest
import com.talteno.phone.data.model.response.SportsRecordData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The records loaded so far, the last page loaded, whether the server has no more, and the code
 * of the last failed load (0 when it succeeded).
 */
data class SportsRecordListState(
    val records: List<SportsRecordData.SportsRecord> = emptyList(),
    val pageNum: Int = 0,
    val noMore: Boolean = false,
    val errorCode: Int = 0,
)

/** The sport records list (/api/sport/report/list), page by page. */
@HiltViewModel
class SportsRecordListViewModel @Inject constructor(
    private val repo: SportsApi,
) : BaseViewModel2(), ContainerHost<SportsRecordListState, Unit> {

    override val container = container<SportsRecordListState, Unit>(SportsRecordListState())

    private var sportMode: String? = null
    private var startTime: Long? = null
    private var endTime: Long? = null

    @Volatile
    private var generation = 0

    @Volatile
    private var loadingGeneration = -1

    /** Starts the list over for one sport mode and time range, loading the first page. */
    fun loadRecords(sportMode: String?, startTime: Long?, endTime: Long?) = intent {
        this@SportsRecordListViewModel.sportMode = sportMode
        this@SportsRecordListViewModel.startTime = startTime
        this@SportsRecordListViewModel.endTime = endTime
        generation++
        reduce { SportsRecordListState() }
        loadMore()
    }

    /** Loads the page after the last one, unless the server said there are no more. */
    fun loadMore() = intent {
        if (state.noMore || loadingGeneration == generation) return@intent
        val gen = generation
        loadingGeneration = gen
        val page = state.pageNum + 1
        val result = repo.fetchSportsRecordList(SportsRecordListRequest(page, PAGE_SIZE, sportMode, startTime, endTime))
        if (gen != generation) return@intent
        loadingGeneration = -1
        when (result) {
            is ApiResult.Success -> {
                if (result.value.code == 0) {
                    val list = result.value.data?.list.orEmpty()
                    reduce {
                        state.copy(
                            records = state.records + list,
                            pageNum = page,
                            noMore = list.size < PAGE_SIZE,
                            errorCode = 0,
                        )
                    }
                } else {
                    LogUtils.logWarning("getSportsRecordList >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                    reduce { state.copy(errorCode = result.value.code) }
                }
            }
            is ApiResult.Failure.NetworkFailure -> reduce { state.copy(errorCode = 100) }
            is ApiResult.Failure.HttpFailure -> reduce { state.copy(errorCode = 101) }
            is ApiResult.Failure.ApiFailure -> reduce { state.copy(errorCode = 102) }
            is ApiResult.Failure.UnknownFailure -> reduce { state.copy(errorCode = 104) }
        }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
