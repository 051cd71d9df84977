package com.talteno.phone.data.model.response

/**
 * The user's sport records, newest first.
 */
data class SportsRecordData(
    val list: List<SportsRecord>?,
) {
    /**
     * One sport record in the list: its id, kind ("WALK", "RIDE", "RUN"), end time in
     * milliseconds, duration in seconds, distance, steps and speed; isDayFirst marks the first
     * record of its day.
     */
    data class SportsRecord(
        val sportId: String,
        val sportMode: String,
        val endTime: Long,
        val duration: Long,
        val distance: String?,
        val stepNumber: Int,
        val speed: String?,
        val isDayFirst: Boolean,
    )
}
