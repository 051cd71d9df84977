package com.talteno.phone.data.model.response

/**
 * The user's best rides: the longest, the one that climbed most and the longest in time.
 */
data class BestRidingRecordData(
    val bestDistance: BestRecord?,
    val bestClimbing: BestRecord?,
    val bestTime: BestRecord?,
)
