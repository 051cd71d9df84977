/*
 * Turns a workout's chart samples, fetched from SportsApi, into MPAndroidChart entry lists for
 * heart rate, speed, distribution speed, altitude and cadence, and publishes them through Orbit
 * container state. getSportsRecordChartDetail builds the request, calls the API in viewModelScope,
 * and on a success with code 0 runs the same sample list through each private entry builder inside
 * one reduce. Each builder uses the sample's position in the list as x and attaches the sample
 * itself as the entry's data. Failures are only logged.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.Entry
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsResultChartRequest
import com.talteno.phone.data.model.response.ResultChartData
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import api.SportsApi

@HiltViewModel
class SportsResultChartViewModel @Inject constructor(private val repo: SportsApi) :
    BaseViewModel2(),
    ContainerHost<SportsResultChartFragmentState, Unit> {
    /**
     * Starts from a default SportsResultChartFragmentState; the side-effect type is Unit, so only
     * state changes are emitted.
     */
    override val container = container<SportsResultChartFragmentState, Unit>(
        SportsResultChartFragmentState()
    )

    /**
     * A null list yields null rather than an empty list, and the same holds for every builder
     * below.
     */
    private fun heartEntries(list: List<ResultChartData>?) = list?.let {
        ArrayList<Entry>().apply {
            repeat(it.size) { index ->
                if (list[index].heart == null || list[index].heart!! != 0) {
                    add(
                        Entry(index.toFloat(), list[index].heart?.toFloat() ?: 60f, list[index])
                    )
                }
            }
        }
    }

    private fun distributionSpeedEntries(list: List<ResultChartData>?) = list?.let {
        ArrayList<Entry>().apply {
            repeat(it.size) { index ->
                val df = DecimalFormat("#.##")
                val distributionSpeed = list[index].distribution_speed
                // A zero value is plotted as -1. The value is formatted with "#.##" and then
                // parsed back with toFloat.
                val curSpeed = df.format(if (distributionSpeed == 0L) -1L else distributionSpeed)
                add(
                    Entry(index.toFloat(), curSpeed.toFloat(), list[index])
                )
            }
        }
    }

    private fun altitudeEntries(list: List<ResultChartData>?) = list?.let {
        ArrayList<Entry>().apply {
            repeat(it.size) { index ->
                val df = DecimalFormat("#.##")
                // Rounds to at most two decimals before parsing, e.g. 12.3456 becomes "12.35" and
                // then 12.35f.
                val altitude = df.format(list[index].altitude)
                add(
                    Entry(index.toFloat(), altitude.toFloat(), list[index])
                )
            }
        }
    }

    private fun speedEntries(list: List<ResultChartData>?) = list?.let {
        ArrayList<Entry>().apply {
            repeat(it.size) { index ->
                val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
                val speed = list[index].speed
                // A speed of exactly 0.0 is plotted as -0.1; otherwise, for example, 3.14159
                // becomes "3.14" and then 3.14f.
                val curSpeed = df.format(if (speed == 0.0) -0.1 else speed)
                add(
                    Entry(index.toFloat(), curSpeed.toFloat(), list[index])
                )
            }
        }
    }

    private fun cadenceEntries(list: List<ResultChartData>?) = list?.let {
        ArrayList<Entry>().apply {
            repeat(it.size) { index ->
                val df = DecimalFormat("#.##")
                val realCadence = list[index].cadence
                // A cadence of 0 is plotted as -1; other values pass through unchanged.
                val cadence = df.format(if (realCadence == 0) -1 else realCadence)
                add(
                    Entry(index.toFloat(), cadence.toFloat(), list[index])
                )
            }
        }
    }


    fun getSportsRecordChartDetail(id: String?, startTime: String?) = intent {
        val time = 10L
        val datatype = "time"
        // A non-empty id takes precedence and the start time is sent as null; otherwise the
        // request uses startTime with a null id. The data type "time" and the value 10 are fixed
        // for both.
        val request = if (!id.isNullOrEmpty())
            SportsResultChartRequest(datatype, id, null, time)
        else SportsResultChartRequest(datatype, null, startTime, time)
        viewModelScope.launch {
            when (val result = repo.fetchSportsResultChart(request)) {
                is ApiResult.Success -> {
                    // Only code 0 fills the lists; any other code falls through to the branch that
                    // clears them.
                    if (result.value.code == 0) {
                        reduce {
                            state.copy(
                                distributionSpeedList = distributionSpeedEntries(result.value.data?.list),
                                speedList = speedEntries(result.value.data?.list),
                                heartList = heartEntries(result.value.data?.list),
                                altitudeList = altitudeEntries(result.value.data?.list),
                                cadenceList = cadenceEntries(
                                    result.value.data?.list
                                )
                            )
                        }
                        result.value.data?.list?.let {
                            speedEntries(it)
                        }
                    } else {
                        // Only the speed, altitude and heart lists are cleared, so the
                        // distribution speed and cadence lists keep their previous values.
                        reduce {
                            state.copy(
                                speedList = null,
                                altitudeList = null,
                                heartList = null
                            )
                        }
                        LogUtils.logWarning("getSportsRecordChartDetail >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                    }
                }

                is ApiResult.Failure -> {
                    // Every failure kind is only logged and no reduce runs, so whatever lists the
                    // state already holds stay on screen.
                    when (result) {
                        is ApiResult.Failure.NetworkFailure -> {
                            LogUtils.logWarning("getSportsRecordChartDetail >>>>NetworkFailure result.error=${result.error}")
                        }

                        is ApiResult.Failure.UnknownFailure -> {
                            LogUtils.logWarning("getSportsRecordChartDetail >>>>UnknownFailure result.error=${result.error}")
                        }

                        is ApiResult.Failure.HttpFailure -> {
                            LogUtils.logWarning("getSportsRecordChartDetail >>>>HttpFailure result.code?.msg=${result.code}")
                        }

                        is ApiResult.Failure.ApiFailure -> {
                            LogUtils.logWarning("getSportsRecordChartDetail >>>>ApiFailure result.code?.msg=${result.error}")
                        }
                    }
                }
            }
        }


    }

}
