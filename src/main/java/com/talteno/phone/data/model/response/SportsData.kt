package com.talteno.phone.data.model.response

/**
 * Sport statistics per period; the server fills the list of the kind asked for.
 */
data class SportsData(
    val totalList: List<SportsChartData>?,
    val heartRateList: List<SportsChartData>?,
    val stepList: List<SportsChartData>?,
    val rideList: List<SportsChartData>?,
    val walkList: List<SportsChartData>?,
)
