package com.talteno.phone.data.model.response

/**
 * The home page's data: today's sport totals.
 */
data class HomeData(
    val dailyRecord: DailyRecord?,
) {
    /** Today's calories, steps and distance. */
    data class DailyRecord(
        val totalCalorie: String?,
        val totalStep: Int,
        val totalDistance: String?,
    )
}
