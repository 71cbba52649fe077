/*
 * A tap on a history item loads the sentence for that item's play date into the daily lesson
 * screen. The item is read from historyList at the tapped position, and the page index is then set
 * back to 1.
 */
package com.ralvivex.main.mvp.activity

import android.view.View
import com.ralvivex.main.OnItemClickListener
import com.ralvivex.main.mvp.bean.HistoryDaySentenceBean

internal class HistorySentenceItemClickListener(activity: EveryDayLessonActivity): OnItemClickListener {
    val activity: EveryDayLessonActivity = activity

    override fun onItemClick(view: View?, position: Int) {
        val historyDaySentenceBean = activity.historyList[position] as HistoryDaySentenceBean.DataBean
        val playDate = historyDaySentenceBean.playDateStr
        activity.loadDateSentence(playDate!!, true)
        activity.pageIndex = 1
    }
}
