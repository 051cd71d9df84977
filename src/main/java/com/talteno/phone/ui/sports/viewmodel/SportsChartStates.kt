package com.talteno.phone.ui.sports.viewmodel

import com.github.mikephil.charting.data.Entry
import com.talteno.phone.data.model.response.SportsChartData

/** The bars of the totals chart for the dimension last loaded. */
data class SportsTotalState(
    val totalList: List<SportsChartData>? = null,
)

/** The bars of the riding chart for the dimension last loaded. */
data class SportsRideState(
    val rideList: List<SportsChartData>? = null,
)

/** The bars of the walking chart for the dimension last loaded. */
data class MonthHeartRateListBlock(
    val walkList: List<SportsChartData>? = null,
)

/** The bars of the steps chart for the dimension last loaded. */
data class SportsStepState(
    val stepList: List<SportsChartData>? = null,
)

/** The highest and lowest heart rate per period for the dimension last loaded. */
data class SportsHeartRateState(
    val heartRateList: List<SportsChartData>? = null,
)

/** The five line charts of one sport record, one entry per sample. */
data class SportsResultChartFragmentState(
    val heartList: List<Entry>? = null,
    val distributionSpeedList: List<Entry>? = null,
    val altitudeList: List<Entry>? = null,
    val speedList: List<Entry>? = null,
    val cadenceList: List<Entry>? = null,
)
