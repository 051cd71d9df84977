/*
 * Formats second counts and millisecond timestamps into display strings, using integer division
 * and remainder to split out the minutes and seconds.
 */
package com.talteno.base.utils

import java.text.SimpleDateFormat
import java.util.Date

object TimeUtils {
    /**
     * 秒数格式化成分秒，比如 22′15″
     */
    public fun formatMinuteSecond(second: Long): String {
        // Minutes are not capped at 59: 3735 seconds gives 62′15″.
        val minute: Long = second / 60
        val secondLeft: Long = second % 60

        return String.format("%02d\u2032%02d\u2033", minute, secondLeft)
    }

    /**
     * 获取指定日期的字符串，格式化失败时返回空字符串
     */
    public fun formatDate(timestamp: Long, pattern: String?): String {
        try {
            // A null or invalid pattern throws here, so the method falls back to an empty string;
            // the default locale and time zone apply.
            val sdf = SimpleDateFormat(pattern)
            val date = Date(timestamp)
            return sdf.format(date)
        } catch (e: Exception) {
        }
        return ""
    }

    /**
     * 秒数格式化成分钟数（向上取整），比如1分22秒为2分
     */
    public fun toMinutesCeil(second: Long): String {
        val minute: Long = second / 60
        val secondLeft: Long = second % 60

        // 82 seconds is 1 minute with 22 left over, so "2" is returned; exactly 120 seconds also
        // gives "2".
        if (secondLeft != 0L) {
            return (minute + 1).toString()
        } else return minute.toString()
    }


    /**
     * 把一个秒数格式化成 HH:MM:SS 这种格式的字符串
     */
    public fun formatHourMinuteSecond(second: Long): String {
        val hour = second / 3600
        val minute = (second % 3600) / 60
        // For 3725 seconds this gives hour 1, minute 2 and seconds 5, so the result is 01:02:05;
        // more than 99 hours just makes the first field wider.
        val seconds = (second % 3600) % 60

        return String.format("%02d:%02d:%02d", hour, minute, seconds)
    }
}
