package com.talteno.phone.data.model.response

/**
 * One album of the user's media, as the server lists it: a day's media, with the start of that day
 * (milliseconds), how many photos and videos the day holds, the newest one's URL as its cover and
 * the newest sport record of that day (the one its first-person videos are edited with).
 */
data class AlbumData(
    val date: Long,
    val count: Int,
    val coverUrl: String?,
    val record: SportsRecordData.SportsRecord? = null,
)
