/*
 * Loads one page of gallery assets, 100 per request, through viewModel.userApi. It merges them
 * into three lists held by the view model: the display list, which mixes DateItem headers with
 * assets; the plain asset list; and the list of formatted dates. Page 1 replaces all three lists,
 * while later pages append to them. The UI hears of changes through side effects:
 * GalleryItemsAdded gives the start index and count of new display rows, and ShowToast reports
 * errors. Every path ends by posting RequestFinished with the same arguments.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.data.model.request.AssetsListRequest
import com.talteno.phone.data.model.response.DateItem
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.utils.DateUtils2
import com.slack.eithernet.ApiResult.Failure
import com.slack.eithernet.ApiResult.Success
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import org.orbitmvi.orbit.syntax.Syntax
import api.ErrorType

/**
 * The view model's gallery page counter moves forward only after a non-empty successful page, so
 * empty pages, error codes and failures leave it unchanged.
 */
suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.GetGalleryListAction(
    pageNum: Int,
    viewModel: GalleryViewModel,
) {
    val request = AssetsListRequest(pageNum, 100) //  每页返回100条数据
    // 调用API获取资源列表数据
    when (val result = viewModel.userApi.getAssetsList(request)) {
        // 请求成功
        is Success -> {
            // 获取响应数据
            val data = result.value
            // 检查响应码
            if (data.code == 0) {
                // 检查响应数据是否为空
                if (data.data.isNullOrEmpty()) {
                    // 处理空数据
                    if (pageNum > 1) {
                        // An empty later page marks the end of the list and keeps the items
                        // already loaded.
                        viewModel.onGalleryListEnd()
                    } else {
                        // An empty first page leaves nothing to show.
                        viewModel.getDisplayList().clear()
                        viewModel.getOriginList().clear()
                        viewModel.getDateList().clear()
                        // Index 0 with count 0 tells the UI that the cleared list now has no rows.
                        postSideEffect(GalleryViewModel.GallerySideEffect.GalleryItemsAdded(0, 0))
                    }
                    postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(100, 100, ""))
                    return
                }
                viewModel.logInfo("getGalleryList>pageNum=$pageNum, size=${data.data!!.size}")
                // 处理日期数据
                val originItemList = ArrayList<GalleryItemData>()
                // Example: page 1 holds a1 and a2 from one day and b1 from the next. The display
                // rows become [header, a1, a2, header, b1], the origin list [a1, a2, b1], and the
                // date list gets two formatted dates.
                val dateItemList = ArrayList<Any>()
                val dateFormatList = ArrayList<String>()
                // On page 1, each item is compared with the item before it in this batch. The
                // view-model list is only appended after this loop, so on later pages every item
                // is compared with the last asset of earlier pages.
                data.data?.forEach { item ->
                    val previousData = if (1 == pageNum) {
                        // 如果是第一页，使用原始列表的最后一项
                        if (originItemList.isNotEmpty()) originItemList.last() else null
                    } else {
                        // 如果不是第一页，使用model中的最后一项
                        if (viewModel.getOriginList().isNotEmpty()) viewModel.getOriginList().last() else null
                    }
                    val date = item.date
                    if (date != null) {
                        val timestamp = date.toLong()
                        // A header is added only when the day differs from the previous item's
                        // day, and the contains check keeps one header per formatted date within
                        // this page.
                        if (!DateUtils2.isSameDate(previousData?.date?.toLong(), timestamp, "yyyy-MM-dd")) {
                            val formatDate = DateUtils2.formatDate(timestamp, "yyyy/MM/dd", true)
                            if (!dateFormatList.contains(formatDate)) {
                                dateFormatList.add(formatDate)
                                dateItemList.add(DateItem(timestamp, formatDate))
                            }
                        }
                    }
                    // Each asset is added after any header it triggered, so a header always sits
                    // directly before the first asset of its day.
                    dateItemList.add(item)
                    originItemList.add(item)

                    viewModel.logInfo("GalleryViewFragment >> originList changed,pos=${viewModel.getOriginList().indexOf(item)}")
                }
                // Clearing only after the batch is built works because page 1 takes previousData
                // from the local list alone.
                if (pageNum == 1) {
                    viewModel.getDisplayList().clear()
                    viewModel.getOriginList().clear()
                    viewModel.getDateList().clear()
                }
                // oldCount is the display index where new rows start, and on page 1 it is 0 after
                // the clear.
                val oldCount = viewModel.getDisplayList().size
                viewModel.getDisplayList().addAll(dateItemList)
                viewModel.getOriginList().addAll(originItemList)
                viewModel.getDateList().addAll(dateFormatList)
                postSideEffect(
                    GalleryViewModel.GallerySideEffect.GalleryItemsAdded(
                        oldCount,
                        viewModel.getDisplayList().size - oldCount
                    )
                )
                // The lists live in the view model, so an empty GalleryState is enough here.
                reduce {
                    GalleryViewModel.GalleryState()
                }
                viewModel.setGalleryPage(viewModel.getGalleryPage() + 1)
                postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(100, 100, ""))
                return
            }
            // A nonzero code shows the server message followed by the code in full-width brackets,
            // and all lists stay unchanged.
            postSideEffect(
                GalleryViewModel.GallerySideEffect.ShowToast(
                    data.msg + "（" + data.code + "）"
                )
            )
            postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(100, 100, ""))
            return
        }

        is Failure -> {
            viewModel.logDebug("result=$result")
            // Each eithernet failure subtype maps to an ErrorType, whose message and code make up
            // the toast.
            val errType = when (result) {
                is ApiFailure -> ErrorType.API_ERROR
                is HttpFailure -> ErrorType.HTTP_ERROR
                is NetworkFailure -> ErrorType.NETWORK_ERROR
                is UnknownFailure -> ErrorType.UNKNOWN_ERROR
            }
            postSideEffect(
                GalleryViewModel.GallerySideEffect.ShowToast(
                    errType.message + "（" + errType.code + "）"
                )
            )
        }
    }
    // Only the failure branch reaches this line, since every success path returns after posting
    // its own RequestFinished.
    postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(100, 100, ""))
}
