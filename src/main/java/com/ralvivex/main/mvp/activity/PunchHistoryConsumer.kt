/*
 * Takes a month's punch history and logs it. Each entry marked punched with a year-month-day date
 * that parses becomes a yellow "punched" scheme, keyed by the calendar's string form. The whole
 * map then goes to the CalendarView.
 */
package com.ralvivex.main.mvp.activity

import android.graphics.Color
import com.alibaba.fastjson.JSON
import com.ralvivex.main.R
import com.ralvivex.main.mvp.bean.PunchHistoryBean
import com.ralvivex.main.view.punch.punchSdk.CalendarView
import io.reactivex.functions.Consumer

/**
 * The punched days of a month: each one ("yyyy-MM-dd" with isPunched 1) is marked on the calendar.
 */
internal class PunchHistoryConsumer(private val activity: PunchCardActivity) : Consumer<PunchHistoryBean> {
    override fun accept(bean: PunchHistoryBean) {
        activity.logPunch("【结束】 --》》 getPunchHistory 返回：\n" + JSON.toJSONString(bean))
        if (activity.isDestroyed) {
            return
        }
        val schemes = activity.getSchemes()
        for (item in bean.data ?: emptyList()) {
            val parts = item.dateStr?.split("-") ?: continue
            if (item.isPunched != 1 || parts.size < 3) {
                continue
            }
            val year = parts[0].trim().toIntOrNull() ?: continue
            val month = parts[1].trim().toIntOrNull() ?: continue
            // Only the first two characters of the day part are read, so "05 10:00:00" still gives
            // day 5. Entries with a part that is not a number are skipped.
            val day = parts[2].trim().take(2).toIntOrNull() ?: continue
            val calendar = activity.createSchemeCalendar(year, month, day, Color.parseColor("#FFD200"), "已打卡")
            schemes[calendar.toString()] = calendar
        }
        activity.findViewById<CalendarView>(R.id.calendarView).setSchemeDate(schemes)
    }
}
