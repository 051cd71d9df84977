package com.talteno.phone.data.model.response

/**
 * The chart samples of one sport record, in time order.
 */
data class SportsResultChartData(
    val list: List<ResultChartData>?,
)
