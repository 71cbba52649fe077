/*
 * format returns a one-letter grade or an empty string, and formatLevel wraps it for display,
 * keeping empty as empty.
 */
package com.evtaza.hkclass.utils

/**
 * 单元测试的掌握等级，由已掌握题数占全部题数的比例得出
 */
object MasteryFormatter {

    /**
     * 90% 及以上 A，75% 及以上 B，60% 及以上 C，其余 D；没有题目时为空。
     */
    @JvmStatic
    fun format(masteredCount: Int, total: Int): String {
        if (total <= 0) return ""
        // Integer division truncates: 8 of 9 gives 88, so B rather than A.
        val percent = masteredCount * 100 / total
        return when {
            percent >= 90 -> "A"
            percent >= 75 -> "B"
            percent >= 60 -> "C"
            else -> "D"
        }
    }

    /**
     * 报告页头部的等级文字，例如 "等级 B"
     */
    @JvmStatic
    fun formatLevel(masteredNum: Int, totalSubjectNum: Int): String {
        val level = format(masteredNum, totalSubjectNum)
        return if (level.isEmpty()) "" else "等级 $level"
    }
}
