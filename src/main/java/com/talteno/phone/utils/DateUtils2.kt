/*
 * Stateless helpers over Calendar and SimpleDateFormat that build fresh objects per call, so they
 * use the device's default zone and locale at the moment of the call. Week maths leans on
 * getStartOfWeek, which snaps to Monday midnight, and the month helpers read calendar fields
 * directly.
 */
package com.talteno.phone.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Date maths for the charts and lists, in the device's time zone. Times are epoch milliseconds.
 */
object DateUtils2 {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * Formats time with pattern, e.g. formatTime(t, "MM月dd日") gives "03月05日".
     */
    fun formatTime(time: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
    }

    /**
     * Formats a time given in milliseconds, or in seconds when inMillis is false.
     */
    fun formatDate(time: Long, pattern: String, inMillis: Boolean): String {
        // Seconds are scaled by 1000 first, e.g. 1,700 s becomes 1,700,000 ms.
        return formatTime(if (inMillis) time else time * 1000, pattern)
    }

    /**
     * Parses text with pattern to epoch milliseconds; text that does not match gives 0.
     */
    fun parseTime(text: String, pattern: String): Long {
        return try {
            // A null parse result and a thrown error both give 0, the same value as the epoch.
            SimpleDateFormat(pattern, Locale.getDefault()).parse(text)?.time ?: 0L
        } catch (e: Exception) {
            0L
        }
    }

    /**
     * 1 when time1 is later than time2, -1 when earlier, 0 when equal.
     */
    fun compareTime(time1: Long, time2: Long): Int {
        return time1.compareTo(time2).coerceIn(-1, 1)
    }

    /**
     * Converts a duration in milliseconds to unit and caps it to 0..max (max in unit), so one
     * stray value cannot skew the statistics; e.g. 7,500 ms in SECONDS gives 7.
     */
    fun clampTime(time: Long, max: Long, unit: TimeUnit): Long {
        // convert truncates toward zero, and any negative input ends as 0.
        return unit.convert(time, TimeUnit.MILLISECONDS).coerceIn(0L, max)
    }

    /**
     * Midnight at the start of time's day.
     */
    fun getStartOfDay(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // All four fields are cleared, or leftover seconds or milliseconds would stay in the
        // result.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.timeInMillis
    }

    /**
     * The hour of day, 0..23.
     */
    fun getHourOfDay(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return calendar[Calendar.HOUR_OF_DAY]
    }

    /**
     * The day of month as a chart x value: the 1st gives 1f.
     */
    fun getDayOffset(time: Long): Float {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Only the day number counts, so times in different months can share an x value.
        return calendar[Calendar.DAY_OF_MONTH].toFloat()
    }

    /**
     * The number of days in the month that holds time.
     */
    fun getDaysOfMonth(time: Long): Int {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // Takes the month and year from time, so February gives 28 or 29.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * The number of days in month (1..12) of year; getDaysInMonth(2024, 2) gives 29.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance()
        // clear drops the current time so no leftover field affects the lookup; month - 1 because
        // Calendar months start at 0.
        calendar.clear()
        calendar.set(year, month - 1, 1)
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    /**
     * True when both times fall on the same calendar day.
     */
    fun isSameDay(date1: Date, date2: Date): Boolean {
        return isSameDate(date1.time, date2.time, "yyyyMMdd")
    }

    /**
     * True when both times format alike with pattern; a null time1 is never the same.
     */
    fun isSameDate(time1: Long?, time2: Long, pattern: String): Boolean {
        if (time1 == null) return false
        // The pattern sets the grain: "yyyyMM" compares months, "yyyyMMdd" days.
        return formatTime(time1, pattern) == formatTime(time2, pattern)
    }

    /**
     * Whole calendar months from start's month to end's month; the same month gives 0.
     */
    fun monthDiff(start: Long, end: Long): Int {
        val from = Calendar.getInstance().apply { timeInMillis = start }
        val to = Calendar.getInstance().apply { timeInMillis = end }
        // MONTH is 0-based, but only differences are used: November to February of the next year
        // gives 12 + 1 - 10 = 3.
        return (to[Calendar.YEAR] - from[Calendar.YEAR]) * 12 + to[Calendar.MONTH] - from[Calendar.MONTH]
    }

    /**
     * Whole weeks (Monday to Sunday) from start's week to end's week; the same week gives 0.
     */
    fun weeksDiff(start: Long, end: Long): Int {
        // Math.round absorbs a daylight-saving hour, when two Monday midnights are a few hours off
        // whole weeks.
        return ((getStartOfWeek(end) - getStartOfWeek(start)).toDouble() / (7 * DAY_MILLIS)).let {
            Math.round(it).toInt()
        }
    }

    private fun getStartOfWeek(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = getStartOfDay(time)
        // Monday is day 0 of the week; Sunday is day 6.
        val dayOfWeek = (calendar[Calendar.DAY_OF_WEEK] + 5) % 7
        // Stepping back that many days lands on the Monday, even across a month or year boundary.
        calendar.add(Calendar.DAY_OF_MONTH, -dayOfWeek)
        return calendar.timeInMillis
    }

    /**
     * A week label such as "2024年第3周".
     */
    fun formatWeek(week: Int, year: Int): String {
        return "${year}年第${week}周"
    }

    /**
     * A duration in seconds as "H:mm:ss", or "mm:ss" under one hour.
     */
    fun formatDurationText(duration: Long): String {
        // 3,725 s gives 1, 2 and 5, so "1:02:05"; 125 s gives "02:05".
        val hours = duration / 3600
        val minutes = duration % 3600 / 60
        val seconds = duration % 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
        }
    }
}
