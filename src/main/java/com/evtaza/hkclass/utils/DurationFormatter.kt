/*
 * Formats a millisecond duration as days, hours and minutes, leaving out zero units and any
 * seconds.
 */
package com.evtaza.hkclass.utils

object DurationFormatter {
    fun formatDuration(duration: Long): String {
        // Negative input and anything under one minute both give "". For example, 90,061,000 ms
        // gives 1天1时1分.
        if (duration < 0) return ""

        val builder = StringBuilder()
        val days = duration / (24 * 60 * 60 * 1000)
        val hours = (duration % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000)
        val minutes = (duration % (60 * 60 * 1000)) / (60 * 1000)



        if (days > 0) {
            builder.append(days).append("天")
        }
        if (hours > 0) {
            builder.append(hours).append("时")
        }
        if (minutes > 0) {
            builder.append(minutes).append("分")
        }

        return builder.toString()
    }
}
