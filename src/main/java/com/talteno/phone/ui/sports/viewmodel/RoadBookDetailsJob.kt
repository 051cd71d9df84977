/*
 * Fetches one road book's details through the view model's API and stores them on the model. On a
 * Success whose body code is 0, it records the id, then the data, then calls onRoadBookLoaded. Any
 * other code, and every Failure kind, sets the stored id to an empty string and only logs the
 * reason.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.base.utils.LogUtils
import com.slack.eithernet.ApiResult

internal class RoadBookDetailsJob(
    private val model: SportsViewModel,
    private val roadBookId: String
) {
    suspend operator fun invoke() {
        val result = model.getRoadBookApi().getRoadBookDetail(roadBookId)
        when (result) {
            is ApiResult.Success -> {
                val baseBean = result.value
                // A successful HTTP result can still carry an application error code, so only code
                // 0 counts as loaded.
                if (baseBean.code == 0) {
                    // Id and data are set first so they are already in place when onRoadBookLoaded
                    // runs.
                    model.setRoadBookId(roadBookId)
                    model.setRoadBook(baseBean.data)
                    model.onRoadBookLoaded()
                } else {
                    model.setRoadBookId("")
                    LogUtils.log("getRoadBookDetails >>>> 错误码：${baseBean.code}  msg: ${baseBean.msg}")
                }
            }

            is ApiResult.Failure -> {
                model.setRoadBookId("")
                when (result) {
                    is ApiResult.Failure.NetworkFailure -> {
                        LogUtils.log("getRoadBookDetails >>>>NetworkFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.log("getRoadBookDetails >>>>UnknownFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.HttpFailure<*> -> {
                        LogUtils.log("getRoadBookDetails >>>>HttpFailure result.code?.msg=${result.error}")
                    }

                    is ApiResult.Failure.ApiFailure<*> -> {
                        LogUtils.log("getRoadBookDetails >>>>ApiFailure result.code?.msg=${result.error}")
                    }
                }
            }
        }
    }
}
