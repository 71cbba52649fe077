/*
 * Formats a millisecond timestamp as month.day, weekday, hour:minute in the default time zone. For
 * example, Monday 3 March at 14:05 becomes 03.03 周一 14:05.
 */
package com.jalmetro.common.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化工具类:显示为： 月.日 周几 时:分
 */
object DateFormatter {
    fun formatTime(timestamp: Long): String {
        // Zero or negative timestamps give an empty string.
        if (timestamp <= 0) return ""
        val now = Calendar.getInstance()
        now.setTime(Date(timestamp))
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val dateString = sdf.format(Date(timestamp))
        return padTwoDigits(now[Calendar.MONTH] + 1) + "." + padTwoDigits(now[Calendar.DATE]) + " " + getWeekdayName(now) + " " + dateString
    }

    private fun padTwoDigits(date: Int): String {
        // Only 1 to 9 get a leading zero. Month and day are never below 1 here.
        if (1 <= date && 9 >= date) {
            return "0$date"
        }
        return date.toString()
    }

    fun getWeekdayName(calendar: Calendar): String {
        // DAY_OF_WEEK 不受 firstDayOfWeek 影响：周日为1，周一为2，因此天数减1
        var dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
        // Example: Sunday is 1 and becomes 0, then 7, which maps to 周日; Saturday is 7 and becomes
        // 6, which maps to 周六.
        dayOfWeek -= 1
        //dayOfWeek =0，那么就加7=7
        if (dayOfWeek == 0) dayOfWeek = 7
        var name = ""
        when (dayOfWeek) {
            1 -> name = "周一"
            2 -> name = "周二"
            3 -> name = "周三"
            4 -> name = "周四"
            5 -> name = "周五"
            6 -> name = "周六"
            7 -> name = "周日"
        }
        return name
    }
}
