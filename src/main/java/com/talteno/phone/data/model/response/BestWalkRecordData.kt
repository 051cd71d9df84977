package com.talteno.phone.data.model.response

/**
 * The user's best walks: the longest, the one with most steps and the longest in time.
 */
data class BestWalkRecordData(
    val bestDistance: BestRecord?,
    val bestStep: BestRecord?,
    val bestTime: BestRecord?,
)
