/*
 * Holds a chart's x-axis time range and y-axis bounds, minimum defaulting to zero.
 */
package com.talteno.phone.data.model.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class SportsChartData(
    val xStartTime: Long,
    val xEndTime: Long,
    val yMaxValue: Float,
    val yMinValue: Float = 0f,
)
